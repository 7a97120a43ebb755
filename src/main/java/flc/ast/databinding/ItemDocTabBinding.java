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

    public ItemDocTabBinding(Object bindingComponent, View root, int mLocalFieldCount, TextView tvTitle) {
        super(bindingComponent, root, mLocalFieldCount);
        this.tvTitle = tvTitle;
    }
}
