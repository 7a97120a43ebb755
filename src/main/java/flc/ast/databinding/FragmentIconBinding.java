/*
 * Holds four views of the icon page: two ImageViews, a StkRelativeLayout and a StkRecycleView
 * list. All are final and set once here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the icon page.
 */
public abstract class FragmentIconBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHint;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final StkRelativeLayout rlContainer;
    @NonNull
    public final StkRecycleView rvIcon;

    /**
     * ivHint and ivMore share the ImageView type, so swapping them at a call site compiles
     * silently and wires the wrong view.
     */
    public FragmentIconBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivHint, ImageView ivMore, StkRelativeLayout rlContainer, StkRecycleView rvIcon) {
        super(bindingComponent, root, localFieldCount);
        this.ivHint = ivHint;
        this.ivMore = ivMore;
        this.rlContainer = rlContainer;
        this.rvIcon = rvIcon;
    }
}
