/*
 * Fetches one list of tagged wallpaper resources and shows it in a three-column grid. Tapping a
 * cell passes the whole list and the tapped index to WallpaperDetailActivity through its static
 * fields, then opens that activity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.GoodAdapter;
import flc.ast.databinding.ActivityGoodWallpaperBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.IReqRetCallback;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

public class GoodWallpaperActivity extends BaseAc<ActivityGoodWallpaperBinding> {

    private GoodAdapter mGoodListAdapter;


    @Override
    public int onCreate() {
        return R.layout.activity_good_wallpaper;
    }


    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.goodList.setLayoutManager(new GridLayoutManager(this, 3));
        mGoodListAdapter = new GoodAdapter();
        mDataBinding.goodList.setAdapter(mGoodListAdapter);

        mDataBinding.backButton.setOnClickListener(this);

        mGoodListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getGoodWallpaperData();
    }

    private void getGoodWallpaperData() {
        // A single request is made with the parameter map built from 1 and 12; on failure the grid
        // stays empty and no message is shown.
        StkApi.getTagResourceList("https://api.example/resource/getTagResourceList/XMuaZtAVkHn", StkApi.createParamMap(1, 12), new IReqRetCallback<List<StkResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResourceBean> stkResourceBeans) {
                if (success) {
                    mGoodListAdapter.setList(stkResourceBeans);
                    mGoodListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
        // The detail screen takes its list and start index from static fields, so both are set
        // before it starts; it receives the adapter's own data list.
        WallpaperDetailActivity.sResourceBeans = mGoodListAdapter.getData();
        WallpaperDetailActivity.sWallpaperPos = position;
        startActivity(WallpaperDetailActivity.class);
    }
}
