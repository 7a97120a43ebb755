/*
 * Binds each InstallIconBean to an item_rv_install_style row: a selection marker, the bean's own
 * image resource, and either the bean's app icon or a fixed fallback drawable.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.InstallIconBean;
import flc.ast.databinding.ItemRvInstallStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wfbb.wmbz.zawe.R;

public class InstallIconAdapter extends BaseDBRVAdapter<InstallIconBean, ItemRvInstallStyleBinding> {

    public InstallIconAdapter() {
        super(R.layout.item_rv_install_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvInstallStyleBinding> holder, InstallIconBean installIconBean) {
        super.convert(holder, installIconBean);
        ItemRvInstallStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.ivSelect.setSelected(installIconBean.selected);
        dataBinding.ivIconSrc.setImageResource(installIconBean.imageRes);
        // With no appIcon the row shows the fallback resource; setting the image in both branches
        // stops a recycled row from keeping another item's icon.
        if (installIconBean.appIcon != null) {
            dataBinding.ivChooseImage.setImageDrawable(installIconBean.appIcon);
        } else {
            dataBinding.ivChooseImage.setImageResource(R.drawable.aajia);
        }

    }
}
