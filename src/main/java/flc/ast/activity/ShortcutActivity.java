/*
 * Lists installed apps that have a launch intent in a five-column grid so the user can pick one
 * for a pinned shortcut. The list loads off the main thread while a loading dialog shows. A tap
 * first checks that pinned shortcuts are supported. If they are, the chosen PackageInfo goes into
 * the shared SelectedPackage singleton, RESULT_OK is set and the screen closes, so the caller only
 * learns the choice through that field.
 */
package flc.ast.activity;

import android.content.pm.PackageInfo;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.BaseAc;
import flc.ast.adapter.StPackageAdapter;
import flc.ast.databinding.ActivityShortcutBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.RxUtil;

import wfbb.wmbz.zawe.R;

public class ShortcutActivity extends BaseAc<ActivityShortcutBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_shortcut;
    }

    @Override
    public void initView() {
        mDataBinding.appRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        StPackageAdapter stPackageAdapter = new StPackageAdapter();
        stPackageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // When the launcher cannot pin shortcuts, only a hint toast appears; the activity
                // stays open and no result is set.
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(mContext)) {
                    ToastUtils.showShort(getString(R.string.shorCut_hint));
                    return;
                }
                // The field is written before setResult and closing, so it already holds the pick
                // when the caller handles RESULT_OK.
                SelectedPackage.INSTANCE.packageInfo = stPackageAdapter.getItem(position);
                setResult(RESULT_OK);
                onBackPressed();
            }
        });
        mDataBinding.appRecycler.setAdapter(stPackageAdapter);
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) {
                emitter.onNext(AppUtil.getPackagesWithLaunchIntent());
            }

            @Override
            public void accept(List<PackageInfo> packageInfoList) {
                // The loading dialog opened just before RxUtil.create is closed here, once the
                // list has arrived.
                dismissDialog();
                stPackageAdapter.setNewInstance(packageInfoList);
            }
        });
    }

    @Override
    public void initData() {

    }

    // Holds the app the user picked, read back by the caller after RESULT_OK
    public enum SelectedPackage {
        INSTANCE;
        /**
         * Nothing shown here clears this field, so it keeps the most recent pick until the next
         * selection overwrites it.
         */
        public PackageInfo packageInfo;
    }
}
