/*
 * Binds the item_merge_photo_style layout. ivPhoto maps to slot 1, mapBindings fills a 2-slot
 * array with the LinearLayout root at slot 0, and the private constructor casts slot 1 into
 * ivPhoto. Having no variables, the binding keeps only a dirty flag: invalidateAll sets bit 0,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import wfbb.wmbz.zawe.R;

/**
 * Binding for the item_merge_photo_style layout (LinearLayout root, no variables).
 */
public class ItemMergePhotoStyleBindingImpl extends ItemMergePhotoStyleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; slots follow the layout order, arguments the order of the ids.
        sViewsWithIds = new SparseIntArray();
        // The private constructor reads this slot as an ImageView.
        sViewsWithIds.put(R.id.ivPhoto, 1);
    }

    public ItemMergePhotoStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and ivPhoto. null means no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemMergePhotoStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so there is nothing for onFieldChange to observe.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Links the root to this binding before a rebind is requested.
        setRootTag(root);
        // Turns the all-ones flag into 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is touched; clearing the flag ends the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
