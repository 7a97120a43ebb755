/*
 * Shows a horizontal, card-scaled carousel of resources that the caller passes in through the
 * static fields. The user can collect, download or open full screen the card in the centre.
 * CardScaleHelper's mCurrentItemPos is the shared "current card": it is seeded from sFacePos,
 * changed by scrolling, and read by the collect button, the scroll listener and the download.
 * Collected items persist as a JSON list under the "face" key in SPUtils and are matched by read
 * URL. initData loads that list and sets the collect icon for the starting card, and every later
 * toggle rewrites the whole stored list.
 */
package flc.ast.activity;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.BaseAc;
import flc.ast.adapter.FaceDetailAdapter;
import flc.ast.databinding.ActivityFaceDetailBinding;
import flc.ast.view.CardScaleHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

public class FaceDetailActivity extends BaseAc<ActivityFaceDetailBinding> {

    /**
     * Input list set by the caller before this screen starts; the adapter shows it and the
     * download indexes into it directly.
     */
    public static List<StkResourceBean> sResourceBeans;
    private FaceDetailAdapter mFaceDetailAdapter;
    /**
     * Index of the card to start on; initData also uses it to choose the first collect icon.
     */
    public static int sFacePos;
    private CardScaleHelper mCardScaleHelper = null;
    /**
     * Chooses between the face layout and the head layout, with the matching title; it is unboxed
     * in initView, so it must be set before launch.
     */
    public static Boolean sHasFace;
    /**
     * True means the centered card is not collected, so the next tap on the collect button adds
     * it; false means the tap removes it. It always changes together with the icon.
     */
    private boolean mClickCollect = true;
    /**
     * In-memory copy of the persisted collection; initData substitutes an empty list when nothing
     * is stored, so it is non-null afterwards.
     */
    private List<StkResourceBean> mCollectBeans;

    @Override
    public int onCreate() {
        return R.layout.activity_face_detail;
    }

