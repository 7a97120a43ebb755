/*
 * Shows the picture at sChoosePartPath in a ClipImageView and, on confirm, cuts the area under the
 * view's clip border out of the full-size bitmap. The cut bitmap goes to PhotoFrameActivity
 * through its static sPhotoFrameBitmap field. sChoosePartPath must be set before this screen
 * starts; ChoosePicActivity sets it for type 5. The crop runs in RxUtil's doBackground step while
 * a loading dialog is shown, and accept closes the dialog before passing the result on.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityChoosePartBinding;
import flc.ast.view.ClipImageView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

import wfbb.wmbz.zawe.R;

public class ChoosePartActivity extends BaseAc<ActivityChoosePartBinding> {

    public static String sChoosePartPath;

    @Override
    public int onCreate() {
        return R.layout.activity_choose_part;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.rlContainer);
        mDataBinding.clipImageView.setImageBitmap(ImageUtils.getBitmap(sChoosePartPath));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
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
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Only the confirm view starts a crop; other clicks that reach here are ignored.
        if (view.getId() != R.id.ivConfirm) return;

        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                ClipImageView clipImageView = mDataBinding.clipImageView;
                Drawable drawable = clipImageView.getDrawable();
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                Matrix imageMatrix = clipImageView.mMatrix;
                float[] values = new float[9];
                imageMatrix.getValues(values);
                // Converts view pixels back to bitmap pixels: MSCALE_X 0.5 with an intrinsic width
                // of 1000 and a bitmap width of 1000 gives scale 0.5, so one view pixel covers two
                // bitmap pixels.
                float scale = values[Matrix.MSCALE_X] * drawable.getIntrinsicWidth() / bitmap.getWidth();
                float moveX = values[Matrix.MTRANS_X];
                float moveY = values[Matrix.MTRANS_Y];

                //根据缩放比率和偏移量计算原始图像的起始点
                float startX = Math.max(0, (clipImageView.mClipBorder.left - moveX) / scale);
                // With scale 0.5, a border left of 100 and moveX 50, startX is (100 - 50) / 0.5 =
                // 100, and a border 400 wide gives cropW 800; Math.max sets the start to 0 when
                // the image edge lies inside the border.
                float startY = Math.max(0, (clipImageView.mClipBorder.top - moveY) / scale);
                float cropW = clipImageView.mClipBorder.width() / scale;
                float cropH = clipImageView.mClipBorder.height() / scale;
                //创建matrix
                Matrix matrix = null;
                // Only shrinks, and only when mMaxOutputWidth is positive: cropW 800 with a
                // maximum of 600 gives resize 0.75 and a result 600 pixels wide; otherwise matrix
                // stays null and createBitmap copies at full size.
                if (clipImageView.mMaxOutputWidth > 0 && cropW > clipImageView.mMaxOutputWidth) {
                    float resize = clipImageView.mMaxOutputWidth / cropW;
                    matrix = new Matrix();
                    matrix.setScale(resize, resize);
                }
                // The int casts drop the fraction, so a start of 100.7 begins at pixel 100.
                Bitmap dstBmp = Bitmap.createBitmap(bitmap, (int) startX, (int) startY, (int) cropW, (int) cropH, matrix, false);
                emitter.onNext(dstBmp);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                if (bitmap == null) {
                    return;
                }

                // The static field holds the Bitmap object itself, so nothing is put into an
                // Intent extra.
                PhotoFrameActivity.sPhotoFrameBitmap = bitmap;
                startActivity(PhotoFrameActivity.class);
            }
        });
    }
}
