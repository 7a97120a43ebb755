/*
 * Builds a tabbed picture browser from categories fetched over the network. initData sends one
 * request. On success, the callback turns each returned category into three parallel entries
 * (title, hash id and tab image URL) at the same index. It then creates one FaceFragment per
 * category and installs the fragments in FacePagerAdapter. The tab strip is bound to the pager,
 * and each tab gets a custom view whose image Glide loads and whose selection marker a tab
 * listener toggles. On failure, a toast shows the returned message and no pages are built.
 */
package flc.ast.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFaceBinding;
import flc.ast.fragment.FaceFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.StkResultCallback;
import stark.common.basic.view.container.StkRelativeLayout;
import stark.common.bean.StkChildResourceBean;

import wfbb.wmbz.zawe.R;

public class FaceActivity extends BaseAc<ActivityFaceBinding> {
    /**
     * These four lists are filled together in the callback and read by index, so entry i of each
     * belongs to the same category and tab.
     */
    private final List<String> mTitleList = new ArrayList<>();
    private final List<String> mHashIdList = new ArrayList<>();
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTabImages = new ArrayList<>();

    /**
     * Inflates the custom tab layout with no parent and uses Glide to load the tab image URL at
     * the same position into it. The ivTabSelect marker in this view is shown or hidden later by
     * the selection listener.
     */
    private View getTabView(int position) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_face_tab, null);
        ImageView ivTabImage = tabView.findViewById(R.id.ivTabImage);
        Glide.with(ivTabImage.getContext()).load(mTabImages.get(position)).into(ivTabImage);

        return tabView;
    }

    /**
     * Page titles come from mTitleList; setupWithViewPager uses them as the tab labels.
     */
    public class FacePagerAdapter extends FragmentPagerAdapter {

        public FacePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }

    private void getViewPageData() {
        String url = "https://res.example/resource/getChildTagList/ExWqD07sDSq";
        // Requests only the first page, with a page size of four.
        int pageSize = 4;
        int pageNum = 1;
        StkApi.getChildTagResourceList(this, url, StkApi.createParamMap(pageNum, pageSize),
                new StkResultCallback<List<StkChildResourceBean>>() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable List<StkChildResourceBean> stkChildResourceBeanList) {
                        if (success) {
                            // Appending to all three lists in one pass keeps them aligned; for
                            // example, the second returned category lands at index 1 in each.
                            for (StkChildResourceBean childResourceBean : stkChildResourceBeanList) {
                                mTitleList.add(childResourceBean.getAlias());
                                mHashIdList.add(childResourceBean.getHashid());
                                mTabImages.add(childResourceBean.getUrl());
                            }
                            for (int i = 0; i < mTitleList.size(); i++) {
                                FaceFragment faceFragment = FaceFragment.newInstance(
                                        mTitleList.get(i), mHashIdList.get(i));
                                mFragments.add(faceFragment);
                            }
                            for (int i = 0; i < mTitleList.size(); i++) {
                                mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(mTitleList.get(i)));
                            }
                            mDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                            // Color 0 is fully transparent, which hides the default indicator so
                            // that the ivTabSelect marker in each custom view shows the selection
                            // instead.
                            mDataBinding.tabLayout.setSelectedTabIndicatorColor(0);
                            mDataBinding.tabLayout.setFocusableInTouchMode(false);
                            FacePagerAdapter facePagerAdapter = new FacePagerAdapter(getSupportFragmentManager());
                            // Setting the limit to the page count keeps every category page alive
                            // while switching tabs.
                            mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
                            mDataBinding.viewPager.setAdapter(facePagerAdapter);
                            // setupWithViewPager rebuilds the tabs from the adapter's page titles,
                            // so custom views must be attached after this call, as the loop below
                            // does.
                            mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
                            for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
                                TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
                                if (null != tab) {
                                    tab.setCustomView(getTabView(i));
                                }
                            }
                            // The first tab is selected without a listener firing, so its marker
                            // is shown by hand here. An empty result has no first tab.
                            if (mDataBinding.tabLayout.getTabCount() > 0) {
                                StkRelativeLayout ivTabSelect = mDataBinding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.ivTabSelect);
                                ivTabSelect.setVisibility(View.VISIBLE);
                            }

                            // 添加选项卡选定侦听器
                            mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                @Override
                                public void onTabSelected(TabLayout.Tab tab) {
                                    // Shows the marker on the newly selected tab; onTabUnselected
                                    // hides it on the tab that lost selection, so only one marker
                                    // is visible at a time.
                                    StkRelativeLayout ivTabSelect = tab.getCustomView().findViewById(R.id.ivTabSelect);
                                    ivTabSelect.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onTabUnselected(TabLayout.Tab tab) {
                                    StkRelativeLayout ivTabSelect = tab.getCustomView().findViewById(R.id.ivTabSelect);
                                    ivTabSelect.setVisibility(View.GONE);
                                }

                                @Override
                                public void onTabReselected(TabLayout.Tab tab) {

                                }
                            });
                        } else {
                            // On failure nothing is added to the lists and the pager gets no
                            // adapter; only the message is shown.
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void initData() {
        getViewPageData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only a view with id ivBack closes the screen; any other id goes to the base class
        // handler.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Returns the layout resource for this screen; ActivityFaceBinding is the data binding class
     * generated for that layout.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_face;
    }
}
