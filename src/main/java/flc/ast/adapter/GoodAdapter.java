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
 * Three-argument multi-type list of wallpapers. An empty provider is registered first, and items
 * routed to view type 1 use the wallpaper layout, loading each image from the item's read URL into
 * the tab image view.
 */
public class GoodAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public GoodAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider<StkResourceBean>(238));
        addItemProvider(new GoodItemProvider());
    }

    public class GoodItemProvider extends BaseItemProvider<StkResourceBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_wallpaper_style;
        }

        @Override
        public void convert(BaseViewHolder helper, StkResourceBean data) {
            // Glide is bound to the provider's getContext() rather than the image view's context,
            // so the request follows that context's lifecycle.
            Glide.with(getContext()).load(data.getRead_url()).into((ImageView) helper.getView(R.id.ivTabImage));
        }
    }
}
