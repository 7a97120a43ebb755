/*
 * Shows the favourites saved as JSON under the "face" preference key in a three-column grid, and
 * lets the user select items to remove from favourites or to download. initData reads and parses
 * the stored list, fills the grid and sets the host MyCollectActivity's data flag. It runs again
 * after a removal and whenever a started activity returns RESULT_OK. The host calls clickEdit and
 * cancelEdit to switch edit mode, in which item taps toggle selection instead of opening
 * FaceDetailActivity. Selection lives on the beans themselves, and downloads share one callback
 * plus a counter that decides when the progress dialog closes.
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

import flc.ast.activity.FaceDetailActivity;
import flc.ast.activity.MyCollectActivity;
import flc.ast.adapter.CollectFaceAdapter;
import flc.ast.databinding.FragmentIcon2Binding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.SelBean;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

public class IconFragment extends BaseNoModelFragment<FragmentIcon2Binding> {
    /**
     * Favourites parsed from preferences by initData. The reference is replaced on every reload,
     * and the list is written back to preferences after removals.
     */
    private List<StkResourceBean> oldInfoList;
    private CollectFaceAdapter mCollectFaceAdapter;
    /**
     * Set by clickEdit and cleared by cancelEdit or a download. It decides whether an item tap
     * toggles selection or opens the detail screen.
     */
    private Boolean mEditMode = false;

    //是否是全选
    private Boolean mIsSelectAll = true;
    /** Downloads started by the download button and not ended yet. */
    private int mDownloading;

    /**
     * Recomputes the select-all state after one item is toggled. If any bean in oldInfoList is
     * unselected, the button offers select all (mIsSelectAll true); otherwise it offers cancel.
     * For example, with three items and two selected, the loop breaks at the unselected one and
     * the label stays on select all.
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
        return R.layout.fragment_icon2;
    }

    @Override
    public void initView() {
        mDataBinding.rvContent.setLayoutManager(new GridLayoutManager(mContext, 3));
        mCollectFaceAdapter = new CollectFaceAdapter();
        mDataBinding.rvContent.setAdapter(mCollectFaceAdapter);
        // The fragment itself handles item taps through onItemClickCallback and the three action
        // buttons through onClick.
        mCollectFaceAdapter.setOnItemClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvCancelCollect.setOnClickListener(this);
        mDataBinding.tvDownLoad.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // When the key is missing the stored string is empty, and parsing gives no list. That case
        // and an empty list both take the empty-state branch below.
        oldInfoList = GsonUtils.fromJson(SPUtils.getInstance().getString("face", ""), new TypeToken<List<StkResourceBean>>() {
        }.getType());
        if (oldInfoList != null && oldInfoList.size() != 0) {
            mDataBinding.rvContent.setVisibility(View.VISIBLE);
            mDataBinding.ivNotData.setVisibility(View.GONE);
            mCollectFaceAdapter.setList(oldInfoList);
            // Every reload hides the action bar and turns off the adapter's edit flag, whether or
            // not there is data.
            mDataBinding.llModify.setVisibility(View.GONE);
            mCollectFaceAdapter.editMode = false;
            ((MyCollectActivity) mContext).mHasIconData = true;
        } else {
            ((MyCollectActivity) mContext).mHasIconData = false;
            mDataBinding.llModify.setVisibility(View.GONE);
            mCollectFaceAdapter.editMode = false;
            mDataBinding.rvContent.setVisibility(View.GONE);
            mDataBinding.ivNotData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so RESULT_OK from any started activity reloads
        // favourites from preferences, since the detail screen may have changed them.
        if (resultCode == Activity.RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSelectAll) {
            // mIsSelectAll true means the button currently offers select all. This branch selects
            // every item and flips the label to cancel; the else branch deselects everything and
            // flips it back.
            if (mIsSelectAll) {
                mIsSelectAll = false;
                mDataBinding.tvSelectAll.setText(R.string.cancel_select_all);
                for (SelBean bean : mCollectFaceAdapter.getData()) {
                    if (!bean.isSelected()) {
                        bean.setSelected(true);
                    }
                }
            } else {
                mIsSelectAll = true;
                mDataBinding.tvSelectAll.setText(R.string.select_all);
                for (SelBean bean : mCollectFaceAdapter.getData()) {
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                    }
                }
            }
            // Selection is stored on the beans, so the whole grid is refreshed to redraw the
            // checkmarks.
            mCollectFaceAdapter.notifyDataSetChanged();
        } else if (id == R.id.tvCancelCollect) {
            // A first pass only checks whether anything is selected. With nothing selected, a
            // toast is shown and nothing is written.
            boolean hasChoose = false;
            for (StkResourceBean resourceBean : mCollectFaceAdapter.getData()) {
                if (resourceBean.isSelected()) {
                    hasChoose = true;
                    break;
                }
            }
            if (hasChoose) {
                for (SelBean bean : mCollectFaceAdapter.getData()) {
                    if (bean.isSelected()) {
                        // List.remove matches by equals. Each selected bean is dropped from the
                        // stored list, and the result is saved back as JSON under the same key.
                        oldInfoList.remove(bean);
                    }
                }
                SPUtils share = SPUtils.getInstance();
                String json = GsonUtils.toJson(oldInfoList);
                share.put("face", json);
                ToastUtils.showShort("取消收藏成功");
                ((MyCollectActivity) mContext).clickCancelEdit();
                // The host leaves edit mode first, then the reload rebuilds the grid from what was
                // just saved and updates the host's data flag.
                initData();
            } else {
                ToastUtils.showShort("请先选择壁纸");
            }
        } else if (id == R.id.tvDownLoad) {
            // Same selection check as for removal: without a selection, only the hint toast
            // appears.
            boolean hasChoose = false;
            for (StkResourceBean resourceBean : mCollectFaceAdapter.getData()) {
                if (resourceBean.isSelected()) {
                    hasChoose = true;
                    break;
                }
            }
            if (hasChoose) {
                // One permission request for the whole download. Only selected items download,
                // inside onGranted, and each one is deselected as it starts, so it is not queued a
                // second time.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.download_hint)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The dialog stays until the last of these downloads ends in mCallback.
                        showDialog(getString(R.string.downloading));
                        for (StkResourceBean resourceBean : mCollectFaceAdapter.getData()) {
                            if (resourceBean.isSelected()) {
                                // Each started task adds one here, and the callback subtracts one
                                // when that task ends. For example, items at positions 0 and 4
                                // started in millisecond 5000 are saved as 5000_0.jpg and
                                // 5000_4.jpg.
                                mDownloading++;
                                // The position keeps the names of downloads started in the same
                                // millisecond apart.
                                Downloader.newTask(mContext).url(resourceBean.getRead_url())
                                        .saveToPublic(true)
                                        .fileName(System.currentTimeMillis() + "_" + mCollectFaceAdapter.getItemPosition(resourceBean) + ".jpg")
                                        .start(mCallback);
                                // Starting a download also ends edit mode. Each started item is
                                // deselected, the action bar is hidden and the host is told to
                                // leave editing, so no item stays selected after the loop.
                                resourceBean.setSelected(false);
                                mCollectFaceAdapter.editMode = false;
                                mDataBinding.llModify.setVisibility(View.GONE);
                                ((MyCollectActivity) mContext).clickCancelEdit();
                                mEditMode = false;
                            }
                        }
                    }
                }).request();
            } else {
                ToastUtils.showShort(R.string.please_choose_hint);
            }
        } else {
            // Any other view goes to the base fragment's click handling.
            super.onClick(v);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // In edit mode a tap flips that item's selection, redraws the grid and recomputes the
        // select-all label.
        if (mEditMode) {
            mCollectFaceAdapter.getItem(position).setSelected(!mCollectFaceAdapter.getItem(position).isSelected());
            mCollectFaceAdapter.notifyDataSetChanged();
            hasSelectAll();
        } else {
            // The detail screen gets its start position and list through static fields, so they
            // are set just before launching. Request code 200 brings its result back to
            // onActivityResult.
            FaceDetailActivity.sFacePos = position;
            FaceDetailActivity.sResourceBeans = mCollectFaceAdapter.getData();
            FaceDetailActivity.sHasFace = false;
            startActivityForResult(new Intent(mContext, FaceDetailActivity.class), 200);
        }
    }

    /**
     * Called by the host activity. It shows selection state through the adapter flag and shows the
     * action bar; existing selections are kept.
     */
    public void clickEdit() {
        mEditMode = true;
        mCollectFaceAdapter.editMode = true;
        mCollectFaceAdapter.notifyDataSetChanged();
        mDataBinding.llModify.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves edit mode, clears every selection and resets the select-all label. The adapter is
     * refreshed before the selections are cleared, so cleared checkmarks may appear only on the
     * next redraw.
     */
    public void cancelEdit() {
        mEditMode = false;
        mCollectFaceAdapter.editMode = false;
        mCollectFaceAdapter.notifyDataSetChanged();
        for (StkResourceBean resourceBean : mCollectFaceAdapter.getData()) {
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
     * and each one shows a toast, so several downloads produce several toasts.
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
            // The prefix decrement updates the counter before the test. For example, with three
            // downloads the last one to end takes it from 1 to 0 and closes the dialog, whether it
            // succeeded or failed.
            if (--mDownloading == 0) {
                dismissDialog();
            }
            ToastUtils.showShort("下载成功");
        }

        @Override
        public void onFail(FailCause cause) {
            // A failure counts toward closing the dialog exactly like a success, so one failed
            // task cannot keep the dialog open.
            if (--mDownloading == 0) {
                dismissDialog();
            }
            ToastUtils.showShort(R.string.download_fail);
        }
    };
}
