/*
 * Abstract binding base for a sticker item layout: the constructor passes the binding component,
 * root view and local field count to ViewDataBinding and keeps the sticker ImageView in a final
 * field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one sticker item.
 */
public abstract class ItemStickerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSticker;

    public ItemStickerBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSticker) {
        super(bindingComponent, root, localFieldCount);
        this.ivSticker = ivSticker;
    }
}
