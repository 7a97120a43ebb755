/*
 * Shows one tag's resources in a pull-to-refresh grid, fetched twelve per page by the tag's hash
 * id. newInstance stores the id in the arguments; initView reads it and sets up the grid and
 * adapter; initData installs the refresh listeners and triggers the first refresh. A refresh
 * resets page to 1 and replaces the list, while a load-more advances page and appends. Tapping an
 * item hands the adapter's whole list and the tapped position to FaceDetailActivity through static
 * fields.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import flc.ast.activity.FaceDetailActivity;
import flc.ast.adapter.HeadTabAdapter;
import flc.ast.databinding.FragmentHeadTabBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.Callback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

public class HeadTabFragment extends BaseNoModelFragment<FragmentHeadTabBinding> {
    private HeadTabAdapter mHeadTabAdapter;
    /**
     * These are the argument keys; only KEY_ID is read back in this class.
     */
    private static final String KEY_TITLE = "title";

    private static final String KEY_ID = "id";

    /**
     * 1-based number of the page last requested; both listeners and the response callback share
     * it.
     */
    private int page = 1;

    private String mHashId;


    /**
     * isRefresh chooses which refresh-layout state to close, while page == 1 decides between
     * replacing and appending, so a refresh must reset page before calling.
     */
    private void getTabData(boolean isRefresh) {
        StkApi.getTagResourceList(mHashId, page, 12, null, new Callback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> list) {
                if (success) {
                    if (page == 1) {
                        mHeadTabAdapter.setList(list);
                    } else {
                        mHeadTabAdapter.addData(list);
                    }
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
                if (isRefresh) {
                    mDataBinding.refreshLayout.finishRefresh(success);
                } else {
                    // Only a successful load-more checks the page size: 7 of 12 items ends paging,
                    // and a full 12 keeps load-more open.
                    if (success) {
                        // A short page means there is nothing more to load
                        if (list != null && list.size() < 12) {
                            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mDataBinding.refreshLayout.finishLoadMore(success);
                        }
                    } else {
                        page--;
                        mDataBinding.refreshLayout.finishLoadMore(success);
                    }
                }
            }
        });
    }


    public static HeadTabFragment newInstance(String title, String id) {
        HeadTabFragment fragment = new HeadTabFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_head_tab;
    }

    @Override
    public void initView() {
        // Reads the hash id that newInstance stored.
        mHashId = getArguments().getString(KEY_ID);
        // Six spans: items 0 and 1 share the first row at 3 spans each, and every later row holds
        // three items of 2 spans.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 6);
        // The first two items take half a row, the rest a third
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < 2) return 3;
                return 2;
            }
        });

        mDataBinding.tabList.setLayoutManager(layoutManager);
        mHeadTabAdapter = new HeadTabAdapter();
        mDataBinding.tabList.setAdapter(mHeadTabAdapter);
        mHeadTabAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

        mDataBinding.refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request and rolled back if it fails, so the next
                // load-more asks for that page again.
                page++;
                getTabData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getTabData(true);
            }
        });
        // The first load goes through onRefresh, so page 1 replaces the adapter's empty list.
        mDataBinding.refreshLayout.autoRefresh();
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Hands over the adapter's current list, including appended pages, with the tapped
        // position; sHasFace is set to false before the start.
        FaceDetailActivity.sResourceBeans = mHeadTabAdapter.getData();
        FaceDetailActivity.sFacePos = position;
        FaceDetailActivity.sHasFace = false;
        startActivity(FaceDetailActivity.class);
    }
}
