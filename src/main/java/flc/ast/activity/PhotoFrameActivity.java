/*
 * Frames a photo received through the static sPhotoFrameBitmap. The user picks a border color from
 * one grid and a background from another: either a blurred copy of the photo or a solid color. A
 * preview mode hides all controls, and the composed photoLayout view can be saved to the album as
 * a PNG. initView creates the lists, adapters and blurred bitmap, and initData then fills the
 * adapters. onClick switches the panels and the preview, and the item callback applies the border
 * and background choices.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PhotoFrameBorderAdapter;
import flc.ast.bean.BorderBean;
import flc.ast.databinding.ActivityPhotoFrameBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.RxUtil;

import wfbb.wmbz.zawe.R;

public class PhotoFrameActivity extends BaseAc<ActivityPhotoFrameBinding> {

    /**
     * Static hand-off of the photo to frame. It must be set before this activity starts, because
     * initView blurs it and initData shows it.
     */
    public static Bitmap sPhotoFrameBitmap;
    private List<BorderBean> mBgBeans;
    private List<BorderBean> mBorderBeans;
    private PhotoFrameBorderAdapter mBorderAdapter;
    private PhotoFrameBorderAdapter mBgAdapter;
    /**
     * Blurred copy of the photo. It is the starting background and is shown again whenever
     * background item 0 is picked.
     */
    private Bitmap dimBitmap;
    /**
     * Starts true and becomes false when border item 0 is picked. After that, picking a colored
     * border also resets the photo margins to the bordered size.
     */
    private Boolean mHasBorder = true; //当前的带外边框


    @Override
    public int onCreate() {
        return R.layout.activity_photo_frame;
    }

    /**
     * Seven backgrounds, each pairing a thumbnail drawable with a color parsed from a string
     * resource. Item 0's color is never applied, because position 0 restores the blurred photo.
     * Each string must be in a form Color.parseColor accepts, such as #RRGGBB, or the call throws.
     */
    private void getBgData() {
        mBgBeans.add(new BorderBean(R.drawable.aabj1, Color.parseColor(getString(R.string.bg_color_1))));
        mBgBeans.add(new BorderBean(R.drawable.aabj2, Color.parseColor(getString(R.string.bg_color_2))));
        mBgBeans.add(new BorderBean(R.drawable.aabj3, Color.parseColor(getString(R.string.bg_color_3))));
        mBgBeans.add(new BorderBean(R.drawable.aabj4, Color.parseColor(getString(R.string.bg_color_4))));
        mBgBeans.add(new BorderBean(R.drawable.aabj5, Color.parseColor(getString(R.string.bg_color_5))));
        mBgBeans.add(new BorderBean(R.drawable.aabj6, Color.parseColor(getString(R.string.bg_color_6))));
        mBgBeans.add(new BorderBean(R.drawable.aabj7, Color.parseColor(getString(R.string.bg_color_7))));
        mBgAdapter.setList(mBgBeans);
    }

    private void getBorderData() {
        // Item 0 has color 0 and stands for "no border". onItemClickCallback handles position 0 on
        // its own and never reads this color.
        mBorderBeans.add(new BorderBean(R.drawable.aawu, 0));
        mBorderBeans.add(new BorderBean(R.drawable.aabk1, Color.parseColor(getString(R.string.bg_border_1))));
        mBorderBeans.add(new BorderBean(R.drawable.aabk2, Color.parseColor(getString(R.string.bg_border_2))));
        mBorderBeans.add(new BorderBean(R.drawable.aabk3, Color.parseColor(getString(R.string.bg_border_3))));
        mBorderBeans.add(new BorderBean(R.drawable.aabk4, Color.parseColor(getString(R.string.bg_border_4))));
        mBorderBeans.add(new BorderBean(R.drawable.aabk5, Color.parseColor(getString(R.string.bg_border_5))));
        mBorderBeans.add(new BorderBean(R.drawable.aabk6, Color.parseColor(getString(R.string.bg_border_6))));
        mBorderAdapter.setList(mBorderBeans);
    }

    @Override
    public void initData() {
        mDataBinding.photoFrameImage.setImageBitmap(sPhotoFrameBitmap);
        getBorderData();
        getBgData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout); //根据配置，初始化状态栏
        mBorderBeans = new ArrayList<>();
        mBgBeans = new ArrayList<>();
        // The photo is blurred once here, and the result is reused whenever background item 0 is
        // picked.
        dimBitmap = ImageUtils.fastBlur(sPhotoFrameBitmap, 1.0f, 15f);
        mDataBinding.bgCoverImage.setImageBitmap(dimBitmap);
        // Seven columns match the seven items in each list, so each list fills exactly one row.
        mDataBinding.borderList.setLayoutManager(new GridLayoutManager(this, 7));
        mBorderAdapter = new PhotoFrameBorderAdapter(); //边框
        mDataBinding.borderList.setAdapter(mBorderAdapter);
        // Both adapters share this activity as their item listener. onItemClickCallback tells them
        // apart by comparing adapter references.
        mBorderAdapter.setOnItemClickListener(this);
        mDataBinding.bgList.setLayoutManager(new GridLayoutManager(this, 7));
        mBgAdapter = new PhotoFrameBorderAdapter(); //背景
        mDataBinding.bgList.setAdapter(mBgAdapter);
        mBgAdapter.setOnItemClickListener(this);
        mDataBinding.backImage.setOnClickListener(this); //返回
        mDataBinding.borderLabel.setOnClickListener(this); //选择边框
        mDataBinding.bgLabel.setOnClickListener(this); //选择背景
        mDataBinding.bgCloseImage.setOnClickListener(this); //关闭背景
        mDataBinding.borderCloseImage.setOnClickListener(this); //关闭边框
        mDataBinding.saveImage.setOnClickListener(this);//保存背景
        mDataBinding.bgCoverImage.setOnClickListener(this);//点击背景图
        mDataBinding.coverLayout.setOnClickListener(this);//显示预览
        mDataBinding.previewLayout.setOnClickListener(this); //关闭预览

    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.tvBorder) {
            // Opening the border panel makes the main bar INVISIBLE, so it keeps its space. The
            // border list is shown and the background list is hidden.
            mDataBinding.bottomLayout.setVisibility(View.INVISIBLE); //底部不可见
            mDataBinding.borderBottomLayout.setVisibility(View.VISIBLE); //边框列表
            mDataBinding.modifyLayout.setVisibility(View.VISIBLE); //关闭列表
            mDataBinding.borderList.setVisibility(View.VISIBLE); //边框列表
            mDataBinding.bgList.setVisibility(View.GONE); //背景列表
        } else if (id == R.id.tvBg) {
            mDataBinding.bottomLayout.setVisibility(View.INVISIBLE); //底部不可见
            mDataBinding.bgBottomLayout.setVisibility(View.VISIBLE); //背景布局
            mDataBinding.modifyLayout.setVisibility(View.VISIBLE); //关闭列表
            mDataBinding.borderList.setVisibility(View.GONE); //边框列表
            mDataBinding.bgList.setVisibility(View.VISIBLE); //背景列表
        } else if (id == R.id.ivBorderClose) {
            // Closing either panel brings back the main bar and hides modifyLayout.
            mDataBinding.borderBottomLayout.setVisibility(View.GONE); //关闭边框编辑
            mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
            mDataBinding.modifyLayout.setVisibility(View.GONE); //关闭修改布局

        } else if (id == R.id.ivBgClose) {
            mDataBinding.bgBottomLayout.setVisibility(View.GONE); //关闭背景编辑
            mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
            mDataBinding.modifyLayout.setVisibility(View.GONE); //关闭修改布局

        } else if (id == R.id.rlCover) {
            /*显示预览*/
            mDataBinding.modifyLayout.setVisibility(View.GONE);
            // Preview hides every control layer so only the framed photo remains. Closing the
            // preview brings back only the main bar, and any panel that was open stays closed.
            mDataBinding.bottomLayout.setVisibility(View.GONE);
            mDataBinding.bgBottomLayout.setVisibility(View.GONE);
            mDataBinding.borderBottomLayout.setVisibility(View.GONE);
            mDataBinding.previewLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.rlPreview) {
            /*关闭预览*/
            mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
            mDataBinding.previewLayout.setVisibility(View.GONE);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        //保存编辑
        if (v.getId() == R.id.ivSave) {
            showDialog(getString(R.string.saving_ing));
            // photoLayout is drawn into a bitmap inside doBackground and passed to accept. A
            // non-null result from save2Album picks the success message; a null result picks the
            // failure message.
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    emitter.onNext(BitmapUtil.view2Bitmap(mDataBinding.photoLayout));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    if (bitmap != null) {
                        dismissDialog();
                        ToastUtils.showShort(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null ? R.string.save_success : R.string.failure);
                    }
                }
            });
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == mBorderAdapter) {
            // Positions 1 to 6 give the card an 18dp corner radius and the item's color. If "no
            // border" was picked earlier, the photo margins also change from 24/42/24/58dp to
            // 28/48/28/63dp; for example, the left margin goes from 24dp to 28dp.
            if (position != 0) {
                mDataBinding.borderCard.setRadius(SizeUtils.dp2px(18.0f));
                mDataBinding.borderCard.setCardBackgroundColor(mBorderAdapter.getItem(position).color);
                if (!mHasBorder) {//如果不带外边框
                    RelativeLayout.LayoutParams photoParams = (RelativeLayout.LayoutParams) mDataBinding.photoFrameImage.getLayoutParams();
                    photoParams.setMargins(SizeUtils.dp2px(28.0f), SizeUtils.dp2px(48.0f), SizeUtils.dp2px(28.0f), SizeUtils.dp2px(63.0f));
                    mDataBinding.photoFrameImage.setLayoutParams(photoParams);
                }
            } else {
                // Position 0 only narrows the photo margins and records that there is no border.
                // The card's radius and color are left as they were.
                RelativeLayout.LayoutParams photoParams = (RelativeLayout.LayoutParams) mDataBinding.photoFrameImage.getLayoutParams();
                photoParams.setMargins(SizeUtils.dp2px(24.0f), SizeUtils.dp2px(42.0f), SizeUtils.dp2px(24.0f), SizeUtils.dp2px(58.0f));
                mDataBinding.photoFrameImage.setLayoutParams(photoParams);
                mHasBorder = false;
            }
        } else {
            /*设置背景*/
            if (position == 0) {
                mDataBinding.bgCoverImage.setImageBitmap(dimBitmap);
            } else {
                mDataBinding.bgCoverImage.setImageBitmap(null);
                mDataBinding.bgCoverImage.setBackgroundColor(mBgAdapter.getItem(position).color);
            }
        }


    }

}
