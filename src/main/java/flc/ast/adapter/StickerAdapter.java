/*
 * Fills each item_sticker row by giving the row's StickerBean resource id to the binding's
 * ImageView after the base class's own convert step.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.StickerBean;
import flc.ast.databinding.ItemStickerBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wfbb.wmbz.zawe.R;

/**
 * Horizontal list of stickers, each shown from its drawable resource.
 */
public class StickerAdapter extends BaseDBRVAdapter<StickerBean, ItemStickerBinding> {

    public StickerAdapter() {
        super(R.layout.item_sticker, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemStickerBinding> holder, StickerBean item) {
        super.convert(holder, item);
        // convert runs for every bound row, recycled ones included, so each row's image always
        // follows its current item.
        holder.getDataBinding().ivSticker.setImageResource(item.stickerRes);
    }
}
