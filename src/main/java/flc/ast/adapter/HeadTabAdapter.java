package flc.ast.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

/**
 * Binds head icons where the first two positions get taller images than the rest. Each bind sets
 * the image height from the holder's adapter position, then loads the image from the item's read
 * URL. The width is left as the layout defines it.
 */
public class HeadTabAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public HeadTabAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<StkResourceBean>(118));
        addItemProvider(new HeadTabItemProvider());
    }

    public class HeadTabItemProvider extends BaseItemProvider<StkResourceBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_rv_tab_face_style;
        }

        @Override
        public void convert(BaseViewHolder helper, StkResourceBean data) {
            ViewGroup.LayoutParams layoutParams = helper.getView(R.id.ivImage).getLayoutParams();
            // Without layout params, the height step is skipped and only the image loads.
            if (layoutParams != null) {
                int index = helper.getAdapterPosition();
                // Positions 0 and 1 get 182dp; any other position, such as 4, or -1 when the
                // holder has no position, gets 118dp. The height is set on every bind, so a holder
                // recycled from position 0 to 5 shrinks back.
                if (index == 0 || index == 1) {
                    layoutParams.height = SizeUtils.dp2px(182.0F);
                } else {
                    layoutParams.height = SizeUtils.dp2px(118.0F);
                }
                helper.getView(R.id.ivImage).setLayoutParams(layoutParams);
            }

            ImageView ivImage = helper.getView(R.id.ivImage);
            Glide.with(ivImage.getContext()).load(data.getRead_url()).into(ivImage);
        }
    }
}
