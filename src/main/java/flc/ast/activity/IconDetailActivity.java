/*
 * Shows one of six preset icon sets over its matching background picture, chosen by the static
 * sIconPos that a caller sets before opening the screen. initData picks the set and background, a
 * private builder fills that set's list with twelve icon-and-label entries and hands it to the
 * grid adapter, and initView builds that adapter and wires the buttons. The download button saves
 * the background drawable to the photo album, and the setting button passes the current list on to
 * SetIconActivity through a static field.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.IconDetailAdapter;
import flc.ast.bean.LocalIconBean;
import flc.ast.databinding.ActivityIconDetailBinding;

import java.util.ArrayList;
import java.util.List;

import wfbb.wmbz.zawe.R;

public class IconDetailActivity extends BaseAc<ActivityIconDetailBinding> {

    /**
     * Set by the opening screen before this activity starts and read in initData. Being a boxed
     * Integer, a null value throws on unboxing in the switch, and a value outside 0 to 5 matches
     * no case, which leaves the grid empty and mImageSrc null.
     */
    public static Integer sIconPos;

    /**
     * One list per set; only the list for the chosen sIconPos is ever created, and the other five
     * stay null.
     */
    private List<LocalIconBean> mFirstSetIcons;
    /**
     * Refers to whichever set list was filled, so the adapter and SetIconActivity receive the same
     * list object.
     */
    private List<LocalIconBean> mIconBeans;
    private List<LocalIconBean> mSecondSetIcons;
    private List<LocalIconBean> mThirdSetIcons;
    private List<LocalIconBean> mFourthSetIcons;
    private List<LocalIconBean> mFifthSetIcons;
    private List<LocalIconBean> mSixthSetIcons;
    /**
     * Drawable resource id of the chosen background, kept so the download button can decode the
     * same picture that bgImage shows.
     */
    private Integer mImageSrc;
    private IconDetailAdapter mIconDetailAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_icon_detail;
    }

    /**
     * Chooses the set from sIconPos; for example sIconPos 2 creates mThirdSetIcons, fills it with
     * drawables aa25 to aa36 and shows aabz3. Each builder calls setList on mIconDetailAdapter, so
     * that adapter must already exist when this runs.
     */
    @Override
    public void initData() {
        // Each icon set position fills its own list and shows its preview background
        switch (sIconPos) {
            case 0:
                mFirstSetIcons = new ArrayList<>();
                getOneData();
                mImageSrc = R.drawable.aabz1;
                mDataBinding.bgImage.setImageResource(R.drawable.aabz1);
                break;
            case 1:
                mSecondSetIcons = new ArrayList<>();
                getTwoData();
                mImageSrc = R.drawable.aabz2;
                mDataBinding.bgImage.setImageResource(R.drawable.aabz2);
                break;
            case 2:
                mThirdSetIcons = new ArrayList<>();
                getThreeData();
                mImageSrc = R.drawable.aabz3;
                mDataBinding.bgImage.setImageResource(R.drawable.aabz3);
                break;
            case 3:
                mFourthSetIcons = new ArrayList<>();
                getFourData();
                mImageSrc = R.drawable.aabz4;
                mDataBinding.bgImage.setImageResource(R.drawable.aabz4);
                break;
            case 4:
                mFifthSetIcons = new ArrayList<>();
                getFiveData();
                mImageSrc = R.drawable.aabz5;
                mDataBinding.bgImage.setImageResource(R.drawable.aabz5);
                break;
            case 5:
                mSixthSetIcons = new ArrayList<>();
                getSixData();
                mImageSrc = R.drawable.aabz6;
                mDataBinding.bgImage.setImageResource(R.drawable.aabz6);
                break;
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        // Four columns, so each twelve-entry set lays out as three full rows.
        mDataBinding.iconList.setLayoutManager(new GridLayoutManager(this, 4));
        mIconDetailAdapter = new IconDetailAdapter();
        mDataBinding.iconList.setAdapter(mIconDetailAdapter);
        // The activity is registered for item clicks, but this class declares no item handler of
        // its own.
        mIconDetailAdapter.setOnItemClickListener(this);
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.downloadImage.setOnClickListener(this);
        mDataBinding.settingImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The back button is handled here directly; every other click goes to the base class, and
        // the download and setting ids are answered in onClickCallback.
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivDownload) {
            // Saves the full background drawable as a PNG to the gallery. This relies on initData
            // having set mImageSrc for a valid sIconPos.
            // The toast tells whether the album save returned a file.
            ToastUtils.showShort(ImageUtils.save2Album(ImageUtils.getBitmap(mImageSrc), Bitmap.CompressFormat.PNG) != null ? R.string.download_success : R.string.download_fail);
        } else if (id == R.id.ivSetting) {
            // The list is handed over by reference in a static field and is assigned before
            // startActivity so it already holds the current set when the new screen opens.
            SetIconActivity.sIconBeans = mIconBeans;
            startActivity(SetIconActivity.class);
        }
    }

    /**
     * Builds set 0: twelve entries pairing drawables aa1 to aa12 with shared label strings. The
     * other five builders follow the same pattern with the next twelve drawables each, for example
     * set 1 uses aa13 to aa24.
     */
    private void getOneData() {
        mFirstSetIcons.add(new LocalIconBean(R.drawable.aa1, getString(R.string.icon_set)));
        mFirstSetIcons.add(new LocalIconBean(R.drawable.aa2, getString(R.string.icon_vx)));
        mFirstSetIcons.add(new LocalIconBean(R.drawable.aa3, getString(R.string.icon_album)));
        mFirstSetIcons.add(new LocalIconBean(R.drawable.aa4, getString(R.string.icon_record_audio)));
        mFirstSetIcons.add(new LocalIconBean(R.drawable.aa5, getString(R.string.icon_info)));
        mFirstSetIcons.add(new LocalIconBean(R.drawable.aa6, getString(R.string.icon_browser)));
        mFirstSetIcons.add(new LocalIconBean(R.drawable.aa7, getString(R.string.icon_weather)));
        mFirstSetIcons.add(new LocalIconBean(R.drawable.aa8, getString(R.string.icon_address)));
        mFirstSetIcons.add(new LocalIconBean(R.drawable.aa9, getString(R.string.icon_ali)));
        mFirstSetIcons.add(new LocalIconBean(R.drawable.aa10, getString(R.string.icon_camare)));
        mFirstSetIcons.add(new LocalIconBean(R.drawable.aa11, getString(R.string.icon_time)));
        mFirstSetIcons.add(new LocalIconBean(R.drawable.aa12, getString(R.string.icon_calculate)));
        // mIconBeans is what the setting button hands on, so it is pointed here at the set now on
        // screen.
        mIconBeans = mFirstSetIcons;
        // Called after all twelve adds so the adapter receives the complete set.
        mIconDetailAdapter.setList(mIconBeans);
    }

    /**
     * Set 1 keeps the label order of set 0 except that icon_app_store, icon_calendar and
     * icon_music take the places of icon_vx, icon_record_audio and icon_browser.
     */
    private void getTwoData() {
        mSecondSetIcons.add(new LocalIconBean(R.drawable.aa13, getString(R.string.icon_set)));
        mSecondSetIcons.add(new LocalIconBean(R.drawable.aa14, getString(R.string.icon_app_store)));
        mSecondSetIcons.add(new LocalIconBean(R.drawable.aa15, getString(R.string.icon_album)));
        mSecondSetIcons.add(new LocalIconBean(R.drawable.aa16, getString(R.string.icon_calendar)));
        mSecondSetIcons.add(new LocalIconBean(R.drawable.aa17, getString(R.string.icon_info)));
        mSecondSetIcons.add(new LocalIconBean(R.drawable.aa18, getString(R.string.icon_music)));
        mSecondSetIcons.add(new LocalIconBean(R.drawable.aa19, getString(R.string.icon_weather)));
        mSecondSetIcons.add(new LocalIconBean(R.drawable.aa20, getString(R.string.icon_address)));
        mSecondSetIcons.add(new LocalIconBean(R.drawable.aa21, getString(R.string.icon_ali)));
        mSecondSetIcons.add(new LocalIconBean(R.drawable.aa22, getString(R.string.icon_camare)));
        mSecondSetIcons.add(new LocalIconBean(R.drawable.aa23, getString(R.string.icon_time)));
        mSecondSetIcons.add(new LocalIconBean(R.drawable.aa24, getString(R.string.icon_calculate)));
        mIconBeans = mSecondSetIcons;
        mIconDetailAdapter.setList(mIconBeans);
    }

    /**
     * Sets 2, 3 and 4 reuse the exact label order of set 0; only the drawables change, aa25 to
     * aa36 here.
     */
    private void getThreeData() {
        mThirdSetIcons.add(new LocalIconBean(R.drawable.aa25, getString(R.string.icon_set)));
        mThirdSetIcons.add(new LocalIconBean(R.drawable.aa26, getString(R.string.icon_vx)));
        mThirdSetIcons.add(new LocalIconBean(R.drawable.aa27, getString(R.string.icon_album)));
        mThirdSetIcons.add(new LocalIconBean(R.drawable.aa28, getString(R.string.icon_record_audio)));
        mThirdSetIcons.add(new LocalIconBean(R.drawable.aa29, getString(R.string.icon_info)));
        mThirdSetIcons.add(new LocalIconBean(R.drawable.aa30, getString(R.string.icon_browser)));
        mThirdSetIcons.add(new LocalIconBean(R.drawable.aa31, getString(R.string.icon_weather)));
        mThirdSetIcons.add(new LocalIconBean(R.drawable.aa32, getString(R.string.icon_address)));
        mThirdSetIcons.add(new LocalIconBean(R.drawable.aa33, getString(R.string.icon_ali)));
        mThirdSetIcons.add(new LocalIconBean(R.drawable.aa34, getString(R.string.icon_camare)));
        mThirdSetIcons.add(new LocalIconBean(R.drawable.aa35, getString(R.string.icon_time)));
        mThirdSetIcons.add(new LocalIconBean(R.drawable.aa36, getString(R.string.icon_calculate)));
        mIconBeans = mThirdSetIcons;
        mIconDetailAdapter.setList(mIconBeans);
    }

    private void getFourData() {
        mFourthSetIcons.add(new LocalIconBean(R.drawable.aa37, getString(R.string.icon_set)));
        mFourthSetIcons.add(new LocalIconBean(R.drawable.aa38, getString(R.string.icon_vx)));
        mFourthSetIcons.add(new LocalIconBean(R.drawable.aa39, getString(R.string.icon_album)));
        mFourthSetIcons.add(new LocalIconBean(R.drawable.aa40, getString(R.string.icon_record_audio)));
        mFourthSetIcons.add(new LocalIconBean(R.drawable.aa41, getString(R.string.icon_info)));
        mFourthSetIcons.add(new LocalIconBean(R.drawable.aa42, getString(R.string.icon_browser)));
        mFourthSetIcons.add(new LocalIconBean(R.drawable.aa43, getString(R.string.icon_weather)));
        mFourthSetIcons.add(new LocalIconBean(R.drawable.aa44, getString(R.string.icon_address)));
        mFourthSetIcons.add(new LocalIconBean(R.drawable.aa45, getString(R.string.icon_ali)));
        mFourthSetIcons.add(new LocalIconBean(R.drawable.aa46, getString(R.string.icon_camare)));
        mFourthSetIcons.add(new LocalIconBean(R.drawable.aa47, getString(R.string.icon_time)));
        mFourthSetIcons.add(new LocalIconBean(R.drawable.aa48, getString(R.string.icon_calculate)));
        mIconBeans = mFourthSetIcons;
        mIconDetailAdapter.setList(mIconBeans);
    }

    private void getFiveData() {
        mFifthSetIcons.add(new LocalIconBean(R.drawable.aa49, getString(R.string.icon_set)));
        mFifthSetIcons.add(new LocalIconBean(R.drawable.aa50, getString(R.string.icon_vx)));
        mFifthSetIcons.add(new LocalIconBean(R.drawable.aa51, getString(R.string.icon_album)));
        mFifthSetIcons.add(new LocalIconBean(R.drawable.aa52, getString(R.string.icon_record_audio)));
        mFifthSetIcons.add(new LocalIconBean(R.drawable.aa53, getString(R.string.icon_info)));
        mFifthSetIcons.add(new LocalIconBean(R.drawable.aa54, getString(R.string.icon_browser)));
        mFifthSetIcons.add(new LocalIconBean(R.drawable.aa55, getString(R.string.icon_weather)));
        mFifthSetIcons.add(new LocalIconBean(R.drawable.aa56, getString(R.string.icon_address)));
        mFifthSetIcons.add(new LocalIconBean(R.drawable.aa57, getString(R.string.icon_ali)));
        mFifthSetIcons.add(new LocalIconBean(R.drawable.aa58, getString(R.string.icon_camare)));
        mFifthSetIcons.add(new LocalIconBean(R.drawable.aa59, getString(R.string.icon_time)));
        mFifthSetIcons.add(new LocalIconBean(R.drawable.aa60, getString(R.string.icon_calculate)));
        mIconBeans = mFifthSetIcons;
        mIconDetailAdapter.setList(mIconBeans);
    }

    /**
     * Set 5 has no icon_info entry, so from icon_music onward each label sits one position earlier
     * than in set 1, for example icon_music at index 4 instead of 5.
     */
    private void getSixData() {
        mSixthSetIcons.add(new LocalIconBean(R.drawable.aa61, getString(R.string.icon_set)));
        mSixthSetIcons.add(new LocalIconBean(R.drawable.aa62, getString(R.string.icon_app_store)));
        mSixthSetIcons.add(new LocalIconBean(R.drawable.aa63, getString(R.string.icon_album)));
        mSixthSetIcons.add(new LocalIconBean(R.drawable.aa64, getString(R.string.icon_calendar)));
        mSixthSetIcons.add(new LocalIconBean(R.drawable.aa65, getString(R.string.icon_music)));
        mSixthSetIcons.add(new LocalIconBean(R.drawable.aa66, getString(R.string.icon_weather)));
        mSixthSetIcons.add(new LocalIconBean(R.drawable.aa67, getString(R.string.icon_address)));
        mSixthSetIcons.add(new LocalIconBean(R.drawable.aa68, getString(R.string.icon_ali)));
        mSixthSetIcons.add(new LocalIconBean(R.drawable.aa69, getString(R.string.icon_camare)));
        mSixthSetIcons.add(new LocalIconBean(R.drawable.aa70, getString(R.string.icon_time)));
        mSixthSetIcons.add(new LocalIconBean(R.drawable.aa71, getString(R.string.icon_calculate)));
        mSixthSetIcons.add(new LocalIconBean(R.drawable.aa72, getString(R.string.icon_calculate)));
        mIconBeans = mSixthSetIcons;
        mIconDetailAdapter.setList(mIconBeans);
    }
}
