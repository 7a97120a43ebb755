/*
 * Adds both pages to flContent once and afterwards only shows or hides them, so switching tabs
 * does not rebuild a page. Every tap arrives in onClickCallback, which does one of three things:
 * it switches the page and the tab highlight, starts a screen by its class, or asks for the image
 * permission. Once that permission is granted, it stores the permission flag and a tool code in
 * ChoosePicActivity's static fields and then starts that screen.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.activity.ChoosePicActivity;
import flc.ast.activity.DocBaseActivity;
import flc.ast.activity.FaceActivity;
import flc.ast.activity.GoodWallpaperActivity;
import flc.ast.activity.MadeWallpaperActivity;
import flc.ast.activity.MergePhotoActivity;
import flc.ast.activity.MyCollectActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.IconFragment;

import stark.common.basic.utils.StkPermissionHelper;

import wfbb.wmbz.zawe.R;

/**
 * The launcher: hosts the avatar page and the icon page under two tabs, and gives one tap to each
 * screen that no page starts. The photo tools go through the picker with sType 1 to 4.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Index 0 is the avatar page and index 1 the icon page. showPage's 1 - page assumes exactly
     * these two entries.
     */
    private final Fragment[] mPages = {new HeadFragment(), new IconFragment()};

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // Every child of the entry strip gets this activity as its listener. A child whose id has
        // no case below does nothing when tapped.
        for (int i = 0; i < mDataBinding.llEntry.getChildCount(); i++) {
            mDataBinding.llEntry.getChildAt(i).setOnClickListener(this);
        }
        mDataBinding.tvHead.setOnClickListener(this);
        mDataBinding.tvIcon.setOnClickListener(this);
        // commitNow attaches both fragments at once, so the show and hide transaction in showPage
        // right after finds them already added.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flContent, mPages[0]).add(R.id.flContent, mPages[1]).commitNow();
        showPage(0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onClickCallback(View v) {
        // An id with no matching case is ignored.
        switch (v.getId()) {
            case R.id.tvHead:
                showPage(0);
                break;
            case R.id.tvIcon:
                showPage(1);
                break;
            case R.id.tvGoodWallpaper:
                startActivity(GoodWallpaperActivity.class);
                break;
            case R.id.tvMadeWallpaper:
                startActivity(MadeWallpaperActivity.class);
                break;
            case R.id.tvMergePhoto:
                startActivity(MergePhotoActivity.class);
                break;
            case R.id.tvFace:
                startActivity(FaceActivity.class);
                break;
            case R.id.tvDoc:
                startActivity(DocBaseActivity.class);
                break;
            case R.id.tvCollect:
                startActivity(MyCollectActivity.class);
                break;
            case R.id.tvFilter:
                enterChosePhoto(1);
                break;
            case R.id.tvSticker:
                enterChosePhoto(2);
                break;
            case R.id.tvMirror:
                enterChosePhoto(3);
                break;
            case R.id.tvRound:
                enterChosePhoto(4);
                break;
        }
    }

    /**
     * page must be 0 or 1. For example, page 1 shows mPages[1], hides mPages[1 - 1] = mPages[0],
     * and marks tvIcon as selected and tvHead as not.
     */
    private void showPage(int page) {
        getSupportFragmentManager().beginTransaction()
                .show(mPages[page]).hide(mPages[1 - page]).commitNow();
        mDataBinding.tvHead.setSelected(page == 0);
        mDataBinding.tvIcon.setSelected(page == 1);
    }

    /**
     * As MadeWallpaperActivity does: the picker starts only once the image permission is granted.
     */
    private void enterChosePhoto(int type) {
        // Only onGranted is overridden, so if the permission is refused nothing in this code
        // starts the picker.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.made_wall_hint)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                // Both static fields are written before startActivity, so they already hold the
                // new values when the picker screen starts. For example, tvMirror stores 3.
                ChoosePicActivity.sHasPermission = true;
                ChoosePicActivity.sType = type;
                startActivity(ChoosePicActivity.class);
            }
        }).request();
    }
}
