/*
 * Exposes the head icon screen's refresh layout, back button, container, item list and title text
 * as public final fields. The subclass casts each view and passes it in parameter order, and
 * localFieldCount is forwarded to ViewDataBinding unchanged.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityHeadIconOneBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final StkRecycleView itemList;
    @NonNull
    public final TextView titleText;

    /**
     * The refresh layout comes first, so the subclass passes slot 4 (freshLayout) ahead of the
     * back button.
     */
    public ActivityHeadIconOneBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, ImageView backButton, StkRelativeLayout container, StkRecycleView itemList, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.backButton = backButton;
        this.container = container;
        this.itemList = itemList;
        this.titleText = titleText;
    }
}
