/*
 * Concrete binding that resolves the layout's views into the base class's fields and runs an empty
 * rebind cycle, as it binds no variables. The constructor maps ids to array slots through
 * sViewsWithIds, hands the found views to the superclass, tags the root and marks itself dirty;
 * executeBindings only clears that flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import wfbb.wmbz.zawe.R;

public class ActivityChoosePartBindingImpl extends ActivityChoosePartBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array mapBindings fills; slot 0 is the root, so ids use 1
        // to 4, e.g. rl_container lands in slot 4 and becomes rlContainer.
        sViewsWithIds.put(R.id.clipImageView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivConfirm, 3);
        sViewsWithIds.put(R.id.rl_container, 4);
    }

    public ActivityChoosePartBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 5 is the slot count: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityChoosePartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (flc.ast.view.ClipImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
        );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
