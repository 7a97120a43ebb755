/*
 * Shows the picture at the static sDensePhotoPath as the background of a wallpaper layout and
 * saves that layout as a PNG to the photo album. The caller sets sDensePhotoPath before launch;
 * ChoosePicActivity does this for type 9. Taps on the composed area and on the preview overlay
 * switch between showing and hiding the bottom controls.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityDenseWallpaperBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import wfbb.wmbz.zawe.R;

public class DenseWallpaperActivity extends BaseAc<ActivityDenseWallpaperBinding> {
    /**
     * Path set by the caller before this screen starts and read once in initData.
     */
    public static String sDensePhotoPath;


    @Override
    public int onCreate() {
        return R.layout.activity_dense_wallpaper;
    }

    @Override
    public void initData() {
        // Glide loads the image asynchronously into the dense background view.
        Glide.with(DenseWallpaperActivity.this).load(sDensePhotoPath).into(mDataBinding.ivDenseBg);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.rlCoverAll.setOnClickListener(this);
        mDataBinding.rlDense.setOnClickListener(this);
        mDataBinding.rlPreview.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Saving shows a dialog, captures rlCoverAll in RxUtil's doBackground step, then writes
        // the capture to the album in accept.
        if (v.getId() == R.id.ivSave) {
            showDialog(getString(R.string.saving_ing));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // The capture covers every child of rlCoverAll, so overlays inside it are
                    // saved along with the background.
                    emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.rlCoverAll));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    // The dialog is closed and a toast shown only for a non-null bitmap; the toast
                    // depends on whether save2Album returned a result.
                    if (bitmap != null) {
                        dismissDialog();
                        ToastUtils.showShort(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null ? R.string.save_success : R.string.failure);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.rlCoverAll) {
            // Entering preview hides the controls so only the wallpaper shows; the overlay catches
            // the next tap.
            mDataBinding.llBottom.setVisibility(View.GONE);
            mDataBinding.rlPreview.setVisibility(View.VISIBLE);
        } else if (id == R.id.rlPreview) {
            // Leaving preview brings the controls back and hides the overlay.
            mDataBinding.llBottom.setVisibility(View.VISIBLE);
            mDataBinding.rlPreview.setVisibility(View.GONE);
        } else {
            // All other views, including save, go to the base class handler.
            super.onClick(v);
        }
    }


}
