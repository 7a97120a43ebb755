package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

/**
 * Multi-type list of icons fetched remotely. An empty provider is registered first, and items
 * routed to view type 1 use the icon layout, each loading its image from the item's read URL.
 */
public class OnlineIconAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public OnlineIconAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<StkResourceBean>(118));
        addItemProvider(new OnlineIconItemProvider());
    }

    public class OnlineIconItemProvider extends BaseItemProvider<StkResourceBean> {
        @Override
        public int getItemViewType() {
            // Returning 1 routes content items to this provider rather than to the empty one.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rv_icon_style;
        }

        @Override
        public void convert(BaseViewHolder helper, StkResourceBean data) {
            ImageView ivImage = helper.getView(R.id.ivImage);
            // Glide replaces any pending load on this view, so a recycled row shows only its
            // current item's icon.
            Glide.with(ivImage.getContext()).load(data.getRead_url()).into(ivImage);
        }
    }

}
