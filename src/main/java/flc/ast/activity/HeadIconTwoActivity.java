/*
 * Shows resources from one of two tags with pull-to-refresh and load-more in pages of 16. The
 * first three results of page 1 go to three header images, the rest of page 1 starts a
 * three-column staggered grid, and later pages are appended to the grid. initData chooses the tag
 * id and title from the static sHasBoy flag, installs the refresh listener and calls autoRefresh,
 * so the first load runs as a refresh. The listener callbacks and getTabData's response callback
 * share the page field, and a failed load-more steps it back. Header taps open FaceDetailActivity
 * with page 1's full list, and grid taps with the adapter's own list.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import flc.ast.BaseAc;
import flc.ast.adapter.HeadIconTwoAdapter;
import flc.ast.databinding.ActivityHeadIconTwoBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.StkResultCallback;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

public class HeadIconTwoActivity extends BaseAc<ActivityHeadIconTwoBinding> {

    private HeadIconTwoAdapter mHeadIconTwoAdapter;
    /**
     * Page 1 results from index 3 on; handed to the adapter on each page-1 load.
     */
    private List<StkResourceBean> mResourceBeans;
    /**
     * Full page 1 result, used to resolve header image taps at indices 0 to 2.
     */
    private List<StkResourceBean> mAllResourceBeans;
    /**
     * 1-based page number, reset to 1 by onRefresh and raised by onLoadMore.
     */
    private int page = 1;
    private String mHashId;

    /**
     * Read only in initData, so it must be set before this activity starts; it picks the tag id
     * and the title.
     */
    public static boolean sHasBoy;

    private void getTabData(boolean isRefresh) {
        // Requests 16 items for the current page; the callback reads page again when the response
        // arrives.
        StkApi.getTagResourceList(this, "https://api.example/resource/getTagResourceList/" + mHashId, StkApi.createParamMap(page, 16), new StkResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> result) {
                if (success) {
                    if (page == 1) {
                        // Only page 1 fills the header; a short page leaves the missing slots empty.
                        if (result.size() > 0) {
                            Glide.with(mDataBinding.image1.getContext()).load(result.get(0).getRead_url()).into(mDataBinding.image1);
                        }
                        if (result.size() > 1) {
                            Glide.with(mDataBinding.image2.getContext()).load(result.get(1).getRead_url()).into(mDataBinding.image2);
                        }
                        if (result.size() > 2) {
                            Glide.with(mDataBinding.image3.getContext()).load(result.get(2).getRead_url()).into(mDataBinding.image3);
                        }
                        // Both lists are emptied before refilling, so a repeated refresh doesn't
                        // stack page 1 onto itself.
                        if (mResourceBeans.size() != 0) {
                            mResourceBeans.clear();
                        }
                        if (mAllResourceBeans.size() != 0) {
                            mAllResourceBeans.clear();
                        }
                        for (int i = 0; i < result.size(); i++) {
                            if (i > 2) {
                                mResourceBeans.add(result.get(i));
                            }
                        }
                        // mAllResourceBeans holds page 1 only, so the header clicks at indices 0–2
                        // resolve within page 1, or do nothing where a short page left a slot empty.
                        mAllResourceBeans.addAll(result);
                        // The grid shows page 1 minus its first three, so 16 results give 13
                        // cells; each later full page adds 16 more.
                        mHeadIconTwoAdapter.setList(mResourceBeans);
                    } else {
                        // Later pages are appended through the adapter; mResourceBeans and
                        // mAllResourceBeans are written only on page 1.
                        mHeadIconTwoAdapter.addData(result);
                    }
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
                if (isRefresh) {
                    mDataBinding.refreshLayout.finishRefresh(success);
                } else {
                    if (success) {
                        // A short load-more page ends paging: 9 of 16 shows no-more-data, while a
                        // full 16 keeps load-more on. A refresh ends without this size check.
                        if (result != null && result.size() < 16) {
                            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mDataBinding.refreshLayout.finishLoadMore(success);
                        }
                    } else {
                        // For example, a failed page 2 puts page back to 1, so the next pull
                        // requests page 2 again.
                        page--;
                        mDataBinding.refreshLayout.finishLoadMore(success);
                    }
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_head_icon_two;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mResourceBeans = new ArrayList<>();
        mAllResourceBeans = new ArrayList<>();
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mDataBinding.iconList.setLayoutManager(gridLayoutManager);
        mHeadIconTwoAdapter = new HeadIconTwoAdapter();
        mDataBinding.iconList.setAdapter(mHeadIconTwoAdapter);
        mDataBinding.image1.setOnClickListener(this);
        mDataBinding.image2.setOnClickListener(this);
        mDataBinding.image3.setOnClickListener(this);
        mHeadIconTwoAdapter.setOnItemClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);

    }

    private void enterDetail(List<StkResourceBean> beanList, int position) {
        // Does nothing when position is past the list, such as header slot 2 when page 1 returned
        // only two items.
        if (position >= beanList.size()) {
            return;
        }
        // FaceDetailActivity reads these static fields after it starts, so all three are set
        // before startActivity.
        FaceDetailActivity.sHasFace = Boolean.FALSE;
        FaceDetailActivity.sResourceBeans = beanList;
        FaceDetailActivity.sFacePos = position;
        startActivity(FaceDetailActivity.class);
    }

    @Override
    public void initData() {
        if (sHasBoy) {
            mDataBinding.titleText.setText("男生");
            mHashId = "GxUC3uHwQS3";
        } else {
            mDataBinding.titleText.setText("女生");
            mHashId = "I59BdrBWiLq";
        }
        mDataBinding.refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A failed request steps page back, so the next pull asks for it again.
                page++;
                getTabData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getTabData(true);
            }
        });
        // Triggers onRefresh, so the first request is for page 1.
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivImage1:
                enterDetail(mAllResourceBeans, 0);
                break;
            case R.id.ivImage2:
                enterDetail(mAllResourceBeans, 1);
                break;
            case R.id.ivImage3:
                enterDetail(mAllResourceBeans, 2);
                break;
            default:
                super.onClick(v);
                break;
        }

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Uses the adapter's list, which holds the appended pages, so taps on items beyond page 1
        // still resolve.
        enterDetail(mHeadIconTwoAdapter.getData(), position);
    }

}
