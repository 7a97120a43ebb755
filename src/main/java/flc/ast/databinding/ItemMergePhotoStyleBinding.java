/*
 * Holds the single ImageView of one template item, assigned once here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one merge template item.
 */
public abstract class ItemMergePhotoStyleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPhoto;

    /**
     * The constructor passes localFieldCount on to ViewDataBinding unchanged.
     */
    public ItemMergePhotoStyleBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivPhoto) {
        super(bindingComponent, root, localFieldCount);
        this.ivPhoto = ivPhoto;
    }
}
