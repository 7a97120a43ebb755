/*
 * Lets the user place editable text over a background image and save the result as a wallpaper
 * image. The image path comes through the static sTextPhotoPath, and the text sticker starts with
 * a hint string and wraps lines automatically. The add-text button opens a TextInputDialog whose
 * listener receives this activity. Save hides the text help box, renders textLayout to a bitmap in
 * the background and stores it in the album as a PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTextWallpaperBinding;
import flc.ast.dialog.TextInputDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.RxUtil;

import wfbb.wmbz.zawe.R;

public class TextWallpaperActivity extends BaseAc<ActivityTextWallpaperBinding> {

    /**
     * Must be set before launch; initData hands it to Glide for the background image.
     */
    public static String sTextPhotoPath;
    public TextInputDialog mTextInputDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_text_wallpaper;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mTextInputDialog = new TextInputDialog(this);
        // The listener is given this activity, so text typed in the dialog can reach this screen.
        mTextInputDialog.setListener(new TextWallpaperInputListener(this));
        // Auto newline wraps long entered text onto more lines inside the sticker.
        mDataBinding.textStickerView.setAutoNewline(true);
        mDataBinding.textStickerView.setText(getString(R.string.text_wallpaper_hint));
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.addTextView.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvAddText) {
            mTextInputDialog.show();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
        Glide.with(this).load(sTextPhotoPath).into(mDataBinding.image);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivSave) {
            showDialog(getString(R.string.saving_ing));
            // The help box is hidden before rendering so it does not appear in the saved picture.
            mDataBinding.textStickerView.setShowHelpBox(false);
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    emitter.onNext(BitmapUtil.view2Bitmap(mDataBinding.textLayout));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    if (bitmap != null) {
                        dismissDialog();
                        // The dialog closes before the save runs, and the toast shows save_success
                        // when save2Album returns a non-null result, otherwise failure.
                        ToastUtils.showShort(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null ? R.string.save_success : R.string.failure);
                    }
                }
            });
        }
    }
}
