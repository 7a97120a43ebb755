/*
 * Binds selectable photo thumbnails for a picker grid, loading each image from its path. A checked
 * item shows a selected marker and background, and, when showNumbers is set, its 1-based position
 * in selectedList. The owner keeps showNumbers, selectedList and each entity's checked flag up to
 * date; this adapter only reads them on each bind.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import java.util.List;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import wfbb.wmbz.zawe.R;

public class ChoosePhotoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    /**
     * Read on every bind, so after changing it the list must be refreshed before the badges appear
     * or disappear.
     */
    public boolean showNumbers;
    /**
     * Gives the order used for badge numbers; it must be non-null whenever showNumbers is true and
     * a checked item is bound.
     */
    public List<SelectMediaEntity> selectedList;

    public ChoosePhotoAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<SelectMediaEntity>(98));
        addItemProvider(new PhotoItemProvider());
    }

    public class PhotoItemProvider extends BaseItemProvider<SelectMediaEntity> {
        @Override
        public int getItemViewType() {
            // Items routed to view type 1 are drawn by this provider with the photo-list layout.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_choose_photo_list;
        }

        @Override
        public void convert(BaseViewHolder helper, SelectMediaEntity data) {
            ImageView ivPhotoImage = helper.getView(R.id.ivPhotoImage);
            ImageView ivSelector = helper.getView(R.id.ivSelector);
            ImageView ivSelectBg = helper.getView(R.id.ivSelectBg);

            //载入图片
            Glide.with(ivPhotoImage.getContext()).load(data.getPath()).into(ivPhotoImage);

            // Both branches set selector state, background and number badge so a recycled holder
            // never keeps a previous item's selection.
            if (data.isChecked()) {
                ivSelector.setSelected(true);
                ivSelectBg.setVisibility(View.VISIBLE);
                if (showNumbers) {
                    //显示数字
                    helper.getView(R.id.tvNumber).setVisibility(View.VISIBLE);
                    ((TextView) helper.getView(R.id.tvNumber)).setText(selectedList.indexOf(data) + 1 + "");
                } else {
                    helper.getView(R.id.tvNumber).setVisibility(View.GONE);
                }
            } else {
                ivSelector.setSelected(false);
                ivSelectBg.setVisibility(View.GONE);
                helper.getView(R.id.tvNumber).setVisibility(View.GONE);
            }
        }
    }
}
