/*
 * Multi-type list of remote images. An empty provider is registered first, and items routed to
 * view type 1 are drawn with the face-tab layout, each loading its image from the item's read URL.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

public class FaceAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public FaceAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<StkResourceBean>(118));
        addItemProvider(new FaceItemProvider());
    }

    public class FaceItemProvider extends BaseItemProvider<StkResourceBean> {
        @Override
        public int getItemViewType() {
            // Type 1 is the key the multi-adapter uses to route content items to this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rv_tab_face_style;
        }

        @Override
        public void convert(BaseViewHolder helper, StkResourceBean data) {
            ImageView ivImage = helper.getView(R.id.ivImage);
            // Only the image is bound; Glide replaces any pending load when the same ImageView is
            // reused for another item.
            Glide.with(ivImage.getContext()).load(data.getRead_url()).into(ivImage);
        }
    }
}
