/*
 * Binds head icons into a staggered grid whose first cells have special sizes. Each bind picks the
 * image size and the cell's layout params from the holder's adapter position, then loads the image
 * from the item's read URL. Sizing runs on every bind and new cell params are created each time,
 * so a recycled holder takes the sizes of its new position.
 */
package flc.ast.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResourceBean;

import wfbb.wmbz.zawe.R;

public class HeadIconOneAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public HeadIconOneAdapter() {
        super(2);
        addItemProvider(new StkEmptyProvider<StkResourceBean>(102));
        addItemProvider(new HeadIconOneItemProvider());
    }

    public class HeadIconOneItemProvider extends BaseItemProvider<StkResourceBean> {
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
            // If the image view has no layout params yet, the sizing step is skipped and only the
            // image load runs.
            if (layoutParams != null) {
                // getAdapterPosition returns -1 when the holder has no position; -1 matches
                // neither of the first two tests and gets the 182dp sizing.
                int index = helper.getAdapterPosition();
                // Position 0 is the large cell: a 213dp square image inside a cell 230dp wide,
                // with a 5dp right margin and a 10dp bottom margin.
                if (index == 0) {
                    layoutParams.height = SizeUtils.dp2px(213.0F);
                    layoutParams.width = SizeUtils.dp2px(213.0F);
                    StaggeredGridLayoutManager.LayoutParams cellParams = new StaggeredGridLayoutManager.LayoutParams(SizeUtils.dp2px(230.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                    cellParams.setMargins(0, 0, SizeUtils.dp2px(5.0F), SizeUtils.dp2px(10.0F));
                    helper.getView(R.id.ivImage).setLayoutParams(layoutParams);
                    helper.getView(R.id.llAll).setLayoutParams(cellParams);
                } else if (index != 1 && index != 2) {
                    layoutParams.height = SizeUtils.dp2px(182.0F);
                    layoutParams.width = SizeUtils.dp2px(182.0F);

                    StaggeredGridLayoutManager.LayoutParams cellParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    cellParams.setMargins(0, 0, SizeUtils.dp2px(10.0F), SizeUtils.dp2px(10.0F));
                    helper.getView(R.id.llAll).setLayoutParams(cellParams);
                } else {
                    layoutParams.height = SizeUtils.dp2px(102.0F);
                    layoutParams.width = SizeUtils.dp2px(102.0F);

                    StaggeredGridLayoutManager.LayoutParams cellParams = new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    cellParams.setMargins(SizeUtils.dp2px(55.0F), 0, 0, SizeUtils.dp2px(10.0F));
                    helper.getView(R.id.llAll).setLayoutParams(cellParams);
                    helper.getView(R.id.ivImage).setLayoutParams(layoutParams);
                }
            }

            ImageView ivImage = helper.getView(R.id.ivImage);
            Glide.with(ivImage.getContext()).load(data.getRead_url()).into(ivImage);
        }
    }

}
