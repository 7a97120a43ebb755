/*
 * Builds a photo collage from the image paths in sPathList, using one of six puzzle layouts picked
 * by sPuzzlePos, and lets the user decorate it with stickers and a background picture before
 * saving it. initView wires the controls and decodes every path on a background thread at half the
 * screen size into mBmpList, then posts getPuzzleStyle so the pieces are added once loading is
 * done. initData fills the background and sticker lists and shows the background at index
 * sPuzzlePos. Saving captures puzzleLayout as a bitmap off the main thread and writes it to the
 * album as PNG. Both statics must be set before this screen starts.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.jigsaw.puzzle.PuzzleUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.StickerAdapter;
import flc.ast.bean.StickerBean;
import flc.ast.databinding.ActivityPuzzlePhotoDetailBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import wfbb.wmbz.zawe.R;

public class PuzzlePhotoDetailActivity extends BaseAc<ActivityPuzzlePhotoDetailBinding> {

    /**
     * Set by the caller before launch and read only in initView's background task, where each path
     * becomes at most one collage piece.
     */
    public static List<String> sPathList;
    /**
     * Index of the chosen layout, used both by getPuzzleStyle's switch and as an index into
     * mBackgroundBeans, so it must be 0 to 5; a null value throws when it is unboxed in either
     * place.
     */
    public static Integer sPuzzlePos;

    /**
     * Filled from a background thread in initView and handed to the puzzle view by getPuzzleStyle;
     * paths that fail to decode are skipped, so it can hold fewer bitmaps than sPathList has
     * paths.
     */
    List<Bitmap> mBmpList = new ArrayList<>();

    private List<StickerBean> mStickerBeans;
    private StickerAdapter mStickerAdapter;
    private List<Integer> mBackgroundBeans;

    /**
     * Six entries, one per layout value, in the order initData indexes them with sPuzzlePos.
     */
    private void getBackgroundData() {
        mBackgroundBeans.add(R.drawable.aabjj1);
        mBackgroundBeans.add(R.drawable.aabjj2);
        mBackgroundBeans.add(R.drawable.aabjj3);
        mBackgroundBeans.add(R.drawable.aabjj4);
        mBackgroundBeans.add(R.drawable.aabjj5);
        mBackgroundBeans.add(R.drawable.aabjj6);
    }

    /**
     * Applies the puzzle layout for sPuzzlePos and adds the bitmaps currently in mBmpList as
     * pieces. Cases 0 and 4 keep the size the XML layout gives the view; the others replace its
     * layout params with a full-width, fixed-height box and a 28 dp bottom margin. A value outside
     * 0 to 5 matches no case and leaves the view unchanged.
     */
    private void getPuzzleStyle() {
        RelativeLayout.LayoutParams param;
        int height;
        switch (sPuzzlePos) {
            case 0:
                mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(1, 3, 0));
                mDataBinding.puzzleView.addPieces(mBmpList);
                break;
            case 1:
                // Half the screen height. On a 2000 px tall display, for example, the view becomes
                // 1000 px high and fills the parent's width.
                height = getResources().getDisplayMetrics().heightPixels / 2;
                param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
                param.setMargins(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), SizeUtils.dp2px(28));
                mDataBinding.puzzleView.setLayoutParams(param);
                mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(1, 2, 1));
                mDataBinding.puzzleView.addPieces(mBmpList);
                break;
            case 2:
                // Two thirds of the screen height: on a 2400 px display the view becomes 2400 /
                // 1.5 = 1600 px high, with 15 dp side margins instead of case 1's 6 dp.
                height = getResources().getDisplayMetrics().heightPixels;
                param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (height / 1.5));
                param.setMargins(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), SizeUtils.dp2px(28));
                mDataBinding.puzzleView.setLayoutParams(param);
                mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(0, 2, 0));
                mDataBinding.puzzleView.addPieces(mBmpList);
                break;
            case 3:
                height = getResources().getDisplayMetrics().heightPixels / 2;
                param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
                param.setMargins(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), SizeUtils.dp2px(28));
                mDataBinding.puzzleView.setLayoutParams(param);
                mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(1, 2, 3));
                mDataBinding.puzzleView.addPieces(mBmpList);
                break;
            case 4:
                mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(0, 2, 1));
                mDataBinding.puzzleView.addPieces(mBmpList);
                break;
            case 5:
                height = getResources().getDisplayMetrics().heightPixels / 2;
                param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
                param.setMargins(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), SizeUtils.dp2px(28));
                mDataBinding.puzzleView.setLayoutParams(param);
                mDataBinding.puzzleView.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(1, 4, 0));
                mDataBinding.puzzleView.addPieces(mBmpList);
                break;
        }
    }

    /**
     * Loads the path synchronously through Glide at the requested size and blocks the calling
     * thread until it is done, so it must run off the main thread, as initView's background task
     * does. An ExecutionException falls through to the plain decode below; an interruption returns
     * null at once.
     */
    private Bitmap getScaleBitmap(String path, int targetWidth, int targetHeight) {
        try {
            return Glide.with(this).asBitmap().load(path).submit(targetWidth, targetHeight).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag that the blocking get cleared, so code later on this
            // thread can still see the interruption.
            Thread.currentThread().interrupt();
            return null;
        }

        // If Glide fails, the file is decoded in full and then scaled. A file that cannot be
        // decoded, such as a missing one, gives null and is left out of the collage.
        Bitmap decodeBmp = BitmapFactory.decodeFile(path);
        if (decodeBmp == null) {
            return null;
        }
        // Stretches to exactly targetWidth by targetHeight without keeping the aspect ratio, with
        // filtering on.
        return Bitmap.createScaledBitmap(decodeBmp, targetWidth, targetHeight, true);
    }

    /**
     * Ten stickers for the horizontal strip; tapping one is handled by onItemClickCallback.
     */
    private void getStickerData() {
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

    @Override
    public int onCreate() {
        return R.layout.activity_puzzle_photo_detail;
    }

    @Override
    public void onClickCallback(View v) {
        // Save first resets the puzzle's handling and hides the sticker helper tools, because the
        // capture below records the views exactly as they are drawn at that moment.
        if (v.getId() == R.id.ivSave) {
            showDialog(getString(R.string.saving_ing));
            mDataBinding.puzzleView.clearHandling();
            mDataBinding.stickerView.setShowHelpToolFlag(false);
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // Captures the whole puzzleLayout view, at its on-screen size, as one bitmap.
                    emitter.onNext(ImageUtils.view2Bitmap(mDataBinding.puzzleLayout));
                }

                @Override
                public void accept(Bitmap bmp) {
                    if (null != bmp) {
                        // save2Album returns null when writing fails, which selects the failure
                        // toast.
                        boolean saved = ImageUtils.save2Album(bmp, Bitmap.CompressFormat.PNG) != null;
                        dismissDialog();
                        ToastUtils.showShort(saved ? R.string.save_success : R.string.failure);
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mBackgroundBeans = new ArrayList<>();
        mStickerBeans = new ArrayList<>();
        mDataBinding.stickerRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mStickerAdapter = new StickerAdapter();
        mDataBinding.stickerRecycler.setAdapter(mStickerAdapter);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.decorateText.setOnClickListener(this);
        mStickerAdapter.setOnItemClickListener(this);
        mDataBinding.definedText.setOnClickListener(this);
        mDataBinding.stickerCloseImage.setOnClickListener(this);
        mDataBinding.puzzleLayout.setOnClickListener(this);
        mDataBinding.previewLayout.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);

        // Decodes every path in sPathList at half the screen width and height, for example 540 x
        // 1170 px on a 1080 x 2340 screen, then hands control back to the main thread.
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                int reqWidth = DensityUtil.getWith(PuzzlePhotoDetailActivity.this) / 2;
                int reqHeight = DensityUtil.getHeight(PuzzlePhotoDetailActivity.this) / 2;
                Bitmap bitmap;
                for (String path : sPathList) {
                    bitmap = getScaleBitmap(path, reqWidth, reqHeight);
                    if (bitmap != null) {
                        mBmpList.add(bitmap);
                    }
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                // Posted so it runs on the main thread after the view's queued work, now that
                // mBmpList is filled.
                mDataBinding.puzzleView.post(() -> getPuzzleStyle());
            }
        });
        // Runs right away, before the background decode has finished, so the layout and size are
        // applied at once; the posted call above applies them again with the loaded bitmaps.
        getPuzzleStyle();
    }

    @Override
    public void initData() {
        // Fills lists that initView creates, so it needs initView to have run first.
        getBackgroundData();
        getStickerData();
        mDataBinding.bgImage.setImageResource(mBackgroundBeans.get(sPuzzlePos));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Decodes the tapped sticker's drawable at full resolution and places it on the sticker
        // layer.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mStickerAdapter.getItem(position).stickerRes);
        mDataBinding.stickerView.addSticker(bitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked; the only launch from here is the picker with request
        // 200, whose result carries the chosen image path in the "path" extra.
        if (resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra("path");
            Glide.with(this).load(path).into(mDataBinding.bgImage);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivStickerClose:
                // Closing the sticker panel hides the border and sticker bars and brings back the
                // normal bottom bar.
                mDataBinding.borderLayout.setVisibility(View.GONE);
                mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
                mDataBinding.stickerBottomLayout.setVisibility(View.GONE);
                break;
            case R.id.rlCoverAll:
                // Tapping the collage hides every toolbar and shows the preview overlay; tapping
                // the overlay brings back only the bottom bar.
                mDataBinding.bottomLayout.setVisibility(View.GONE);
                mDataBinding.stickerBottomLayout.setVisibility(View.GONE);
                mDataBinding.borderLayout.setVisibility(View.GONE);
                mDataBinding.previewLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.rlPreview:
                mDataBinding.previewLayout.setVisibility(View.GONE);
                mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvDecorate:
                mDataBinding.borderLayout.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the bottom bar's space, so the rest of the
                // layout does not shift while the sticker panel is open.
                mDataBinding.bottomLayout.setVisibility(View.INVISIBLE);
                mDataBinding.stickerBottomLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tvDefined:
                // Asks for image access first; only when it is granted are ChoosePicActivity's
                // statics set and the picker started for a result that onActivityResult turns into
                // the background.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc(getString(R.string.self_custome))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            ChoosePicActivity.sType = 12;
                            ChoosePicActivity.sHasPermission = true;
                            startActivityForResult(new Intent(mContext, ChoosePicActivity.class), 200);
                        }
                    }).request();
                break;
            default:
                // Other ids, including ivSave, fall through to BaseAc's handling.
                super.onClick(v);
                break;
        }
    }
}
