/*
 * Shows a full-screen preview of the image whose path is in sWhitePhotoPath, and lets the user
 * switch between a bottom toolbar and a preview overlay. It can also save the rendered
 * coverAllLayout to the gallery as a PNG. initView routes every clickable view to this activity.
 * onClick handles back and the two visibility toggles, and the save button goes through
 * onClickCallback, which turns the layout into a bitmap and saves it.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWhiteWallpaperBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import wfbb.wmbz.zawe.R;

public class WhiteWallpaperActivity extends BaseAc<ActivityWhiteWallpaperBinding> {

    /**
     * Must be assigned before this activity starts, because initData reads it once to load the
     * image; being static, it also keeps the last assigned path for later launches in the same
     * process.
     */
    public static String sWhitePhotoPath;

    @Override
    public void initData() {
        // Loads the image from the path in sWhitePhotoPath; Glide is bound to this activity, so
        // the request follows the activity's lifecycle.
        Glide.with(this).load(sWhitePhotoPath).into(mDataBinding.whiteBgImage);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.coverAllLayout.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
        mDataBinding.previewLayout.setOnClickListener(this);
        mDataBinding.bottomLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // Hiding the bottom bar and showing the preview layout happen together, and the
            // rlPreview case reverses both, so after either tap one of the two is shown and the
            // other hidden.
            case R.id.rlCoverAll:
                mDataBinding.bottomLayout.setVisibility(View.GONE);
                mDataBinding.previewLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.rlPreview:
                mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
                mDataBinding.previewLayout.setVisibility(View.GONE);
                break;
            // The save button has no case here, so its click reaches super.onClick.
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            showDialog(getString(R.string.saving_ing));
            // The whole coverAllLayout is captured as it currently draws, child views included, so
            // the saved PNG matches what is on screen for that view.
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.coverAllLayout));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    if (bitmap != null) {
                        dismissDialog();
                        // save2Album returns the saved file or null, so a null result shows the
                        // failure message instead of the success one.
                        ToastUtils.showShort(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null ? R.string.save_success : R.string.failure);
                    }
                }
            });
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_white_wallpaper;
    }
}
