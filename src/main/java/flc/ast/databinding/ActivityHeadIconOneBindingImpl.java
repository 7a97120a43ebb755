/*
 * Maps the head icon screen's five id-tagged views into a six-slot array and passes them, cast, to
 * ActivityHeadIconOneBinding in its parameter order. That order puts slot 4 (freshLayout) first as
 * refreshLayout and slot 2 (tvTitle) last as titleText. The root is a StkLinearLayout whose tag is
 * cleared before the binding is stored on it. The flag methods share mDirtyFlags under the
 * object's lock and bind no data.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import wfbb.wmbz.zawe.R;

public class ActivityHeadIconOneBindingImpl extends ActivityHeadIconOneBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rl_container, 3);
        sViewsWithIds.put(R.id.freshLayout, 4);
        sViewsWithIds.put(R.id.rvList, 5);
    }

    public ActivityHeadIconOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is slot 0 for the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityHeadIconOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (StkRelativeLayout) bindings[3]
                , (StkRecycleView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Sets the pending bit and requests a rebind so the first pass is scheduled.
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
        boolean variableSet = true;
        // No variable is held; every id gets true and the value is dropped.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observed object to react to.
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
