package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.LocalIconBean;
import flc.ast.databinding.ItemRvLittleIconStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wfbb.wmbz.zawe.R;

/**
 * Binds each LocalIconBean to one item_rv_little_icon_style row; the icon comes from a local drawable
 * resource, not a URL.
 */
public class IconDetailAdapter extends BaseDBRVAdapter<LocalIconBean, ItemRvLittleIconStyleBinding> {

    public IconDetailAdapter() {
        super(R.layout.item_rv_little_icon_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvLittleIconStyleBinding> holder, LocalIconBean item) {
        super.convert(holder, item);
        ItemRvLittleIconStyleBinding dataBinding = holder.getDataBinding();
        // iconRes must be a valid drawable id, since setImageResource cannot load remote images.
        dataBinding.ivIcon.setImageResource(item.iconRes);
        dataBinding.tvTitle.setText(item.title);
    }
}
