/*
 * Holds the single TextView of one tab item, assigned once here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one doc tab.
 */
public abstract class ItemDocTabBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    /**
     * localFieldCount is passed to ViewDataBinding as is.
     */
    public ItemDocTabBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }
}
