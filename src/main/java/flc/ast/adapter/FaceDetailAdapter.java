/*
 * Multi-type list for a detail view of remote images. An empty provider is registered alongside a
 * provider that draws items of view type 1 with the face-detail layout, loading each image from
 * the item's read URL.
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

public class FaceDetailAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    /**
     * The value passed to the empty provider is computed once, when the adapter is built, so it
     * reflects the screen width at that moment and is not recalculated later.
     */
    public FaceDetailAdapter() {
        // Placeholder size is derived at runtime from ScreenUtils.getScreenWidth() minus SizeUtils.dp2px(100f), not a fixed value
        // like the others.
        addItemProvider(new StkEmptyProvider<StkResourceBean>(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(100.0F)));
        addItemProvider(new FaceDetailItemProvider());
    }

    public class FaceDetailItemProvider extends BaseItemProvider<StkResourceBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rv_face_detail_style;
        }

        @Override
        public void convert(BaseViewHolder helper, StkResourceBean data) {
            ImageView ivImage = helper.getView(R.id.ivImage);

            //加载图片
            Glide.with(ivImage.getContext()).load(data.getRead_url()).into(ivImage);

        }
    }
}
