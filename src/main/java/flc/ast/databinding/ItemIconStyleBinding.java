/*
 * Holds one ImageView and one TextView of a theme list item, final and set once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one icon theme item.
 */
public abstract class ItemIconStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;

    /**
     * The two parameters have different types, so passing them in the wrong order fails to compile
     * instead of wiring the wrong view.
     */
    public ItemIconStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivIcon, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }
}
