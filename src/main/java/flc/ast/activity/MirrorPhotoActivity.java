/*
 * Shows the picture at the static sMirrorPhotoPath, set by the caller, and lets the user flip it
 * left to right, return to the original, or save what is shown. Mirror and original each decode
 * the file again, and saving captures the image view rather than the file, so the saved picture is
 * whichever version is on screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMirrorPhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import wfbb.wmbz.zawe.R;

public class MirrorPhotoActivity extends BaseAc<ActivityMirrorPhotoBinding> {

    public static String sMirrorPhotoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_mirror_photo;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mDataBinding.photoImage.setImageBitmap(ImageUtils.getBitmap(sMirrorPhotoPath));
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.mirrorImage.setOnClickListener(this);
        mDataBinding.originImage.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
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
        int id = v.getId();
        if (id == R.id.ivMirror) {
            // Mirrors a fresh decode, not the displayed bitmap, so pressing it twice still shows
            // the flipped picture; only ivOrigin brings back the unflipped one.
            mDataBinding.photoImage.setImageBitmap(toHorizontalMirror(ImageUtils.getBitmap(sMirrorPhotoPath)));
        } else if (id == R.id.ivSave) {
            showDialog(getString(R.string.saving));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // view2Bitmap draws the ImageView itself, so the result follows the view's
                    // size and scaling rather than the file's pixels.
                    emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.photoImage));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    if (bitmap != null) {
                        ToastUtils.showShort(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null ? R.string.success : R.string.failure);
                        dismissDialog();
                    } else {
                        dismissDialog();
                        ToastUtils.showShort(R.string.failure);
                    }
                }
            });
        } else if (id == R.id.ivOrigin) {
            mDataBinding.photoImage.setImageBitmap(ImageUtils.getBitmap(sMirrorPhotoPath));
        }
    }

    /**
     * Scaling x by -1 maps each pixel to the opposite side; createBitmap shifts the transformed
     * result back into range, so in a 100-pixel-wide image column 0 ends up at column 99. The last
     * argument turns on filtering.
     */
    private Bitmap toHorizontalMirror(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(-1, 1);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
