/*
 * Shows 18 resources from one tag: the first three go into three featured images and the rest fill
 * a three-column grid of IconBean entries. initView creates the lists and fills mHeadBeans with 15
 * beans carrying sorted random numbers; initData sends the single request, and its callback copies
 * image URLs from the fourth result onward into those beans in order. Taps on the featured images
 * open FaceDetailActivity with the full result list, and grid taps with the list that skips the
 * first three, so each position matches what is shown.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.IconHotAdapter;
import flc.ast.bean.IconBean;
import flc.ast.databinding.ActivityHeadIconRandBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import stark.common.api.StkApi;
import stark.common.base.StkResultCallback;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

public class HeadIconRandActivity extends BaseAc<ActivityHeadIconRandBinding> {

    /**
     * Every bean returned, in order; indices 0 to 2 match the three featured images.
     */
    private List<StkResourceBean> mAllResourceBeans;
    /**
     * Results from index 3 on; grid position i maps to index i here.
     */
    private List<StkResourceBean> mResourceBeans;
    /**
     * The 15 beans built by getNumber; the response callback fills their iconUrl in place.
     */
    private List<IconBean> mHeadBeans;
    private IconHotAdapter mIconHotAdapter;
    private String mHashId = "GxUC3uHwQS3";

    private void getTabData() {
        // Fetches page 1 with 18 items: 3 for the featured images plus 15 for the grid, one per
        // bean from getNumber.
        StkApi.getTagResourceList(this, "https://api.example/resource/getTagResourceList/" + mHashId, StkApi.createParamMap(1, 18), new StkResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> result) {
                if (success) {
                    mAllResourceBeans.addAll(result);
                    // A successful result is read at indices 0, 1 and 2; a short result leaves the
                    // missing featured images empty.
                    if (result.size() > 0) {
                        Glide.with(mDataBinding.oneImage.getContext()).load(result.get(0).getRead_url()).into(mDataBinding.oneImage);
                    }
                    if (result.size() > 1) {
                        Glide.with(mDataBinding.twoImage.getContext()).load(result.get(1).getRead_url()).into(mDataBinding.twoImage);
                    }
                    if (result.size() > 2) {
                        Glide.with(mDataBinding.threeImage.getContext()).load(result.get(2).getRead_url()).into(mDataBinding.threeImage);
                    }
                    // Skips indices 0 to 2, which the featured images already show.
                    for (int i = 0; i < result.size(); i++) {
                        if (i > 2) {
                            mResourceBeans.add(result.get(i));
                        }
                    }
                    // Writes URL i into bean i; with 18 results the 15 extras fill all 15 beans.
                    for (int i = 0; i < mResourceBeans.size(); i++) {
                        mHeadBeans.get(i).iconUrl = mResourceBeans.get(i).getRead_url();
                    }
                    mIconHotAdapter.setList(mHeadBeans);
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_head_icon_rand;
    }

    @Override
    public void initView() {
        mAllResourceBeans = new ArrayList<>();
        mResourceBeans = new ArrayList<>();
        mHeadBeans = new ArrayList<>();
        mDataBinding.hotList.setLayoutManager(new GridLayoutManager(this, 3));
        mIconHotAdapter = new IconHotAdapter();
        mDataBinding.hotList.setAdapter(mIconHotAdapter);
        mIconHotAdapter.setOnItemClickListener(this);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.oneImage.setOnClickListener(this);
        mDataBinding.twoImage.setOnClickListener(this);
        mDataBinding.threeImage.setOnClickListener(this);
        // Fills mHeadBeans, which the response callback indexes into when it copies URLs.
        getNumber();
    }

    @Override
    public void initData() {
        getTabData();
    }

    // One bean per list entry, each carrying a sorted random number
    private void getNumber() {
        Random random = new Random();
        int[] randomNumbers = new int[15];
        for (int i = 0; i < 15; i++) {
            randomNumbers[i] = random.nextInt(10000);
        }
        // Sorts the 15 draws, each in 0 to 9999, ascending, so bean 0 carries the smallest; equal
        // values can repeat.
        Arrays.sort(randomNumbers);
        for (int i = 0; i < randomNumbers.length; i++) {
            mHeadBeans.add(new IconBean(null, randomNumbers[i]));
        }
    }

    private void enterDetail(List<StkResourceBean> beanList, int position) {
        // Ignores taps past the end of the list, such as a featured image or grid cell with no
        // matching result when fewer than 18 came back.
        if (position >= beanList.size()) {
            return;
        }
        // FaceDetailActivity reads these static fields after it starts, so they are set first; the
        // list passed decides what position refers to.
        FaceDetailActivity.sHasFace = Boolean.FALSE;
        FaceDetailActivity.sResourceBeans = beanList;
        FaceDetailActivity.sFacePos = position;
        startActivity(FaceDetailActivity.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivOne:
                enterDetail(mAllResourceBeans, 0);
                break;
            case R.id.ivTwo:
                enterDetail(mAllResourceBeans, 1);
                break;
            case R.id.ivThree:
                enterDetail(mAllResourceBeans, 2);
                break;
            default:
                super.onClick(v);
                break;
        }

    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Grid position indexes mResourceBeans, which omits the three featured results.
        enterDetail(mResourceBeans, position);
    }
}
