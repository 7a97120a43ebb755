/*
 * A fragment that shows one tag's resources in a two-column grid, with pull to refresh and load
 * more, fetching twelve items per page through StkApi. The refresh listener and the fetch callback
 * share the page field. Refresh resets it to 1, load more increments it before fetching, and a
 * failed load more steps it back. Page 1 replaces the list and later pages are appended. Tapping
 * an item hands the loaded list and the tapped index to FaceDetailActivity through its static
 * fields, then starts that activity.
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
import flc.ast.adapter.FaceAdapter;
import flc.ast.databinding.FragmentFaceBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

public class FaceFragment extends BaseNoModelFragment<FragmentFaceBinding> {

    private static final String KEY_TITLE = "title";
    private static final String KEY_ID = "id";
    /**
     * The page to request next; numbering starts at 1.
     */
    private int page = 1;

    private FaceAdapter mFaceAdapter;
    /**
     * The tag id read from the arguments in initView and sent with each request.
     */
    private String mHashId;

    private void getTabData(boolean isRefresh) {
        // Asks for twelve items of the current page for mHashId; the answer arrives in onResult.
        StkApi.getTagResourceList(mHashId, page, 12, null, new ResultCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> result) {
                if (success) {
                    // Replace versus append is decided by the page number, not by isRefresh.
                    if (page == 1) {
                        mFaceAdapter.setList(result);
                    } else {
                        mFaceAdapter.addData(result);
                    }
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
                if (isRefresh) {
                    mDataBinding.refreshLayout.finishRefresh(success);
                } else {
                    if (success) {
                        // Example: a page that returns 7 items (fewer than 12) ends loading with
                        // no more data, while a full page of 12 allows another load. A null result
                        // on success falls through to a normal finish.
                        if (result != null && result.size() < 12) {
                            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mDataBinding.refreshLayout.finishLoadMore(success);
                        }
                    } else {
                        // A failed load more steps page back, so the next attempt asks for it again.
                        page -= 1;
                        mDataBinding.refreshLayout.finishLoadMore(success);
                    }
                }
            }
        });
    }

    public static FaceFragment newInstance(String title, String id) {
        FaceFragment fragment = new FaceFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        //顶部吊起样式
        mDataBinding.refreshLayout.setRefreshHeader(new com.scwang.smart.refresh.header.ClassicsHeader(mContext));
        //底部弹起动画
        mDataBinding.refreshLayout.setRefreshFooter(new com.scwang.smart.refresh.footer.ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getTabData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                getTabData(false);
            }
        });
        // Starts a refresh on load, so the first page goes through onRefresh just like a manual
        // pull.
        mDataBinding.refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        //获取从父活动传递下来自己所属的id
        mHashId = getArguments().getString(KEY_ID);
        mDataBinding.tabList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mFaceAdapter = new FaceAdapter();
        mDataBinding.tabList.setAdapter(mFaceAdapter);
        mFaceAdapter.setOnItemClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_face;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The detail screen reads these static fields, so they are written just before it starts.
        FaceDetailActivity.sFacePos = position;
        FaceDetailActivity.sHasFace = true;
        FaceDetailActivity.sResourceBeans = mFaceAdapter.getData();
        startActivity(FaceDetailActivity.class);
    }
}
