/*
 * Binds a list of plain strings, setting each one as the text of its row's content view.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvDocStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import wfbb.wmbz.zawe.R;

public class DocAdapter extends BaseDBRVAdapter<String, ItemRvDocStyleBinding> {
    public DocAdapter() {
        super(R.layout.item_rv_doc_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvDocStyleBinding> holder, String item) {
        super.convert(holder, item);
        ItemRvDocStyleBinding dataBinding = holder.getDataBinding();
        // The text is the only per-item state, so rebinding a recycled row just replaces it.
        dataBinding.tvContent.setText(item);
    }
}
