/*
 * Binds category entries for a dialog list, showing each name on a yellow background when the
 * entry is marked selected and on white otherwise.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ClassifyBean;
import flc.ast.databinding.ItemClassifyDialogRvStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wfbb.wmbz.zawe.R;

public class ClassifyDialogAdapter extends BaseDBRVAdapter<ClassifyBean, ItemClassifyDialogRvStyleBinding> {
    public ClassifyDialogAdapter() {
        super(R.layout.item_classify_dialog_rv_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemClassifyDialogRvStyleBinding> holder, ClassifyBean item) {
        super.convert(holder, item);
        ItemClassifyDialogRvStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(item.name);
        // Both states set a colour, so a recycled row never keeps the previous item's highlight.
        dataBinding.tvTitle.setBackgroundColor(Color.parseColor(item.selected ? "#FFD200" : "#FFFFFF"));
    }
}
