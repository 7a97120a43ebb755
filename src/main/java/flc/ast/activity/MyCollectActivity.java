/*
 * Shows the user's collected wallpapers and icons as two pages in a ViewPager, each with its own
 * custom tab. The selected tab gets a yellow background and the others are white. One edit button
 * starts edit mode on the fragment of the current tab, or cancels it on both fragments. initView
 * must run before initData, because initData reads mFragmentList and mTitle, which initView
 * creates. Before edit mode can start, the public data flags must be set for the current tab.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMyCollectBinding;
import flc.ast.fragment.collect.IconFragment;
import flc.ast.fragment.collect.WallpaperFragment;

import java.util.ArrayList;
import java.util.List;

import wfbb.wmbz.zawe.R;

public class MyCollectActivity extends BaseAc<ActivityMyCollectBinding> {

    /**
     * Read when the edit button starts edit mode. If the flag for the current tab is false, the
     * tap only shows a toast and mClickEdit stays true.
     */
    public boolean mHasWallpaperData;
    public boolean mHasIconData;
    private List<Fragment> mFragmentList;
    private List<String> mTitle;
    /**
     * True while tab 0 (the wallpaper page) is selected. The tab listener sets it, and onClick
     * uses it to choose which fragment enters edit mode.
     */
    private boolean isWallpaper = true; //判断当前的title
    private WallpaperFragment mWallpaperFragment;
    private IconFragment mIconFragment;
    /**
     * True means the next edit tap starts edit mode; false means edit mode is on and the next tap
     * cancels it. The button icon changes each time this flag flips.
     */
    private boolean mClickEdit = true; //判断，点击的是否为编辑

    /**
     * Builds a custom tab view with a white background and the title at this position. mTitle must
     * already hold this index, so getTitleData has to run before the tabs are built.
     */
    private View getTabView(int position) {
        View tabView = LayoutInflater.from(mContext).inflate(R.layout.layout_collect_tab, null);
        TextView tvTitle = tabView.findViewById(R.id.tvTabTitle);
        tvTitle.setText(mTitle.get(position));
        tvTitle.setBackgroundColor(Color.parseColor("#ffffff"));
        return tabView;
    }

    private void getTitleData() {
        mTitle.add(getString(R.string.title_wallpaper));
        mTitle.add(getString(R.string.title_icon));
    }
    /**
     * Puts the edit button and flag back to the idle state without calling either fragment's
     * cancelEdit, so the next tap starts edit mode again.
     */
    public void clickCancelEdit(){
        mDataBinding.editImage.setImageResource(R.drawable.aabianji);
        mClickEdit = true;
    }


    @Override
    public void initData() {
        // Fills mTitle with two entries, matching the two fragments added in initView, so
        // getTabView can find a title for each tab index.
        getTitleData();
        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Asks the pager to lay out again after each page change.
                mDataBinding.viewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        mDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        CollectPagerAdapter adapter = new CollectPagerAdapter(getSupportFragmentManager());
        // The offscreen limit equals the page count (2), so both fragments are kept, and a cancel
        // can reach the page that is not shown.
        mDataBinding.viewPager.setOffscreenPageLimit(mFragmentList.size());//设置缓存数量
        mDataBinding.viewPager.setAdapter(adapter);
        // setupWithViewPager makes one tab per adapter page, using the empty titles from
        // getPageTitle. The loop below then gives each tab a custom view.
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));
            }
        }
        // The listener added below only reacts to later changes, so the tab selected at start
        // (position 0) is highlighted here.
        TextView tvTitle = mDataBinding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tvTabTitle);
        tvTitle.setBackgroundColor(Color.parseColor("#FFD200"));

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 is the wallpaper page and any other position is the icon page,
                // following the order of mFragmentList set in initView.
                if (tab.getPosition() == 0) {
                    isWallpaper = true;
                } else {
                    isWallpaper = false;
                }
                TextView tvTitle = mDataBinding.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tvTabTitle);
                tvTitle.setBackgroundColor(Color.parseColor("#FFD200"));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Turns the tab that lost selection back to white, so only the selected tab stays
                // yellow.
                TextView tvTitle = mDataBinding.tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(R.id.tvTabTitle);
                tvTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout); //根据配置，初始化状态栏
        // The fragments are kept in fields so onClick can call clickEdit and cancelEdit on them.
        // The order they are added in makes page 0 the wallpapers and page 1 the icons.
        mWallpaperFragment = new WallpaperFragment();
        mIconFragment = new IconFragment();
        mFragmentList = new ArrayList<>();
        mTitle = new ArrayList<>();
        mFragmentList.add(mWallpaperFragment);
        mFragmentList.add(mIconFragment);
        mDataBinding.backImage.setOnClickListener(this); //返回
        mDataBinding.editImage.setOnClickListener(this); //编辑

    }


    /**
     * Serves the pages straight from mFragmentList. getPageTitle returns an empty string because
     * the visible tab text comes from the custom views.
     */
    public class CollectPagerAdapter extends FragmentPagerAdapter {
        public CollectPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivEdit) {
            // A tab switch does not reset mClickEdit, so a cancel tap ends edit mode on both
            // fragments: the visible one may not be the one that entered it.
            if (mClickEdit) {
                // Edit mode starts only on the selected page, and only when that page's data flag
                // is set. Otherwise mClickEdit stays true and a toast explains there is nothing to
                // edit.
                if (isWallpaper) {
                    if (mHasWallpaperData) {
                        mClickEdit = false;
                        mDataBinding.editImage.setImageResource(R.drawable.aaquxiaoo);
                        mWallpaperFragment.clickEdit();
                    } else {
                        ToastUtils.showShort(getString(R.string.no_data_modify));
                    }
                } else {
                    if (mHasIconData) {
                        mClickEdit = false;
                        mDataBinding.editImage.setImageResource(R.drawable.aaquxiaoo);
                        mIconFragment.clickEdit();
                    } else {
                        ToastUtils.showShort(getString(R.string.no_data_modify));
                    }

                }
            } else {
                if (isWallpaper) {
                    mClickEdit = true;
                    mDataBinding.editImage.setImageResource(R.drawable.aabianji);
                    mWallpaperFragment.cancelEdit();
                    mIconFragment.cancelEdit();

                } else {
                    mClickEdit = true;
                    mDataBinding.editImage.setImageResource(R.drawable.aabianji);
                    mIconFragment.cancelEdit();
                    mWallpaperFragment.cancelEdit();
                }
            }
        } else {
            // Any other view id goes to BaseAc's click handling.
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        // Returns the layout resource for this screen.
        return R.layout.activity_my_collect;
    }


}
