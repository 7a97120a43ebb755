/*
 * Binds the text-input dialog layout: the id table places etInput at slot 1 and btnConfirm at slot
 * 2, and mapBindings fills those slots under the LinearLayout root. The private constructor then
 * passes them in the base class order, button first. The layout has no variables, so the other
 * overrides only track whether a rebind is pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundButton;
import stark.common.basic.view.StkEditText;

import wfbb.wmbz.zawe.R;

@SuppressWarnings("unchecked")
public class DialogInputTextStyleBindingImpl extends DialogInputTextStyleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etInput, 1);
        sViewsWithIds.put(R.id.btnConfirm, 2);
    }

    public long mDirtyFlags = -1L;

    public DialogInputTextStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Holds 3 slots for the root, the input field and the button; adding a mapped view needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DialogInputTextStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundButton) bindings[2]
                , (StkEditText) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            // True from construction until the first executeBindings, since the flag starts
            // nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted while nothing is stored.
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
}
