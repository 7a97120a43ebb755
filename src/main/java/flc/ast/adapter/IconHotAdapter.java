/*
 * Binds each IconBean to one item_rv_icon_hot_style row, loading the icon from its URL with Glide
 * into the row's image view and showing the bean's hot count as text.
 */
package flc.ast.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.IconBean;
import flc.ast.databinding.ItemRvIconHotStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wfbb.wmbz.zawe.R;

public class IconHotAdapter extends BaseDBRVAdapter<IconBean, ItemRvIconHotStyleBinding> {

    public IconHotAdapter() {
        super(R.layout.item_rv_icon_hot_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvIconHotStyleBinding> holder, IconBean iconBean) {
        super.convert(holder, iconBean);
        ItemRvIconHotStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(dataBinding.ivImage.getContext()).load(iconBean.iconUrl).into(dataBinding.ivImage);
        // Concatenating with an empty string always hands setText a String, whatever numeric type
        // hotNumber has, so the value is never taken as a string resource id.
        dataBinding.tvHotNumber.setText("" + iconBean.hotNumber);
    }
}
