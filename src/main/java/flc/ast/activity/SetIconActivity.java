/*
 * Lets the user pair each icon in sIconBeans with an installed app and add a home-screen shortcut
 * that opens that app under the chosen icon. Tapping a row's choose button starts
 * ShortcutActivity, whose pick comes back through the shared
 * ShortcutActivity.SelectedPackage.INSTANCE rather than the result Intent, and onActivityResult
 * stores it on the row at mCurrentPos. A linked row can be added at once, or marked as selected
 * and added by the confirm button. An intro dialog opens on entry unless the "hint" preference is
 * false.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.shortcut.ShortcutHelper;

import flc.ast.BaseAc;
import flc.ast.adapter.InstallIconAdapter;
import flc.ast.bean.InstallIconBean;
import flc.ast.bean.LocalIconBean;
import flc.ast.databinding.ActivitySetIconBinding;
import flc.ast.dialog.IconEnterDialog;
import flc.ast.dialog.IconHintDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

import wfbb.wmbz.zawe.R;

public class SetIconActivity extends BaseAc<ActivitySetIconBinding> {

    /**
     * Set by the caller before launch; initData turns each entry into one row, in the same order,
     * so adapter positions match its indices.
     */
    public static List<LocalIconBean> sIconBeans;
    private IconHintDialog mIconHintDialog;
    private IconEnterDialog mIconEnterDialog;
    private InstallIconAdapter mInstallIconAdapter;
    private List<InstallIconBean> mInstallIconBeans;
    /**
     * Row most recently marked selected, so the select button can clear it before marking another;
     * starts at 0.
     */
    private Integer mSelectPos = 0;
    /**
     * Row whose choose button was tapped last; the app picked in ShortcutActivity is written to
     * this row.
     */
    private Integer mCurrentPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_set_icon;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        getStartEvent1(mDataBinding.bottomLayout);
        mInstallIconBeans = new ArrayList<>();
        mDataBinding.iconRecycler.setLayoutManager(new LinearLayoutManager(this));
        mInstallIconAdapter = new InstallIconAdapter();
        mDataBinding.iconRecycler.setAdapter(mInstallIconAdapter);
        mInstallIconAdapter.addChildClickViewIds(R.id.ivChooseImage, R.id.ivCharge, R.id.ivSelect);
        mInstallIconAdapter.setOnItemChildClickListener(this);

        mIconEnterDialog = new IconEnterDialog(this);
        // The preference defaults to true, so the dialog shows until a false value is stored.
        if (SPUtil.getBoolean(mContext, "hint", true)) {
            mIconEnterDialog.show();
        }
        mIconEnterDialog.setListener(new SetIconHintListener(this));

        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.hintImage.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        for (LocalIconBean bean : sIconBeans) {
            mInstallIconBeans.add(new InstallIconBean(bean.iconRes, null, false, null));
        }
        mInstallIconAdapter.setList(mInstallIconBeans);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            PackageInfo packageInfo = ShortcutActivity.SelectedPackage.INSTANCE.packageInfo;
            if (packageInfo != null) {
                // Cleared after reading so a later result cannot reuse an app picked for another
                // row.
                ShortcutActivity.SelectedPackage.INSTANCE.packageInfo = null;
                mInstallIconAdapter.getItem(mCurrentPos).appIcon = AppUtils.getAppIcon(packageInfo.packageName);
                // Relinking a row drops its selection, so it must be selected again before confirm
                // will add it.
                mInstallIconAdapter.getItem(mCurrentPos).selected = false;
                mInstallIconAdapter.getItem(mCurrentPos).packageInfo = packageInfo;
                mInstallIconAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (v.getId() == R.id.ivHint) {
            mIconHintDialog = new IconHintDialog(mContext);
            mIconHintDialog.show();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.btnConfirm) {
            // Two passes: the first only checks that some row is selected and shows the not_choose
            // toast if none is; the second adds a shortcut for each selected row, labelled with
            // the linked app's name and launching its package.
            boolean isChecked = false;
            for (InstallIconBean bean : mInstallIconAdapter.getData()) {
                if (bean.selected) {
                    isChecked = true;
                    break;
                }
            }
            if (!isChecked) {
                ToastUtils.showShort(R.string.not_choose);
                return;
            }
            for (InstallIconBean bean : mInstallIconAdapter.getData()) {
                if (bean.selected) {
                    IconCompat icon = IconCompat.createWithBitmap(ImageUtils.getBitmap(bean.imageRes));
                    ShortcutHelper.addShortcut(AppUtils.getAppName(bean.packageInfo.packageName), icon, bean.packageInfo.packageName);
                }
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.ivChooseImage) {
            // Remembered so onActivityResult knows which row the picked app belongs to; the
            // request code itself is not used.
            mCurrentPos = position;
            startActivityForResult(new Intent(mContext, ShortcutActivity.class), 200);
        } else if (view.getId() == R.id.ivSelect) {
            // Only linked rows can be selected, and selecting first unmarks the row at mSelectPos:
            // with row 2 selected, tapping row 4 unmarks 2, marks 4 and sets mSelectPos to 4.
            if (mInstallIconAdapter.getItem(position).packageInfo != null) {
                mInstallIconAdapter.getItem(mSelectPos).selected = false;
                mInstallIconAdapter.getItem(position).selected = true;
                mSelectPos = position;
            }
            // Refreshes the list even when nothing changed, as for an unlinked row.
            mInstallIconAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.ivCharge) {
            if (mInstallIconAdapter.getItem(position).packageInfo != null) {
                // Adds this row's shortcut straight away, with the row's own icon image, without
                // touching the selection.
                IconCompat icon = IconCompat.createWithBitmap(ImageUtils.getBitmap(mInstallIconAdapter.getItem(position).imageRes));
                ShortcutHelper.addShortcut(AppUtils.getAppName(mInstallIconAdapter.getItem(position).packageInfo.packageName), icon, mInstallIconAdapter.getItem(position).packageInfo.packageName);
            } else {
                // Rows with no linked app only show the add_hint toast.
                ToastUtils.showShort(R.string.add_hint);
            }
        }
    }
}
