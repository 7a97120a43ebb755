/*
 * Binds each FilterBean to an item_filter row that shows its preview drawable and name, and
 * switches between two name labels and a highlight view according to the bean's selected flag.
 */
package flc.ast.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.FilterBean;
import flc.ast.databinding.ItemFilterBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wfbb.wmbz.zawe.R;

public class ImageFilterAdapter extends BaseDBRVAdapter<FilterBean, ItemFilterBinding> {

    public ImageFilterAdapter() {
        super(R.layout.item_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemFilterBinding> holder, FilterBean filterBean) {
        super.convert(holder, filterBean);
        ItemFilterBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(filterBean.name);
        dataBinding.tvSelectedName.setText(filterBean.name);
        dataBinding.ivFilter.setImageResource(filterBean.imageRes);
        // Both labels got the same text above, so only visibility changes here and exactly one
        // label shows; each branch sets all three views so a recycled row keeps nothing from an
        // earlier item.
        if (filterBean.selected) {
            dataBinding.tvSelectedName.setVisibility(View.VISIBLE);
            dataBinding.tvName.setVisibility(View.GONE);
            dataBinding.selectedView.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvSelectedName.setVisibility(View.GONE);
            dataBinding.tvName.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the highlight's space in the layout while it is
            // hidden.
            dataBinding.selectedView.setVisibility(View.INVISIBLE);
        }
    }
}
