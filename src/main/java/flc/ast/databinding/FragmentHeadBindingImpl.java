/*
 * Builds the head fragment binding from a ten-slot array. mapBindings walks the LinearLayout root
 * and files the nine views in the id table, from rl_container to viewPager, into slots 1 to 9. The
 * private constructor casts each slot to its type, including TabLayout and AutoHeightViewPager,
 * and passes them to the base constructor in an order that differs from the slots. The layout has
 * no variables, so the remaining overrides only keep a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

import flc.ast.view.AutoHeightViewPager;

import stark.common.basic.view.container.StkRelativeLayout;

import wfbb.wmbz.zawe.R;

@SuppressWarnings("unchecked")
public class FragmentHeadBindingImpl extends FragmentHeadBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The constructor reads these out of slot order: ivAllDialog at 8 comes first, then
        // rl_container at 1 and tabLayout at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 1);
        sViewsWithIds.put(R.id.tvWellChoice, 2);
        sViewsWithIds.put(R.id.tvHot, 3);
        sViewsWithIds.put(R.id.tvRand, 4);
        sViewsWithIds.put(R.id.tvBoy, 5);
        sViewsWithIds.put(R.id.tvGirl, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.ivAllDialog, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }

    public long mDirtyFlags = -1L;

    public FragmentHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five TextViews arrive as slots 5, 6, 3, 4 and 2, that is tvBoy, tvGirl, tvHot,
        // tvRand and tvWellChoice.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (StkRelativeLayout) bindings[1]
                , (TabLayout) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (AutoHeightViewPager) bindings[9]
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
            if (mDirtyFlags != 0) {
                // Nonzero from construction until executeBindings runs.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
