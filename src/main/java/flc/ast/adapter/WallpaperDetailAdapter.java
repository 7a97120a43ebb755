/*
 * Multi-type adapter over StkResourceBean items with two registered providers: a blank placeholder
 * sized from the screen width, and a wallpaper provider that loads each bean's read URL into an
 * image with Glide. Which provider draws an item depends on the view type the base adapter gives
 * it.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

public class WallpaperDetailAdapter extends StkProviderMultiAdapter<StkResourceBean> {

    public WallpaperDetailAdapter() {
        // blank item sized from the screen minus 100dp
        addItemProvider(new StkEmptyProvider<>(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(100f)));
        addItemProvider(new WallpaperProvider());
    }

    /**
     * Inner, non-static class, so each instance is tied to its enclosing adapter.
     */
    public class WallpaperProvider extends BaseItemProvider<StkResourceBean> {

        @Override
        public int getItemViewType() {
            // Returns 1 so this provider handles items whose view type is 1.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rv_wallpaper_detail_style;
        }

        @Override
        public void convert(BaseViewHolder helper, StkResourceBean bean) {
            ImageView ivImage = helper.getView(R.id.ivImage);
            // Glide binds the request to the view, so a recycled row replaces the earlier load
            // with this bean's URL.
            Glide.with(ivImage.getContext()).load(bean.getRead_url()).into(ivImage);
        }
    }
}
