/*
 * Lists the wallpapers saved as JSON under the "wallpaper" preference key in a three-column grid,
 * with an edit mode for bulk selection, removal from favourites and download. initData parses the
 * stored list, fills the grid and tells the host MyCollectActivity whether any wallpaper data
 * exists. The host drives edit mode through clickEdit and cancelEdit; outside it, a tap opens
 * WallpaperDetailActivity. Selection is a flag on each bean, mirrored by the select-all label
 * through hasSelectAll. All downloads report to one shared callback, which uses a running-task
 * counter to decide when to close the progress dialog.
 */
package flc.ast.fragment.collect;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.stark.downloader.Downloader;
import com.stark.downloader.FailCause;

import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.adapter.CollectWallpaperAdapter;
import flc.ast.databinding.FragmentWallpaperBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.SelBean;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

public class WallpaperFragment extends BaseNoModelFragment<FragmentWallpaperBinding> {
    /**
     * Reparsed from preferences on each initData call and saved back to the "wallpaper" key after
     * a removal.
     */
    private List<StkResourceBean> oldInfoList;
    private CollectWallpaperAdapter mCollectWallpaperAdapter;
    /**
     * True only while editing. It switches item taps between toggling selection and opening the
     * detail screen.
     */
    private Boolean mEditMode = false;

    //是否是全选
    private Boolean mIsSelectAll = true;
    /** Downloads started by the download button and not ended yet. */
    private int mDownloading;

    /**
     * Called after a single toggle. The loop stops at the first unselected bean; if one is found,
     * the button keeps offering select all, otherwise it switches to cancel. For example, with two
     * of two items selected, no break occurs and the label becomes cancel.
     */
    private void hasSelectAll() {
        boolean isAllChoose = true;
        for (StkResourceBean bean : oldInfoList) {
            if (!bean.isSelected()) {
                isAllChoose = false;
                break;
            }
        }
        if (!isAllChoose) {
            mIsSelectAll = true;
            mDataBinding.tvSelectAll.setText(R.string.select_all);
        } else {
            mIsSelectAll = false;
            mDataBinding.tvSelectAll.setText(R.string.cancel_select_all);
        }
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_wallpaper;
    }

