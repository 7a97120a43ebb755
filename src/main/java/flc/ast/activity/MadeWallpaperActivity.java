/*
 * Offers six wallpaper styles as buttons; each maps to a numeric type, asks for the image and
 * video access permission with an explanatory text, and once granted stores the type and a
 * permission flag in ChoosePicActivity's static fields before opening that picker.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMadeWallpaperBinding;

import stark.common.basic.utils.StkPermissionHelper;

import wfbb.wmbz.zawe.R;

public class MadeWallpaperActivity extends BaseAc<ActivityMadeWallpaperBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_made_wallpaper;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        getStartEvent1(mDataBinding.extraContainerLayout);
        mDataBinding.photoFrameImage.setOnClickListener(this);
        mDataBinding.glassImage.setOnClickListener(this);
        mDataBinding.coverImage.setOnClickListener(this);
        mDataBinding.denseImage.setOnClickListener(this);
        mDataBinding.whiteImage.setOnClickListener(this);
        mDataBinding.characterImage.setOnClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Type codes run 5 to 10 in the order photo frame, glass, character, cover, dense, white,
        // which is not the order of these cases; the chosen code ends up in
        // ChoosePicActivity.sType.
        switch (v.getId()) {
            case R.id.ivPhotoFrame:
                enterChosePhoto(5);
                break;
            case R.id.ivCover:
                enterChosePhoto(8);
                break;
            case R.id.ivGlass:
                enterChosePhoto(6);
                break;
            case R.id.ivDense:
                enterChosePhoto(9);
                break;
            case R.id.ivWhite:
                enterChosePhoto(10);
                break;
            case R.id.ivCharacter:
                enterChosePhoto(7);
                break;
        }
    }

    /**
     * Only onGranted is handled, so if the permission is refused nothing is stored and no screen
     * opens.
     */
    private void enterChosePhoto(int type) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.made_wall_hint)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                // Both static fields are written before startActivity so they already hold this
                // type when the picker opens.
                ChoosePicActivity.sHasPermission = true;
                ChoosePicActivity.sType = type;
                startActivity(ChoosePicActivity.class);
            }
        }).request();
    }
}
