/*
 * Ties the doc fragment layout to its binding: mapBindings fills a two-slot array with the
 * LinearLayout root and rvContent, and the constructor casts slot 1 to StkRecycleView for
 * contentList. Since no variables exist, the dirty-flag overrides stand in for bind work.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import wfbb.wmbz.zawe.R;

@SuppressWarnings("unchecked")
public class FragmentDocBindingImpl extends FragmentDocBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvContent, 1);
    }

    public long mDirtyFlags = -1L;

    public FragmentDocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the root and 1 for rvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentDocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkRecycleView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings, which clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, as no observable is tracked for this layout.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
