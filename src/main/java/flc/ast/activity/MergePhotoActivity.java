/*
 * Lists six template pictures in a two-column grid; tapping one asks for the image and video
 * access permission and, once granted, opens ChoosePicActivity with type 11 and the tapped
 * position stored in its static sMergePos.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.MergerPhotoAdapter;
import flc.ast.databinding.ActivityMergePhotoBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.StkPermissionHelper;

import wfbb.wmbz.zawe.R;

public class MergePhotoActivity extends BaseAc<ActivityMergePhotoBinding> {

    /**
     * Drawable resource ids of the templates in display order, so an item's adapter position is
     * also its index in this list.
     */
    private List<Integer> mMergePhotoBeans;
    private MergerPhotoAdapter mMergerPhotoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_merge_photo;
    }

    /**
     * getMergePhotoData adds to mMergePhotoBeans and calls the adapter, both created in initView,
     * so those must exist before this runs.
     */
    @Override
    public void initData() {
        getMergePhotoData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mMergePhotoBeans = new ArrayList<>();
        mMergerPhotoAdapter = new MergerPhotoAdapter();
        mDataBinding.mergeList.setLayoutManager(new GridLayoutManager(this, 2));
        mDataBinding.mergeList.setAdapter(mMergerPhotoAdapter);
        mDataBinding.backImage.setOnClickListener(this);
        mMergerPhotoAdapter.setOnItemClickListener(this);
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
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.req_hint)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                ChoosePicActivity.sHasPermission = true;
                ChoosePicActivity.sType = 11;
                // The adapter position is passed through unchanged, so tapping the third template
                // sends 2.
                ChoosePicActivity.sMergePos = position;
                startActivity(ChoosePicActivity.class);
            }
        }).request();
    }

    /**
     * Six entries in two columns give three rows.
     */
    private void getMergePhotoData() {
        mMergePhotoBeans.add(R.drawable.aatppt1);
        mMergePhotoBeans.add(R.drawable.aatppt2);
        mMergePhotoBeans.add(R.drawable.aatppt3);
        mMergePhotoBeans.add(R.drawable.aatppt4);
        mMergePhotoBeans.add(R.drawable.aapt6);
        mMergePhotoBeans.add(R.drawable.aatppt6);
        mMergerPhotoAdapter.setList(mMergePhotoBeans);
    }
}
