/*
 * Holds the single TextView of one list-row layout, set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one classify item.
 */
public abstract class ItemClassifyDialogRvStyleBinding extends ViewDataBinding {
    /**
     * The only view exposed here; the root is reached through getRoot().
     */
    @NonNull
    public final TextView tvTitle;

    public ItemClassifyDialogRvStyleBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
}
