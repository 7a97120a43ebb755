/*
 * Collects the filter photo screen's five id-tagged views into a six-slot array and hands them to
 * ActivityFilterPhotoBinding in its parameter order. That order sends slot 4 (ivFilterImage)
 * second as filterImage and slot 2 (ivSave) third as saveButton. The root in slot 0 is cleared of
 * its tag and the binding is stored on it. invalidateAll, hasPendingBindings and executeBindings
 * then move mDirtyFlags between 0x1 and 0 under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import wfbb.wmbz.zawe.R;

public class ActivityFilterPhotoBindingImpl extends ActivityFilterPhotoBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.rl_container, 3);
        sViewsWithIds.put(R.id.ivFilterImage, 4);
        sViewsWithIds.put(R.id.rvFilter, 5);
    }

    public ActivityFilterPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the root slot plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityFilterPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (StkRelativeLayout) bindings[3]
                , (StkRecycleView) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones start value.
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
        // Zero local fields were registered, so there is nothing to observe.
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
