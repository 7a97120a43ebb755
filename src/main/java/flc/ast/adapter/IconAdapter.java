package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.LocalIconBean;
import flc.ast.databinding.ItemIconStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wfbb.wmbz.zawe.R;

/**
 * Binds locally bundled icons, showing each item's title beside the image named by its drawable
 * resource id.
 */
public class IconAdapter extends BaseDBRVAdapter<LocalIconBean, ItemIconStyleBinding> {
    public IconAdapter() {
        super(R.layout.item_icon_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemIconStyleBinding> holder, LocalIconBean item) {
        super.convert(holder, item);
        ItemIconStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(item.title);
        // The image comes from a resource id rather than a URL, so no Glide load or placeholder is
        // involved.
        dataBinding.ivIcon.setImageResource(item.iconRes);
    }
}
