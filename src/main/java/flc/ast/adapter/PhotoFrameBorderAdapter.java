/*
 * Renders each BorderBean as an item_rv_border_style row whose only bound content is the bean's
 * border drawable; the base adapter's convert runs first, then the image is set.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.BorderBean;
import flc.ast.databinding.ItemRvBorderStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wfbb.wmbz.zawe.R;

public class PhotoFrameBorderAdapter extends BaseDBRVAdapter<BorderBean, ItemRvBorderStyleBinding> {

    public PhotoFrameBorderAdapter() {
        super(R.layout.item_rv_border_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvBorderStyleBinding> holder, BorderBean borderBean) {
        super.convert(holder, borderBean);
        ItemRvBorderStyleBinding dataBinding = holder.getDataBinding();
        // imageRes is passed straight to setImageResource, so it must name an existing drawable.
        dataBinding.ivBorder.setImageResource(borderBean.imageRes);
    }
}
