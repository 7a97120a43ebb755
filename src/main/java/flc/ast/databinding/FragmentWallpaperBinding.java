/*
 * Declares the views of the collected-wallpapers page: a StkRecycleView list, a LinearLayout and
 * four TextViews. They are final fields fixed at construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding for the page of collected wallpapers.
 */
public abstract class FragmentWallpaperBinding extends ViewDataBinding {
    /**
     * Despite its prefix, this field is a TextView, so callers get text methods on it.
     */
    @NonNull
    public final TextView ivNotData;
    @NonNull
    public final LinearLayout llModify;
    @NonNull
    public final StkRecycleView rvContent;
    @NonNull
    public final TextView tvCancelCollect;
    @NonNull
    public final TextView tvDownLoad;
    @NonNull
    public final TextView tvSelectAll;

    /**
     * FragmentWallpaperBindingImpl passes slots 2, 3, 1, 5, 6 and 4 in this order. The four
     * TextView arguments can be reordered without a compile error, so keep this signature and that
     * call in step.
     */
    public FragmentWallpaperBinding(Object bindingComponent, View root, int localFieldCount, TextView ivNotData, LinearLayout llModify, StkRecycleView rvContent, TextView tvCancelCollect, TextView tvDownLoad, TextView tvSelectAll) {
        super(bindingComponent, root, localFieldCount);
        this.ivNotData = ivNotData;
        this.llModify = llModify;
        this.rvContent = rvContent;
        this.tvCancelCollect = tvCancelCollect;
        this.tvDownLoad = tvDownLoad;
        this.tvSelectAll = tvSelectAll;
    }
}
