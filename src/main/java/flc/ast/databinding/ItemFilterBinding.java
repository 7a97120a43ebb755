/*
 * Holds four views of one filter item: an ImageView, two TextViews and a plain View. All are final
 * and set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one filter item.
 */
public abstract class ItemFilterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSelectedName;
    /**
     * Typed as plain View, so callers get only View methods on it.
     */
    @NonNull
    public final View selectedView;

    /**
     * tvName and tvSelectedName share the TextView type, so swapping them at a call site compiles
     * and wires the wrong views.
     */
    public ItemFilterBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivFilter, TextView tvName, TextView tvSelectedName, View selectedView) {
        super(bindingComponent, root, localFieldCount);
        this.ivFilter = ivFilter;
        this.tvName = tvName;
        this.tvSelectedName = tvSelectedName;
        this.selectedView = selectedView;
    }
}
