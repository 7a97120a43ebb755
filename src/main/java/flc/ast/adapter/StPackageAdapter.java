/*
 * Lists installed packages from PackageInfo entries, looking up each one's icon and display name
 * by package name through AppUtils at bind time and showing both in an item_st_pck_info row.
 */
package flc.ast.adapter;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemStPckInfoBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wfbb.wmbz.zawe.R;

public class StPackageAdapter extends BaseDBRVAdapter<PackageInfo, ItemStPckInfoBinding> {

    public StPackageAdapter() {
        super(R.layout.item_st_pck_info, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemStPckInfoBinding> holder, PackageInfo pckInfo) {
        ItemStPckInfoBinding dataBinding = holder.getDataBinding();
        // Icon and name are looked up on every bind with no caching, so scrolling repeats both
        // lookups for each row that comes into view.
        Drawable drawable = AppUtils.getAppIcon(pckInfo.packageName);
        dataBinding.ivIcon.setImageDrawable(drawable);

        String appName = AppUtils.getAppName(pckInfo.packageName);
        dataBinding.tvLabel.setText(appName);
    }
}
