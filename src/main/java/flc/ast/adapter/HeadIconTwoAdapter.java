/*
 * Multi-type list of head icons. An empty provider is registered first, and items routed to view
 * type 1 use the gender-style layout.
 */
package flc.ast.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

public class HeadIconTwoAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public HeadIconTwoAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<StkResourceBean>(102));
        addItemProvider(new HeadIconTwoItemProvider());
    }

    public class HeadIconTwoItemProvider extends BaseItemProvider<StkResourceBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rv_tab_face_gender_style;
        }

        /**
         * Unlike HeadIconOneAdapter, no size is set per position here, so the image keeps the
         * dimensions its layout defines.
         */
        @Override
        public void convert(BaseViewHolder helper, StkResourceBean data) {
            ViewGroup.LayoutParams layoutParams = helper.getView(R.id.ivImage).getLayoutParams();

            ImageView ivImage = helper.getView(R.id.ivImage);
            // Loads the image from the item's read URL; reusing the view for another item replaces
            // any earlier load.
            Glide.with(ivImage.getContext()).load(data.getRead_url()).into(ivImage);
        }
    }

}
