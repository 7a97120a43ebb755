/*
 * Shows a fixed two-column grid of six bundled icons, each a drawable with a localized title, and
 * opens IconDetailActivity at the tapped position. The list is built from resources in initData
 * rather than fetched. The hint button opens a dialog that initView creates once.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.IconDetailActivity;
import flc.ast.adapter.IconAdapter;
import flc.ast.bean.LocalIconBean;
import flc.ast.databinding.FragmentIconBinding;
import flc.ast.dialog.IconHintDialog;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import wfbb.wmbz.zawe.R;

public class IconFragment extends BaseNoModelFragment<FragmentIconBinding> {
    private IconAdapter mIconAdapter;

    private IconHintDialog mIconHintDialog;

    /**
     * Created in initView and filled in initData, since getIconData only appends to it.
     */
    private List<LocalIconBean> mIconBeans;

    private void getIconData() {

        mIconBeans.add(new LocalIconBean(R.drawable.aatb1,getString(R.string.merry_christmas)));
        mIconBeans.add(new LocalIconBean(R.drawable.aatb2,getString(R.string.style_horse)));
        mIconBeans.add(new LocalIconBean(R.drawable.aatb3,getString(R.string.outing_font)));
        mIconBeans.add(new LocalIconBean(R.drawable.aatb4,getString(R.string.cute_bear)));
        mIconBeans.add(new LocalIconBean(R.drawable.aatb5,getString(R.string.blue_font)));
        mIconBeans.add(new LocalIconBean(R.drawable.aatb6,getString(R.string.panda_font)));
        // The order above fixes the positions passed to IconDetailActivity, so position 0 is the
        // first drawable listed.
        mIconAdapter.setList(mIconBeans);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_icon;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlContainer);
        mIconBeans = new ArrayList<>();
        mIconAdapter = new IconAdapter();
        mIconHintDialog = new IconHintDialog(getContext());
        mDataBinding.rvIcon.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mDataBinding.rvIcon.setAdapter(mIconAdapter);
        // ivMore falls through to super.onClick, because onClick handles only ivHint itself.
        mDataBinding.ivHint.setOnClickListener(this);
        mDataBinding.ivMore.setOnClickListener(this);
        mIconAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getIconData();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivHint) {
            mIconHintDialog.show();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the position is handed over, through a static field set before the start.
        IconDetailActivity.sIconPos = position;
        startActivity(IconDetailActivity.class);
    }
}
