/*
 * Binds document tab titles, giving the tab whose selected flag is set a yellow background and
 * every other tab white. The owner flips the flags and refreshes to move the highlight.
 */
package flc.ast.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.DocTabItem;
import flc.ast.databinding.ItemDocTabBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wfbb.wmbz.zawe.R;

public class DocTitleAdapter extends BaseDBRVAdapter<DocTabItem, ItemDocTabBinding> {
    public DocTitleAdapter() {
        super(R.layout.item_doc_tab, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemDocTabBinding> holder, DocTabItem item) {
        super.convert(holder, item);
        ItemDocTabBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTitle.setText(item.title);
        // A colour is set in both branches, so a recycled tab never shows a stale highlight.
        if (item.selected) {
            dataBinding.tvTitle.setBackgroundColor(Color.parseColor("#FFD200"));
        } else {
            dataBinding.tvTitle.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }
}
