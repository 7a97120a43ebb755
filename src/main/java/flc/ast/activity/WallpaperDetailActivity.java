/*
 * Shows a horizontal card carousel of wallpapers, starting at a given index, with favorite,
 * download, set-as-wallpaper and preview controls. CardScaleHelper's mCurrentItemPos is the shared
 * cursor that every action reads for the current card. Favorites are a list of StkResourceBean
 * stored as JSON under the preference key "wallpaper", matched by read URL. That list is read in
 * initData, checked again whenever scrolling stops and rewritten on each toggle. Download and
 * set-wallpaper both ask for a permission and then download the current image; setting also runs
 * WallpaperSetTask on the saved file. Tapping a card opens it full screen, and every back path
 * returns RESULT_OK.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.callshow.WallpaperSetListener;
import com.stark.callshow.WallpaperSetTask;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.adapter.WallpaperDetailAdapter;
import flc.ast.databinding.ActivityWallpaperDetailBinding;
import flc.ast.view.CardScaleHelper;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

public class WallpaperDetailActivity extends BaseAc<ActivityWallpaperDetailBinding> {

    /**
     * Must be assigned before launch: initData calls size() on it, and the download actions index
     * it with the carousel position.
     */
    public static List<StkResourceBean> sResourceBeans;
    /**
     * Starting card index; initData also uses it to read the first collect state, so it must be a
     * valid index into sResourceBeans.
     */
    public static int sWallpaperPos;

    //轮播逻辑帮助类
    private CardScaleHelper mCardScaleHelper = null;
    private WallpaperDetailAdapter mWallpaperDetailAdapter;
    /**
     * True while the preview overlay is hidden, so the next preview click shows it.
     */
    private boolean mIsPreview = true;
    /**
     * True when the current card is not in favorites, so the next collect click adds it rather
     * than removing it.
     */
    private boolean mClickCollect = true;
    /**
     * Built in initData from the stored JSON, and never null after that method runs.
     */
    private List<StkResourceBean> mCollectBeans;

    @Override
    public int onCreate() {
        return R.layout.activity_wallpaper_detail;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mWallpaperDetailAdapter = new WallpaperDetailAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.wallpaperRecycler.setLayoutManager(linearLayoutManager);
        mDataBinding.wallpaperRecycler.setAdapter(mWallpaperDetailAdapter);

        mCardScaleHelper = new CardScaleHelper();
        // The start index is set before attaching, so mCurrentItemPos already points at the opened
        // card before any scroll happens.
        mCardScaleHelper.mCurrentItemPos = sWallpaperPos;
        mCardScaleHelper.attachToRecyclerView(mDataBinding.wallpaperRecycler);

        //轮播监听
        mDataBinding.wallpaperRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only a settled scroll re-evaluates the card. For example, stopping on a card
                // whose read URL is in favorites gives the filled icon and returns early; any
                // other card falls through to the empty icon.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停下来了
                    int currentItemPos = mCardScaleHelper.mCurrentItemPos;
                    // A null or empty favorites list skips the search and goes straight to the
                    // not-collected state.
                    if (mCollectBeans != null && mCollectBeans.size() != 0) {
                        for (StkResourceBean collectImgBean : mCollectBeans) {
                            if (collectImgBean.getRead_url().equals(mWallpaperDetailAdapter.getItem(currentItemPos).getRead_url())) {
                                mClickCollect = false;
                                mDataBinding.collectImage.setImageResource(R.drawable.aashoucang);
                                return;
                            }
                        }
                    }
                    mClickCollect = true;
                    mDataBinding.collectImage.setImageResource(R.drawable.aasc);
                }
            }
        });

        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.collectImage.setOnClickListener(this);
        mDataBinding.downloadImage.setOnClickListener(this);
        mDataBinding.settingImage.setOnClickListener(this);
        mDataBinding.previewImage.setOnClickListener(this);

        mWallpaperDetailAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Setting RESULT_OK here covers system back as well as the back button.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            setResult(RESULT_OK);
            onBackPressed();
        } else if (id == R.id.ivCollect) {
            if (mClickCollect) {
                mClickCollect = false;
                mDataBinding.collectImage.setImageResource(R.drawable.aashoucang);
                // Adds the current card; the favorite flag now being false means the next click
                // takes the removal branch instead.
                mCollectBeans.add(mWallpaperDetailAdapter.getItem(mCardScaleHelper.mCurrentItemPos));
            } else {
                mClickCollect = true;
                mDataBinding.collectImage.setImageResource(R.drawable.aasc);
                // Removes every entry whose read URL equals the current card's URL.
                for (int i = 0; i < mCollectBeans.size(); i++) {
                    if (mCollectBeans.get(i).getRead_url().equals(mWallpaperDetailAdapter.getItem(mCardScaleHelper.mCurrentItemPos).getRead_url())) {
                        mCollectBeans.remove(i);
                    }
                }
            }
            // The whole list is saved after each add or remove, under the same key initData reads.
            SPUtils.getInstance().put("wallpaper", GsonUtils.toJson(mCollectBeans));
        } else if (id == R.id.ivPreview) {
            // Each click flips the overlay between VISIBLE and GONE and swaps the icon to match.
            if (mIsPreview) {
                //打开
                mDataBinding.previewLayout.setVisibility(View.VISIBLE);
                mDataBinding.previewImage.setImageResource(R.drawable.aayulan);
                mIsPreview = false;
            } else {
                //关闭
                mDataBinding.previewLayout.setVisibility(View.GONE);
                mDataBinding.previewImage.setImageResource(R.drawable.aayl);
                mIsPreview = true;
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
        // An empty list leaves the adapter unset; the getItem(sWallpaperPos) lookup below is then
        // reached only if favorites exist.
        if (sResourceBeans.size() != 0) {
            mWallpaperDetailAdapter.setList(sResourceBeans);
        }

        String jsonCollect = SPUtils.getInstance().getString("wallpaper", "");
        // The TypeToken keeps the generic List type for Gson. A missing key yields the empty
        // default string, which Gson parses to null, and that case is handled just below.
        List<StkResourceBean> imgBeans = GsonUtils.fromJson(jsonCollect, new TypeToken<List<StkResourceBean>>() {
        }.getType());
        if (imgBeans == null || imgBeans.size() == 0) {
            mCollectBeans = new ArrayList<>();
        } else {
            mCollectBeans = imgBeans;
        }

        // Sets the first icon state for the starting card using the same URL-match rule as the
        // scroll listener.
        if (mCollectBeans == null || mCollectBeans.size() == 0) {
            mClickCollect = true;
            mDataBinding.collectImage.setImageResource(R.drawable.aasc);
        } else {
            for (StkResourceBean collectImgBean : mCollectBeans) {
                if (collectImgBean.getRead_url().equals(mWallpaperDetailAdapter.getItem(sWallpaperPos).getRead_url())) {
                    mClickCollect = false;
                    mDataBinding.collectImage.setImageResource(R.drawable.aashoucang);
                    return;
                }
            }

            mClickCollect = true;
            mDataBinding.collectImage.setImageResource(R.drawable.aasc);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The URL travels through a static field that WallpaperFullActivity reads in its initData.
        WallpaperFullActivity.sWallpaperUrl = mWallpaperDetailAdapter.getItem(position).getRead_url();
        startActivity(WallpaperFullActivity.class);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivDownLoad) {
            // After the permission is granted, the current card's URL is downloaded to public
            // storage. The name is the current epoch milliseconds plus ".jpg", so repeated
            // downloads get distinct names.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.download_hint)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    showDialog(getString(R.string.downloading));
                    Downloader.newTask(mContext)
                            .url(sResourceBeans.get(mCardScaleHelper.mCurrentItemPos).getRead_url())
                            .saveToPublic(true)
                            .fileName(System.currentTimeMillis() + ".jpg")
                            .start(mCallback);
                }
            }).request();
        } else if (v.getId() == R.id.ivSetting) {
            // Does the same download as above but reports to mSetCallback, and no dialog appears
            // until the download finishes.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.set_req_hint)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    Downloader.newTask(mContext)
                            .url(sResourceBeans.get(mCardScaleHelper.mCurrentItemPos).getRead_url())
                            .saveToPublic(true)
                            .fileName(System.currentTimeMillis() + ".jpg")
                            .start(mSetCallback);
                }
            }).request();
        }
    }

    /**
     * These callback fields are final instance initializers, so they exist from construction even
     * though onClickCallback appears earlier in the source.
     */
    private final Downloader.ICallback mSetCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {

        }

        @Override
        public void onFail(FailCause failCause) {
            // No dialog is open yet on this path, so a download failure shows only a toast.
            ToastUtils.showShort("设置失败");
        }

        @Override
        public void onProgress(long currentLength, long totalLength, int progress) {

        }

        @Override
        public void onComplete(@NonNull Uri storeUri) {
            WallpaperSetListener setListener = new WallpaperSetListener() {
                @Override
                public void onSuccess() {
                    dismissDialog();
                    ToastUtils.showShort(R.string.success);
                }

                @Override
                public void onFail() {
                    dismissDialog();
                    ToastUtils.showShort("设置失败");
                }
            };
            // The dialog opens only once the file is saved; both WallpaperSetListener outcomes
            // close it.
            showDialog(getString(R.string.setting_wallpaper));
            // WallpaperSetTask runs through RxUtil with the downloaded file's Uri and reports back
            // through setListener.
            RxUtil.create(new WallpaperSetTask(storeUri, setListener));
        }
    };

    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {

        }

        @Override
        public void onFail(FailCause failCause) {
            // Closes the downloading dialog opened in onGranted before reporting the failure.
            dismissDialog();
            ToastUtils.showShort(R.string.download_fail);
        }

        @Override
        public void onProgress(long currentLength, long totalLength, int progress) {

        }

        @Override
        public void onComplete(@NonNull Uri storeUri) {
            dismissDialog();
            mDataBinding.downloadSuccessImage.setVisibility(View.VISIBLE);
            // The success badge stays visible for 1000 ms and is then hidden again.
            mDataBinding.downloadSuccessImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.downloadSuccessImage.setVisibility(View.GONE);
                }
            }, 1000);
        }
    };
}
