/*
 * Puts decorative stickers on a photo and saves the result to the gallery. The photo path comes in
 * through the static sPicPath, and a horizontal strip offers ten bundled stickers. Tapping a
 * sticker decodes its drawable and hands the bitmap to the sticker view. Save hides the sticker
 * helper tool, renders imageLayout to a bitmap in the background and stores it as a PNG, with a
 * toast for success or failure.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.StickerBean;
import flc.ast.databinding.ActivityStickerPhotoBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

import wfbb.wmbz.zawe.R;

public class StickerPhotoActivity extends BaseAc<ActivityStickerPhotoBinding> {

    /**
     * The launching code must set this before the activity starts, because initData loads it into
     * stickerImage.
     */
    public static String sPicPath;
    private List<StickerBean> mStickerBeans;
    private StickerAdapter mStickerAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sticker_photo;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mStickerAdapter = new StickerAdapter();
        mStickerBeans = new ArrayList<>();
        mDataBinding.stickerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.stickerRecycler.setAdapter(mStickerAdapter);
        // The activity itself is the item listener, and sticker taps are handled in
        // onItemClickCallback.
        mStickerAdapter.setOnItemClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            // Any click other than ivBack, including save, goes to BaseAc.onClick.
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
        // The sticker list is filled before the photo load begins, so the strip does not wait for
        // Glide.
        getStickerData();
        Glide.with(this).load(sPicPath).into(mDataBinding.stickerImage);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSave:
                showDialog(getString(R.string.saving));
                // The helper tool is turned off before capture so its controls are not drawn into
                // the saved bitmap.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        // Captures imageLayout as a whole, so the saved image holds whatever that
                        // container draws, stickers included.
                        emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.imageLayout));
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        // A null bitmap and a failed album save (save2Album returning null) both
                        // end in the failure toast, and the saving dialog is dismissed on both
                        // paths.
                        if (bitmap != null) {
                            ToastUtils.showShort(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null ? R.string.success : R.string.failure);
                            dismissDialog();
                        } else {
                            dismissDialog();
                            ToastUtils.showShort(R.string.failure);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StickerBean stickerBean = mStickerAdapter.getItem(position);
        // Each tap decodes the sticker's drawable resource again and passes the new bitmap to
        // stickerView.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), stickerBean.stickerRes);
        mDataBinding.stickerView.setStickerBitmap(bitmap);
    }

    /**
     * Clearing first keeps repeated calls from doubling the list; the ten entries are sticker1 to
     * sticker10 in that order, and setList gives the adapter this same list.
     */
    private void getStickerData() {
        mStickerBeans.clear();
        mStickerBeans.add(new StickerBean(R.drawable.sticker1));
        mStickerBeans.add(new StickerBean(R.drawable.sticker2));
        mStickerBeans.add(new StickerBean(R.drawable.sticker3));
        mStickerBeans.add(new StickerBean(R.drawable.sticker4));
        mStickerBeans.add(new StickerBean(R.drawable.sticker5));
        mStickerBeans.add(new StickerBean(R.drawable.sticker6));
        mStickerBeans.add(new StickerBean(R.drawable.sticker7));
        mStickerBeans.add(new StickerBean(R.drawable.sticker8));
        mStickerBeans.add(new StickerBean(R.drawable.sticker9));
        mStickerBeans.add(new StickerBean(R.drawable.sticker10));
        mStickerAdapter.setList(mStickerBeans);
    }

}
