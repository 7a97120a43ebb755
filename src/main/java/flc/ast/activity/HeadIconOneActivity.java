/*
 * Shows a two-column staggered grid of resources fetched page by page from one tag, with
 * pull-to-refresh and load-more. initData picks the tag id and title from the static
 * sHasWellChoice flag, installs the refresh listener and calls autoRefresh, so the first load runs
 * as a refresh of page 1. The listener callbacks and getTabData's response callback share the page
 * field: the response replaces the grid on page 1, appends on later pages and ends the refresh or
 * load-more animation. Tapping an item passes the adapter's whole list and the position to
 * FaceDetailActivity through its static fields.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import flc.ast.BaseAc;
import flc.ast.adapter.HeadIconOneAdapter;
import flc.ast.databinding.ActivityHeadIconOneBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.StkResultCallback;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

public class HeadIconOneActivity extends BaseAc<ActivityHeadIconOneBinding> {

    /**
     * Tag id appended to the request path; set in initData before the first request goes out.
     */
    private String mHashId;
    private HeadIconOneAdapter mHeadIconOneAdapter;
    /**
     * 1-based page number sent with each request, shared by the listener callbacks and the
     * response callback.
     */
    private int page = 1;
    /**
     * Read only in initData, so it must be set before this activity starts; true selects the first
     * tag id and title, false the second.
     */
    public static boolean sHasWellChoice;


    @Override
    public int onCreate() {
        return R.layout.activity_head_icon_one;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Lets items move between the two columns to close gaps left by differing item heights.
        gridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mDataBinding.itemList.setLayoutManager(gridLayoutManager);
        mHeadIconOneAdapter = new HeadIconOneAdapter();
        mDataBinding.itemList.setAdapter(mHeadIconOneAdapter);
        mHeadIconOneAdapter.setOnItemClickListener(this);
        mDataBinding.backButton.setOnClickListener(this);
    }

    private void getTabData(boolean isRefresh) {
        // Requests 12 items of the current page; the callback reads page again when the response
        // arrives, so it sees whatever value page holds then.
        StkApi.getTagResourceList(this, "https://api.example/resource/getTagResourceList/" + mHashId, StkApi.createParamMap(page, 12), new StkResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> result) {
                if (success) {
                    // Page 1 replaces the adapter's data, so a refresh drops every earlier page;
                    // later pages are appended.
                    if (page == 1) {
                        mHeadIconOneAdapter.setList(result);
                    } else {
                        mHeadIconOneAdapter.addData(result);
                    }
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
                // isRefresh tells the two listener callbacks apart: onRefresh resets page to 1 and
                // passes true, while onLoadMore increments page and passes false.
                if (isRefresh) {
                    mDataBinding.refreshLayout.finishRefresh(success);
                } else {
                    if (success) {
                        // A page shorter than 12 is taken as the last one: page 3 returning 7
                        // items switches the footer to no-more-data, while 12 items leaves
                        // load-more enabled.
                        if (result != null && result.size() < 12) {
                            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mDataBinding.refreshLayout.finishLoadMore(success);
                        }
                    } else {
                        // For example, a failed page 3 sets page back to 2, so the next pull asks
                        // for page 3 again.
                        page--;
                        mDataBinding.refreshLayout.finishLoadMore(success);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        if (sHasWellChoice) {
            mDataBinding.titleText.setText("精选");
            mHashId = "GxUC3uHwQS3";
        } else {
            mDataBinding.titleText.setText("热门");
            mHashId = "I59BdrBWiLq";
        }
        mDataBinding.refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request and stepped back if the request fails.
                page++;
                getTabData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getTabData(true);
            }
        });
        // Runs onRefresh, which sets page to 1 and makes the first request.
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // FaceDetailActivity reads these static fields once it starts, so all three are set before
        // startActivity; position indexes the adapter's list.
        FaceDetailActivity.sHasFace = Boolean.FALSE;
        FaceDetailActivity.sResourceBeans = mHeadIconOneAdapter.getData();
        FaceDetailActivity.sFacePos = position;
        startActivity(FaceDetailActivity.class);
    }
}
