/*
 * Fetches one page of child tags for a fixed parent and turns each tag into a pager page, a tab
 * with a custom view, and a ClassifyBean, all in response order, so one position indexes every
 * list alike. initView must run before initData, because the response callback appends to
 * mClassifyBeans, which initView creates. The tab listener keeps the custom views' highlight and
 * the beans' selected flags in step, with mPrePos holding the position whose flag is set. The
 * category dialog reads both values and moves the pager when an item is picked. The five text
 * buttons set static flags on detail activities before starting them.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import flc.ast.activity.HeadIconOneActivity;
import flc.ast.activity.HeadIconRandActivity;
import flc.ast.activity.HeadIconTwoActivity;
import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.FragmentHeadBinding;
import flc.ast.dialog.ClassifyDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkApi;
import stark.common.base.Callback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkChildResourceBean;

import wfbb.wmbz.zawe.R;

/**
 * Top-level page that loads wallpaper child tags once, builds one HeadTabFragment per tag in a
 * scrollable tab strip, and mirrors the current tab in mClassifyBeans for the "all categories"
 * dialog.
 */
public class HeadFragment extends BaseNoModelFragment<FragmentHeadBinding> {

    /**
     * Tag aliases and hash ids are appended in parallel from the response, so index i of each list
     * describes the same tag and the same pager page.
     */
    private final List<String> mTitleList = new ArrayList<>();
    private final List<String> mHashIdList = new ArrayList<>();
    /**
     * Holds one HeadTabFragment per tag, in tag order; TabPagerAdapter serves pages directly from
     * this list.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    /**
     * Holds one entry per tab, and the selected flag marks the current tab; ClassifyDialog is
     * handed this same list object.
     */
    List<ClassifyBean> mClassifyBeans;
    /**
     * Position whose ClassifyBean is currently flagged selected; the tab listener clears that flag
     * before moving it.
     */
    int mPrePos = 0;

    private ClassifyDialog mClassifyDialog;

    /**
     * Builds the whole tab UI inside the response callback, so nothing appears until the request
     * answers; on failure the only effect is a toast with the returned message.
     */
    private void getWallpaperData() {
        String url = "https://api.wallpaper.example/resource/getChildTagList/KO4Kw4SP0Ay";
        StkApi.getChildTagResourceList(this, url, StkApi.createParamMap(1, 4), new Callback<List<StkChildResourceBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkChildResourceBean> list) {
                if (success) {
                    // With tags A, B, C the title list becomes [A, B, C] and the id list follows
                    // the same order; because both are appended together they stay index-aligned.
                    for (StkChildResourceBean datum : list) {
                        mTitleList.add(datum.getAlias());
                        mHashIdList.add(datum.getHashid());
                    }

                    for (int i = 0; i < mTitleList.size(); i++) {
                        mFragments.add(HeadTabFragment.newInstance(mTitleList.get(i), mHashIdList.get(i)));
                    }

                    // These tabs take their text from mTitleList; setupWithViewPager below ties
                    // the strip to the pager, whose page titles come from the same list.
                    for (int i = 0; i < mTitleList.size(); i++) {
                        mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(mTitleList.get(i)));
                    }

                    for (String title : mTitleList) {
                        mClassifyBeans.add(new ClassifyBean(title, false));
                    }

                    // An empty result builds no tabs, as a failed request does; the lines below
                    // need element mPrePos and tab 0.
                    if (mClassifyBeans.isEmpty()) {
                        return;
                    }
                    // On a first load mPrePos is still 0, so this flags the first bean, matching
                    // tab 0 being drawn highlighted.
                    mClassifyBeans.get(mPrePos).selected = true;

                    TabPagerAdapter pagerAdapter;
                    // Scrollable mode fits any number of tags; the stock indicator is made
                    // transparent because each custom view's ivTabSel image marks the current tab
                    // instead.
                    mDataBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    mDataBinding.tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT);
                    mDataBinding.tabLayout.setFocusableInTouchMode(false);
                    pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

                    // The offscreen limit equals the page count, so the pager keeps every page
                    // rather than only its neighbours; with 8 tags the limit is 8.
                    mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
                    mDataBinding.viewPager.setAdapter(pagerAdapter);
                    mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);

