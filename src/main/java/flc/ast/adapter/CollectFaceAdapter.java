/*
 * Binds collected images in a list that can switch into an edit mode, loading each image from the
 * item's read URL. In edit mode each row shows an edit overlay and a selector, whose state and
 * border follow the item's selected flag. Outside edit mode the overlay and selector are hidden.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvCollectHeadStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

public class CollectFaceAdapter extends BaseDBRVAdapter<StkResourceBean, ItemRvCollectHeadStyleBinding> {
    /**
     * Boxed flag read in an if test on every bind; it must be set before the first bind, since a
     * null value throws when unboxed.
     */
    public Boolean editMode;

    public CollectFaceAdapter() {
        super(R.layout.item_rv_collect_head_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvCollectHeadStyleBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemRvCollectHeadStyleBinding dataBinding = holder.getDataBinding();

        ImageView ivImage = dataBinding.ivImage;
        Glide.with(ivImage.getContext()).load(item.getRead_url()).into(ivImage);

        if (editMode) {
            dataBinding.rlEdit.setVisibility(View.VISIBLE);
            dataBinding.ivSeletor.setVisibility(View.VISIBLE);

            // Border and selector are set in both branches, so a recycled row does not keep an
            // earlier item's selection.
            if (item.isSelected()) {
                dataBinding.ivSelectBorder.setVisibility(View.VISIBLE);
                dataBinding.ivSeletor.setSelected(true);
            } else {
                dataBinding.ivSelectBorder.setVisibility(View.GONE);
                dataBinding.ivSeletor.setSelected(false);
            }
        } else {
            dataBinding.rlEdit.setVisibility(View.GONE);
            dataBinding.ivSeletor.setVisibility(View.GONE);
        }
    }
}
