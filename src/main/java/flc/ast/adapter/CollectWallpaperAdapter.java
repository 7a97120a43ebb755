/*
 * Binds collected wallpapers, loading each image from its read URL. When editMode is on, each row
 * gets an edit overlay and a selector, and the selection border appears only for items flagged
 * selected. With editMode off, the overlay and selector are hidden. The owner toggles editMode and
 * the items' selected flags, then refreshes the list.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvCollectWallpaperStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

public class CollectWallpaperAdapter extends BaseDBRVAdapter<StkResourceBean, ItemRvCollectWallpaperStyleBinding> {
    /**
     * Must be assigned before the first bind: the if test unboxes it, and a null value would throw
     * there.
     */
    public Boolean editMode;

    public CollectWallpaperAdapter() {
        super(R.layout.item_rv_collect_wallpaper_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemRvCollectWallpaperStyleBinding> holder, StkResourceBean item) {
        super.convert(holder, item);
        ItemRvCollectWallpaperStyleBinding dataBinding = holder.getDataBinding();

        ImageView ivImage = dataBinding.ivImage;
        Glide.with(ivImage.getContext()).load(item.getRead_url()).into(ivImage);

        if (editMode) {
            dataBinding.rlEdit.setVisibility(View.VISIBLE);
            dataBinding.ivSeletor.setVisibility(View.VISIBLE);

            // Both outcomes set the border visibility and selector state, so reused rows always
            // reflect the current item's flag.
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
