/*
 * Holds the single ImageView of one border item, set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one border item.
 */
public abstract class ItemRvBorderStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBorder;

    /**
     * The only view argument is ivBorder; localFieldCount goes to ViewDataBinding unchanged.
     */
    public ItemRvBorderStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBorder) {
        super(bindingComponent, root, localFieldCount);
        this.ivBorder = ivBorder;
    }
}
