/*
 * Shows the image at sRoundPhotoPath with rounded corners, starting at radius 20, and rounds it
 * again whenever the seek bar moves, using the bar's progress as the radius. Saving captures the
 * displayed image view off the main thread and writes it to the album as PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRoundRadiusPhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import wfbb.wmbz.zawe.R;

/**
 * 圆角照片
 */
public class RoundRadiusPhotoActivity extends BaseAc<ActivityRoundRadiusPhotoBinding> {

    /**
     * Must be set before the screen opens; the file is read from disk again on every radius
     * change.
     */
    public static String sRoundPhotoPath;

    @Override
    public int onCreate() {
        return R.layout.activity_round_radius_photo;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mDataBinding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reloads the original file each time, so the new radius applies to the unrounded
                // image rather than building on the last result.
                mDataBinding.roundImage.setImageBitmap(ImageUtils.toRoundCorner(ImageUtils.getBitmap(sRoundPhotoPath), progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            showDialog(getString(R.string.saving));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // Captures the image view as drawn, so the saved file has the view's size and
                    // the current radius, not the source file's resolution.
                    emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.roundImage));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    // A null capture shows the failure toast; both branches dismiss the progress
                    // dialog.
                    if (bitmap != null) {
                        ToastUtils.showShort(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null ? R.string.success : R.string.failure);
                        dismissDialog();
                    } else {
                        dismissDialog();
                        ToastUtils.showShort(R.string.failure);
                    }
                }
            });
        }
    }

    @Override
    public void initData() {
        int radius = 20;
        // 加载圆角半径为20 的图片
        mDataBinding.roundImage.setImageBitmap(ImageUtils.toRoundCorner(ImageUtils.getBitmap(sRoundPhotoPath), radius));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }
}
