/*
 * Shows a list of drawable resource ids, one per item_merge_photo_style row, by setting each id
 * straight onto the row's photo view.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemMergePhotoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wfbb.wmbz.zawe.R;

public class MergerPhotoAdapter extends BaseDBRVAdapter<Integer, ItemMergePhotoStyleBinding> {

    public MergerPhotoAdapter() {
        super(R.layout.item_merge_photo_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemMergePhotoStyleBinding> holder, Integer imageRes) {
        super.convert(holder, imageRes);
        ItemMergePhotoStyleBinding dataBinding = holder.getDataBinding();
        // The Integer is unboxed here, so a null entry in the list throws NullPointerException.
        dataBinding.ivPhoto.setImageResource(imageRes);
    }
}
