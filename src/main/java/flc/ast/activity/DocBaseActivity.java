/*
 * Shows eight categories of text entries, each as a page of a ViewPager, with a four-column grid
 * of category titles above it that acts as the tab bar. initView creates the title adapter and
 * wires the listeners. initData must run after it, because getTitleData hands its items to that
 * adapter. initData fills eight string lists from resources, wraps each list in a DocFragment in
 * the same order as the titles, and installs the fragments in DocPagerAdapter. The selected title
 * is tracked by mCurrentPos, and both the grid click and the page-change listener move the
 * selected flag from the old index to the new one, so grid and pager stay in step.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.DocTitleAdapter;
import flc.ast.bean.DocTabItem;
import flc.ast.databinding.ActivityDocBaseBinding;
import flc.ast.fragment.DocFragment;

import java.util.ArrayList;
import java.util.List;

import wfbb.wmbz.zawe.R;

public class DocBaseActivity extends BaseAc<ActivityDocBaseBinding> {
    private DocTitleAdapter mDocTitleAdapter;

    /**
     * Each of these eight category lists holds eleven entries. Its position in getFragmentData
     * matches its title's position in getTitleData, so fragment i and title i describe the same
     * category.
     */
    private ArrayList<String> mSignature = new ArrayList<>();
    private ArrayList<String> mSeason = new ArrayList<>();
    private ArrayList<String> mFood = new ArrayList<>();
    private ArrayList<String> mLove = new ArrayList<>();
    private ArrayList<String> mCute = new ArrayList<>();
    private ArrayList<String> mEncourage = new ArrayList<>();
    private ArrayList<String> mSlop = new ArrayList<>();
    private ArrayList<String> mStudy = new ArrayList<>();
    private ArrayList<String> mTitle = new ArrayList<>();
    //列表数据
    private List<DocTabItem> mDocBeans = new ArrayList<>();
    //适配器数据
    private final List<Fragment> mFragments = new ArrayList<>();
    //当前标题
    private Integer mCurrentPos = 0;

    /**
     * Appends the entries in resource order. Nothing clears the list first, so a second call would
     * append all eleven again.
     */
    private void getCuteData() {
        mCute.add(getString(R.string.content_cute1));
        mCute.add(getString(R.string.content_cute2));
        mCute.add(getString(R.string.content_cute3));
        mCute.add(getString(R.string.content_cute4));
        mCute.add(getString(R.string.content_cute5));
        mCute.add(getString(R.string.content_cute6));
        mCute.add(getString(R.string.content_cute7));
        mCute.add(getString(R.string.content_cute8));
        mCute.add(getString(R.string.content_cute9));
        mCute.add(getString(R.string.content_cute10));
        mCute.add(getString(R.string.content_cute11));
    }

    private void getEncourageData() {
        mEncourage.add(getString(R.string.content_encourage1));
        mEncourage.add(getString(R.string.content_encourage2));
        mEncourage.add(getString(R.string.content_encourage3));
        mEncourage.add(getString(R.string.content_encourage4));
        mEncourage.add(getString(R.string.content_encourage5));
        mEncourage.add(getString(R.string.content_encourage6));
        mEncourage.add(getString(R.string.content_encourage7));
        mEncourage.add(getString(R.string.content_encourage8));
        mEncourage.add(getString(R.string.content_encourage9));
        mEncourage.add(getString(R.string.content_encourage10));
        mEncourage.add(getString(R.string.content_encourage11));
    }

    private void getFoodData() {
        mFood.add(getString(R.string.content_food1));
        mFood.add(getString(R.string.content_food2));
        mFood.add(getString(R.string.content_food3));
        mFood.add(getString(R.string.content_food4));
        mFood.add(getString(R.string.content_food5));
        mFood.add(getString(R.string.content_food6));
        mFood.add(getString(R.string.content_food7));
        mFood.add(getString(R.string.content_food8));
        mFood.add(getString(R.string.content_food9));
        mFood.add(getString(R.string.content_food10));
        mFood.add(getString(R.string.content_food11));
    }

    /**
     * Builds one page per category in the same order as getTitleData's titles. Reordering lines
     * here without reordering the titles would put the wrong list under a title. It runs after the
     * content lists are filled, so each fragment receives a populated list.
     */
    private void getFragmentData() {

        mFragments.add(DocFragment.newInstance(mSignature));
        mFragments.add(DocFragment.newInstance(mSeason));
        mFragments.add(DocFragment.newInstance(mFood));
        mFragments.add(DocFragment.newInstance(mLove));
        mFragments.add(DocFragment.newInstance(mCute));
        mFragments.add(DocFragment.newInstance(mEncourage));
        mFragments.add(DocFragment.newInstance(mSlop));
        mFragments.add(DocFragment.newInstance(mStudy));
    }


    private void getLoveData() {
        mLove.add(getString(R.string.content_love1));
        mLove.add(getString(R.string.content_love2));
        mLove.add(getString(R.string.content_love3));
        mLove.add(getString(R.string.content_love4));
        mLove.add(getString(R.string.content_love5));
        mLove.add(getString(R.string.content_love6));
        mLove.add(getString(R.string.content_love7));
        mLove.add(getString(R.string.content_love8));
        mLove.add(getString(R.string.content_love9));
        mLove.add(getString(R.string.content_love10));
        mLove.add(getString(R.string.content_love11));
    }

    private void getSeasonData() {
        mSeason.add(getString(R.string.content_season1));
        mSeason.add(getString(R.string.content_season2));
        mSeason.add(getString(R.string.content_season3));
        mSeason.add(getString(R.string.content_season4));
        mSeason.add(getString(R.string.content_season5));
        mSeason.add(getString(R.string.content_season6));
        mSeason.add(getString(R.string.content_season7));
        mSeason.add(getString(R.string.content_season8));
        mSeason.add(getString(R.string.content_season9));
        mSeason.add(getString(R.string.content_season10));
        mSeason.add(getString(R.string.content_season11));
    }

    private void getSignatureData() {
        mSignature.add(getString(R.string.content_signature1));
        mSignature.add(getString(R.string.content_signature2));
        mSignature.add(getString(R.string.content_signature3));
        mSignature.add(getString(R.string.content_signature4));
        mSignature.add(getString(R.string.content_signature5));
        mSignature.add(getString(R.string.content_signature6));
        mSignature.add(getString(R.string.content_signature7));
        mSignature.add(getString(R.string.content_signature8));
        mSignature.add(getString(R.string.content_signature9));
        mSignature.add(getString(R.string.content_signature10));
        mSignature.add(getString(R.string.content_signature11));
    }


    private void getSlopData() {
        mSlop.add(getString(R.string.content_slop1));
        mSlop.add(getString(R.string.content_slop2));
        mSlop.add(getString(R.string.content_slop3));
        mSlop.add(getString(R.string.content_slop4));
        mSlop.add(getString(R.string.content_slop5));
        mSlop.add(getString(R.string.content_slop6));
        mSlop.add(getString(R.string.content_slop7));
        mSlop.add(getString(R.string.content_slop8));
        mSlop.add(getString(R.string.content_slop9));
        mSlop.add(getString(R.string.content_slop10));
        mSlop.add(getString(R.string.content_slop11));
    }


    private void getStudyData() {
        mStudy.add(getString(R.string.content_study1));
        mStudy.add(getString(R.string.content_study2));
        mStudy.add(getString(R.string.content_study3));
        mStudy.add(getString(R.string.content_study4));
        mStudy.add(getString(R.string.content_study5));
        mStudy.add(getString(R.string.content_study6));
        mStudy.add(getString(R.string.content_study7));
        mStudy.add(getString(R.string.content_study8));
        mStudy.add(getString(R.string.content_study9));
        mStudy.add(getString(R.string.content_study10));
        mStudy.add(getString(R.string.content_study11));
    }

    /**
     * Only the first item starts selected, which agrees with mCurrentPos being 0. setList needs
     * mDocTitleAdapter, which initView creates, so calling this before initView would throw a
     * NullPointerException.
     */
    private void getTitleData() {
        mDocBeans.add(new DocTabItem(getString(R.string.title_signature), true));
        mDocBeans.add(new DocTabItem(getString(R.string.title_season), false));
        mDocBeans.add(new DocTabItem(getString(R.string.title_food), false));
        mDocBeans.add(new DocTabItem(getString(R.string.title_love), false));
        mDocBeans.add(new DocTabItem(getString(R.string.title_cute), false));
        mDocBeans.add(new DocTabItem(getString(R.string.title_encourage), false));
        mDocBeans.add(new DocTabItem(getString(R.string.title_slop), false));
        mDocBeans.add(new DocTabItem(getString(R.string.title_study), false));
        mDocTitleAdapter.setList(mDocBeans);
    }

    @Override
    public void initData() {
        // Titles are loaded first, the eight content lists next and the fragments last, because
        // the fragments take the already-filled lists.
        getTitleData();
        getSignatureData();
        getSeasonData();
        getFoodData();
        getLoveData();
        getCuteData();
        getEncourageData();
        getSlopData();
        getStudyData();
        getFragmentData();
        DocPagerAdapter docPagerAdapter = new DocPagerAdapter(getSupportFragmentManager());
        // With the limit equal to the page count, eight here, the pager keeps every page alive
        // instead of recreating fragments when the user jumps between distant titles.
        mDataBinding.viewPager.setOffscreenPageLimit(mFragments.size());
        mDataBinding.viewPager.setAdapter(docPagerAdapter);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        // Four columns lay the eight titles out as two rows of four.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(DocBaseActivity.this, 4));
        mDocTitleAdapter = new DocTitleAdapter();
        mDataBinding.recyclerView.setAdapter(mDocTitleAdapter);

        // 监听页数变化
        mDataBinding.viewPager.setSlide(true);
        mDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Runs for swipes and for programmatic page changes. It clears the flag on the
            // previously selected title, sets it on the new one, and then redraws the whole grid.
            // For example, swiping from page 0 to page 1 turns title 0 off and title 1 on, and
            // mCurrentPos becomes 1.
            @Override
            public void onPageSelected(int position) {
                mDocTitleAdapter.getItem(mCurrentPos).selected = Boolean.FALSE;
                mDocTitleAdapter.getItem(position).selected = Boolean.TRUE;
                mCurrentPos = position;
                mDocTitleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The activity handles grid taps through onItemClickCallback and image taps through
        // onClick.
        mDocTitleAdapter.setOnItemClickListener(this);
        mDataBinding.imageView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only a view with id ivBack closes the screen; any other id falls through to the base
        // class handler.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Updates the title flags the same way onPageSelected does, then moves the pager to the tapped
     * page. When the pager then reports the change, onPageSelected repeats the same flag updates
     * with the same result, because mCurrentPos already equals the position.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        mDocTitleAdapter.getItem(mCurrentPos).selected = Boolean.FALSE;
        mDocTitleAdapter.getItem(position).selected = Boolean.TRUE;
        mCurrentPos = position;
        mDataBinding.viewPager.setCurrentItem(position);
        mDocTitleAdapter.notifyDataSetChanged();
    }


    /**
     * Serves pages straight from mFragments, so the page count and order are exactly those built
     * by getFragmentData.
     */
    public class DocPagerAdapter extends FragmentPagerAdapter {

        public DocPagerAdapter(FragmentManager fm) {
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
            return mTitle.get(position);
        }
    }


    /**
     * Returns the layout resource for this screen; ActivityDocBaseBinding is the data binding
     * class generated for that layout.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_doc_base;
    }
}