    @Override
    public void initView() {
        mDataBinding.rvContent.setLayoutManager(new GridLayoutManager(mContext, 3));
        mCollectWallpaperAdapter = new CollectWallpaperAdapter();
        mDataBinding.rvContent.setAdapter(mCollectWallpaperAdapter);
        // Item taps and the select-all, remove and download buttons all route back to this
        // fragment.
        mCollectWallpaperAdapter.setOnItemClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvCancelCollect.setOnClickListener(this);
        mDataBinding.tvDownLoad.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // An absent key yields an empty string and no parsed list. The null check below treats
        // that the same as an empty list.
        oldInfoList = GsonUtils.fromJson(SPUtils.getInstance().getString("wallpaper", ""), new TypeToken<List<StkResourceBean>>() {
        }.getType());
        if (oldInfoList != null && oldInfoList.size() != 0) {
            mDataBinding.rvContent.setVisibility(View.VISIBLE);
            mDataBinding.ivNotData.setVisibility(View.GONE);
            mCollectWallpaperAdapter.setList(oldInfoList);
            // Both branches drop the adapter out of edit mode and hide the action bar, so a reload
            // always shows the plain grid.
            mDataBinding.llModify.setVisibility(View.GONE);
            mCollectWallpaperAdapter.editMode = false;
            ((MyCollectActivity) mContext).mHasWallpaperData = true;
        } else {
            ((MyCollectActivity) mContext).mHasWallpaperData = false;
            mDataBinding.llModify.setVisibility(View.GONE);
            mCollectWallpaperAdapter.editMode = false;
            mDataBinding.rvContent.setVisibility(View.GONE);
            mDataBinding.ivNotData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result with RESULT_OK triggers a reload; the request code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSelectAll) {
            // While mIsSelectAll is true the button reads select all. Pressing it selects every
            // item and changes the label, and pressing again clears them all.
            if (mIsSelectAll) {
                mIsSelectAll = false;
                mDataBinding.tvSelectAll.setText(R.string.cancel_select_all);
                for (SelBean bean : mCollectWallpaperAdapter.getData()) {
                    if (!bean.isSelected()) {
                        bean.setSelected(true);
                    }
                }
            } else {
                mIsSelectAll = true;
                mDataBinding.tvSelectAll.setText(R.string.select_all);
                for (SelBean bean : mCollectWallpaperAdapter.getData()) {
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                    }
                }
            }
            // Checkmarks are drawn from each bean's flag, so the grid is fully refreshed after the
            // flags change.
            mCollectWallpaperAdapter.notifyDataSetChanged();
        } else if (id == R.id.tvCancelCollect) {
            // Nothing is removed unless at least one item is selected; otherwise a toast is shown.
            boolean hasChoose = false;
            for (StkResourceBean resourceBean : mCollectWallpaperAdapter.getData()) {
                if (resourceBean.isSelected()) {
                    hasChoose = true;
                    break;
                }
            }
            if (hasChoose) {
                for (SelBean bean : mCollectWallpaperAdapter.getData()) {
                    if (bean.isSelected()) {
                        // Removal relies on List.remove and equals. The shortened list is then
                        // serialized and replaces the stored JSON.
                        oldInfoList.remove(bean);
                    }
                }
                SPUtils share = SPUtils.getInstance();
                String json = GsonUtils.toJson(oldInfoList);
                share.put("wallpaper", json);
                ToastUtils.showShort("取消收藏成功");
                ((MyCollectActivity) mContext).clickCancelEdit();
                // The host's clickCancelEdit runs before the reload, which rebuilds the grid from
                // the saved list and refreshes the host's data flag.
                initData();
            } else {
                ToastUtils.showShort("请先选择壁纸");
            }
        } else if (id == R.id.tvDownLoad) {
            // The same selection check guards the download path.
            boolean hasChoose = false;
            for (StkResourceBean resourceBean : mCollectWallpaperAdapter.getData()) {
                if (resourceBean.isSelected()) {
                    hasChoose = true;
                    break;
                }
            }
            if (hasChoose) {
                // One permission request for the whole download. Only the selected items download,
                // inside onGranted, and each is deselected as it starts.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.download_hint)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The dialog stays until the last of these downloads ends in mCallback.
                        showDialog(getString(R.string.downloading));
                        for (StkResourceBean resourceBean : mCollectWallpaperAdapter.getData()) {
                            if (resourceBean.isSelected()) {
                                // The counter rises once per started task and falls once per
                                // callback. The file name joins the start millisecond and the grid
                                // position; for example, position 3 at millisecond 7000 gives
                                // 7000_3.jpg.
                                mDownloading++;
                                // The position keeps the names of downloads started in the same
                                // millisecond apart.
                                Downloader.newTask(mContext).url(resourceBean.getRead_url())
                                        .saveToPublic(true)
                                        .fileName(System.currentTimeMillis() + "_" + mCollectWallpaperAdapter.getItemPosition(resourceBean) + ".jpg")
                                        .start(mCallback);
                                // Each started item is deselected, and edit mode is closed on the
                                // adapter, the action bar, the host and this fragment.
                                resourceBean.setSelected(false);
                                mCollectWallpaperAdapter.editMode = false;
                                mDataBinding.llModify.setVisibility(View.GONE);
                                ((MyCollectActivity) mContext).clickCancelEdit();
                                mEditMode = false;
                            }
                        }
                    }
                }).request();
            } else {
                // Shown when download is pressed with no item selected.
                ToastUtils.showShort("请先选择哦");
            }
        } else {
            // Clicks on other views fall through to the base fragment.
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // While editing, a tap inverts one item's selection, then the grid and the select-all
        // label are brought up to date.
        if (mEditMode) {
            mCollectWallpaperAdapter.getItem(position).setSelected(!mCollectWallpaperAdapter.getItem(position).isSelected());
            mCollectWallpaperAdapter.notifyDataSetChanged();
            hasSelectAll();
        } else {
            // WallpaperDetailActivity reads its position and list from these static fields, so
            // they must be set before it starts. Request code 200 leads back to onActivityResult.
            WallpaperDetailActivity.sWallpaperPos = position;
            WallpaperDetailActivity.sResourceBeans = mCollectWallpaperAdapter.getData();
            startActivityForResult(new Intent(mContext, WallpaperDetailActivity.class), 200);
        }
    }

    /**
     * Called by the host activity to enter editing; it shows the action bar and leaves existing
     * selections as they are.
     */
    public void clickEdit() {
        mEditMode = true;
        mCollectWallpaperAdapter.editMode = true;
        mCollectWallpaperAdapter.notifyDataSetChanged();
        mDataBinding.llModify.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves edit mode, clears every selection and resets the select-all label. The adapter
     * refresh happens before the clearing, so the grid may show stale checkmarks until it is next
     * redrawn.
     */
    public void cancelEdit() {
        mEditMode = false;
        mCollectWallpaperAdapter.editMode = false;
        mCollectWallpaperAdapter.notifyDataSetChanged();
        for (StkResourceBean resourceBean : mCollectWallpaperAdapter.getData()) {
            if (resourceBean.isSelected()) {
                resourceBean.setSelected(false);
            }
        }
        mIsSelectAll = true;
        mDataBinding.tvSelectAll.setText(R.string.select_all);
        mDataBinding.llModify.setVisibility(View.GONE);
    }

    /**
     * Shared by every download started here. The last completion or failure dismisses the dialog,
     * and each one shows a toast.
     */
    private final Downloader.ICallback mCallback = new Downloader.ICallback() {
        @Override
        public void onStart(int taskId) {

        }

        @Override
        public void onProgress(long downloadedBytes, long totalBytes, int progress) {

        }

        @Override
        public void onComplete(@NonNull Uri saveUri) {
            // Decrement first, then test. With two downloads, the first to end leaves 1 and the
            // dialog stays; the second reaches 0 and closes it.
            if (--mDownloading == 0) {
                dismissDialog();
            }
            ToastUtils.showShort("下载成功");
        }

        @Override
        public void onFail(FailCause cause) {
            // Failed tasks also lower the counter, so the dialog closes once every task has ended
            // either way.
            if (--mDownloading == 0) {
                dismissDialog();
            }
            ToastUtils.showShort(R.string.download_fail);
        }
    };
}