    @Override
    public void onBackPressed(){
        // Both the system back key and the ivBack button report RESULT_OK to the launching screen.
        setResult(RESULT_OK);
        super.onBackPressed();
    }


    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        if (sHasFace) {
            mDataBinding.llHead.setVisibility(View.GONE);
            mDataBinding.llFace.setVisibility(View.VISIBLE);
            mDataBinding.tvTitle.setText(getString(R.string.tv_query_face_title));
        } else {
            mDataBinding.llHead.setVisibility(View.VISIBLE);
            mDataBinding.llFace.setVisibility(View.GONE);
            mDataBinding.tvTitle.setText(R.string.tv_query_icon);
        }
        mFaceDetailAdapter = new FaceDetailAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mDataBinding.rvFace.setLayoutManager(linearLayoutManager);
        mDataBinding.rvFace.setAdapter(mFaceDetailAdapter);
        mCardScaleHelper = new CardScaleHelper();
        // The position is set before attaching so the helper's current card matches sFacePos from
        // the start.
        mCardScaleHelper.mCurrentItemPos = sFacePos;
        mCardScaleHelper.attachToRecyclerView(mDataBinding.rvFace);
        mDataBinding.rvFace.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops, show whether the centered card is already collected
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int cardScalePos = mCardScaleHelper.mCurrentItemPos;
                    if (mCollectBeans == null || mCollectBeans.size() == 0) {
                        mClickCollect = true;
                        mDataBinding.ivCollect.setImageResource(R.drawable.aasc);
                    } else {
                        for (StkResourceBean bean : mCollectBeans) {
                            // Matching is by read URL only, so a card counts as collected if any
                            // stored entry has the same URL.
                            if (bean.getRead_url().equals(mFaceDetailAdapter.getItem(cardScalePos).getRead_url())) {
                                mClickCollect = false;
                                mDataBinding.ivCollect.setImageResource(R.drawable.aashoucang);
                                return;
                            }
                        }
                        mClickCollect = true;
                        mDataBinding.ivCollect.setImageResource(R.drawable.aasc);
                    }
                }
            }
        });

        mDataBinding.ivFaceDownload.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivCollect.setOnClickListener(this);
        mDataBinding.ivHeadDownload.setOnClickListener(this);
        mFaceDetailAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // An empty input list leaves the adapter empty.
        if (sResourceBeans.size() != 0) {
            mFaceDetailAdapter.setList(sResourceBeans);
        }
        Type type = new TypeToken<List<StkResourceBean>>() {
        }.getType();
        // The TypeToken lets Gson restore a List<StkResourceBean>; a missing or empty stored value
        // gives null or an empty list, and both are replaced by a new ArrayList below.
        List<StkResourceBean> list = GsonUtils.fromJson(SPUtils.getInstance().getString("face", ""), type);
        if (list == null || list.size() == 0) {
            mCollectBeans = new ArrayList<>();
        } else {
            mCollectBeans = list;
        }

        // Same icon logic as the scroll listener, applied to sFacePos: if the stored list holds
        // the URL of card 3 and sFacePos is 3, the collected icon shows and the next tap removes
        // it.
        if (mCollectBeans == null || mCollectBeans.size() == 0) {
            mClickCollect = true;
            mDataBinding.ivCollect.setImageResource(R.drawable.aasc);
        } else {
            for (StkResourceBean bean : mCollectBeans) {
                if (bean.getRead_url().equals(mFaceDetailAdapter.getItem(sFacePos).getRead_url())) {
                    mClickCollect = false;
                    mDataBinding.ivCollect.setImageResource(R.drawable.aashoucang);
                    return;
                }
            }
            mClickCollect = true;
            mDataBinding.ivCollect.setImageResource(R.drawable.aasc);
        }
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
                mDataBinding.ivCollect.setImageResource(R.drawable.aashoucang);
                // The whole bean is stored, so the persisted JSON carries every field of the card,
                // not just its URL.
                mCollectBeans.add(mFaceDetailAdapter.getItem(mCardScaleHelper.mCurrentItemPos));

            } else {
                mClickCollect = true;
                mDataBinding.ivCollect.setImageResource(R.drawable.aasc);
                // Removal keeps looping after a match. The index steps back, so an entry that
                // shifts into index i is checked too.
                for (int i = 0; i < mCollectBeans.size(); i++) {
                    if (mCollectBeans.get(i).getRead_url().equals(mFaceDetailAdapter.getItem(mCardScaleHelper.mCurrentItemPos).getRead_url())) {
                        mCollectBeans.remove(i--);
                    }
                }
            }
            // Both branches end here, writing the full list back over the previous "face" value.
            SPUtils.getInstance().put("face", GsonUtils.toJson(mCollectBeans));
        } else {
            // Views not handled here, including the download buttons, go to the base class.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Both download buttons act on the centered card, and the download only starts after the
        // image/video permission is granted.
        if (id == R.id.ivFaceDownload || id == R.id.ivHeadDownload) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.download_hint)).callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    showDialog(getString(R.string.downloading));
                    // The file name comes from the current time in milliseconds, so each download
                    // gets a new .jpg name.
                    Downloader.newTask(mContext)
                            .url(sResourceBeans.get(mCardScaleHelper.mCurrentItemPos).getRead_url())
                            .saveToPublic(true)
                            .fileName(System.currentTimeMillis() + ".jpg")
                            .start(mCallback);
                }
            }).request();
        }
    }

    /**
     * One callback serves all downloads; it closes the dialog opened in onGranted on both success
     * and failure.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {

        }

        @Override
        public void onComplete(@NonNull Uri uri) {
            dismissDialog();
            // Show the success hint briefly
            mDataBinding.ivDownloadSuccess.setVisibility(View.VISIBLE);
            // The success image hides itself again after 1000 ms.
            mDataBinding.ivDownloadSuccess.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.ivDownloadSuccess.setVisibility(View.GONE);
                }
            }, 1000);
        }

        @Override
        public void onProgress(long downloadedBytes, long totalBytes, int percent) {

        }

        @Override
        public void onFail(FailCause cause) {
            dismissDialog();
            ToastUtils.showShort(R.string.download_fail);
        }
    };

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The full-screen activity reads its URL from a static field, so the field is set before
        // the activity starts.
        WallpaperFullActivity.sWallpaperUrl = mFaceDetailAdapter.getItem(position).getRead_url();
        startActivity(WallpaperFullActivity.class);
    }
}