                    // Runs after setupWithViewPager, which fills the strip from the adapter; each
                    // tab then receives the view getTabView builds for its position.
                    for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
                        TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
                        if (tab != null) {
                            tab.setCustomView(getTabView(i));
                        }
                    }

                    // Tab 0 starts selected without a selection event, so its highlight is applied
                    // by hand; the empty check above ensures tab 0 exists.
                    View tabView = mDataBinding.tabLayout.getTabAt(0).getCustomView();
                    ImageView ivTabSel = tabView.findViewById(R.id.ivTabSel);
                    TextView tvTitle = tabView.findViewById(R.id.tvTitle);
                    tvTitle.setAlpha(1);
                    ivTabSel.setVisibility(View.VISIBLE);

                    mClassifyBeans.get(0).selected = true;

                    // Selection changes made by tap, swipe or a dialog pick all reach this
                    // listener, so the highlight and flags stay in step wherever the change
                    // starts.
                    mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            View tabView = tab.getCustomView();
                            ImageView ivTabSel = tabView.findViewById(R.id.ivTabSel);
                            TextView tvTitle = tabView.findViewById(R.id.tvTitle);
                            tvTitle.setAlpha(1);
                            ivTabSel.setVisibility(View.VISIBLE);
                            // Moving from tab 2 to tab 5 clears bean 2's flag, sets mPrePos to 5
                            // and flags bean 5, leaving one bean selected.
                            int index = tab.getPosition();
                            mClassifyBeans.get(mPrePos).selected = false;
                            mPrePos = index;
                            mClassifyBeans.get(index).selected = true;
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                            // Restores the dimmed look getTabView gives every tab but the first: a
                            // half-transparent title and a hidden marker.
                            View tabView = tab.getCustomView();
                            ImageView ivTabSel = tabView.findViewById(R.id.ivTabSel);
                            TextView tvTitle = tabView.findViewById(R.id.tvTitle);
                            tvTitle.setAlpha(0.5f);
                            ivTabSel.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });
                } else {
                    Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    // The first tab starts out highlighted, the others dimmed.
    private View getTabView(int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_tab, null);
        TextView textView = view.findViewById(R.id.tvTitle);
        ImageView ivTabSel = view.findViewById(R.id.ivTabSel);
        // The title comes from mTitleList, so position must be below its size.
        textView.setText(mTitleList.get(position));
        if (position == 0) {
            ivTabSel.setVisibility(View.VISIBLE);
            textView.setAlpha(1);
        } else {
            ivTabSel.setVisibility(View.INVISIBLE);
            textView.setAlpha(0.5f);
        }
        return view;
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_head;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlContainer);

        mClassifyBeans = new ArrayList<>();
        mDataBinding.viewPager.setSlide(true);
        mClassifyBeans = new ArrayList<>();

        // Clicks on ivAllDialog are handled in onClick; the other five are passed to
        // super.onClick, and onClickCallback handles these same five ids.
        mDataBinding.ivAllDialog.setOnClickListener(this);
        mDataBinding.tvWellChoice.setOnClickListener(this);
        mDataBinding.tvHot.setOnClickListener(this);
        mDataBinding.tvRand.setOnClickListener(this);
        mDataBinding.tvBoy.setOnClickListener(this);
        mDataBinding.tvGirl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivAllDialog) {
            // Before the tags arrive, or after a failed or empty response, the list is empty, and
            // a hint toast is shown instead of the dialog.
            if (mClassifyBeans == null || mClassifyBeans.size() == 0) {
                ToastUtils.showShort(R.string.not_data_hint);
                return;
            }
            // A new dialog is created on each click and given the live bean list and mPrePos.
            // Picking item pos moves the pager, which fires the tab listener that updates the
            // flags.
            mClassifyDialog = new ClassifyDialog(mContext);
            mClassifyDialog.setmHasWallpaper(false);
            mClassifyDialog.setListener(new ClassifyDialog.OnItemChosenListener() {
                @Override
                public void onItemChosen(int pos) {
                    mDataBinding.viewPager.setCurrentItem(pos);
                }
            });
            mClassifyDialog.setmClassifyBeans(mClassifyBeans);
            mClassifyDialog.setmChosePos(mPrePos);
            mClassifyDialog.show();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
        getWallpaperData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHot:
                // tvHot and tvWellChoice open the same HeadIconOneActivity and differ only in
                // sHasWellChoice, which is set before the start.
                HeadIconOneActivity.sHasWellChoice = false;
                startActivity(HeadIconOneActivity.class);
                break;
            case R.id.tvWellChoice:
                HeadIconOneActivity.sHasWellChoice = true;
                startActivity(HeadIconOneActivity.class);
                break;
            case R.id.tvRand:
                startActivity(HeadIconRandActivity.class);
                break;
            case R.id.tvBoy:
                // tvBoy and tvGirl likewise share HeadIconTwoActivity and differ only in sHasBoy.
                HeadIconTwoActivity.sHasBoy = true;
                startActivity(HeadIconTwoActivity.class);
                break;
            case R.id.tvGirl:
                HeadIconTwoActivity.sHasBoy = false;
                startActivity(HeadIconTwoActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * Reads mFragments and mTitleList directly, so both must be filled before setAdapter and must
     * stay the same length.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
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

        @Override
        public @Nullable CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }
    }

}
