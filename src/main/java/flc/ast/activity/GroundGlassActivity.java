/*
 * Shows the image at sGlassPath and blurs it as the seek bar moves, with a toggle that hides the
 * controls for a clean preview. Each seek change reloads the source file and blurs it again, so
 * the blur strength follows the current progress instead of building up. Saving captures the image
 * view as it is displayed, so the saved file holds the current blur.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGroundGlassBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import wfbb.wmbz.zawe.R;

public class GroundGlassActivity extends BaseAc<ActivityGroundGlassBinding> {

    /**
     * Source path set by the caller before launch; it is read again on every seek change.
     */
    public static String sGlassPath;


    @Override
    public int onCreate() {
        return R.layout.activity_ground_glass;
    }


    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // At zero the last blurred image stays on screen; the view does not return to the
                // original.
                if (progress == 0) {
                    return;
                }
                // Blur value follows the progress in whole steps, never below 1
                float rate = progress / 4;
                // Integer division happens before the float conversion: progress 2 gives 0, which
                // is raised to 1, and progress 10 gives 2.0.
                if (rate < 1) {
                    rate = 1;
                }
                // A scale of 1 blurs at full size, and the bitmap is decoded from the file each
                // time on the main thread.
                Bitmap blurred = ImageUtils.fastBlur(ImageUtils.getBitmap(sGlassPath), 1, rate);
                mDataBinding.backgroundImage.setImageBitmap(blurred);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.coverLayout.setOnClickListener(this);
        mDataBinding.previewLayout.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The first image is shown unblurred.
        Glide.with(this).load(sGlassPath).into(mDataBinding.backgroundImage);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.rlCover) {
            // Tapping the cover hides the seek bar and bottom bar and shows the preview layer;
            // tapping the preview layer brings them back.
            mDataBinding.sizeSeekBar.setVisibility(View.GONE);
            mDataBinding.bottomLayout.setVisibility(View.GONE);
            mDataBinding.previewLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.rlPreview) {
            mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
            mDataBinding.sizeSeekBar.setVisibility(View.VISIBLE);
            mDataBinding.previewLayout.setVisibility(View.GONE);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // The capture uses what the view currently shows, so the saved PNG includes
                    // the blur.
                    emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.backgroundImage));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    if (bitmap != null) {
                        // A null bitmap skips saving and shows no message.
                        ToastUtils.showShort(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null ? R.string.save_success : R.string.failure);
                    }
                }
            });
        }
    }


}
