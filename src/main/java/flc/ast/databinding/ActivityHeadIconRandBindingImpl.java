/*
 * Binds the random head icon screen, the largest of these layouts. Fifteen view ids map into a
 * sixteen-slot array, and the private constructor casts each slot to an image view, text view,
 * round image, relative layout or list. The cast views then go to ActivityHeadIconRandBinding in
 * its parameter order. The root is a StkNestedScrollView, cleared of its tag and then tagged with
 * this binding, after which the dirty-flag methods move mDirtyFlags between pending and clear
 * under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

import wfbb.wmbz.zawe.R;

public class ActivityHeadIconRandBindingImpl extends ActivityHeadIconRandBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id fixes a slot: ivOne is slot 5 and is passed ninth as oneImage, while ivThree at
        // slot 13 goes before ivTwo at slot 9 because the parent lists threeImage before twoImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.rlCenter, 3);
        sViewsWithIds.put(R.id.ivCircle, 4);
        sViewsWithIds.put(R.id.ivOne, 5);
        sViewsWithIds.put(R.id.ivNumber1, 6);
        sViewsWithIds.put(R.id.rlLeft, 7);
        sViewsWithIds.put(R.id.ivCircle2, 8);
        sViewsWithIds.put(R.id.ivTwo, 9);
        sViewsWithIds.put(R.id.ivNumber2, 10);
        sViewsWithIds.put(R.id.rlRight, 11);
        sViewsWithIds.put(R.id.ivCircle3, 12);
        sViewsWithIds.put(R.id.ivThree, 13);
        sViewsWithIds.put(R.id.ivNumber3, 14);
        sViewsWithIds.put(R.id.rvHot, 15);
    }

    public ActivityHeadIconRandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root at 0 plus ids 1 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityHeadIconRandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ivNumber slots 6, 10 and 14 are cast to TextView, so those ids must name text views
        // in the layout or the cast throws.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[14]
                , (stark.common.basic.view.RoundImageView) bindings[5]
                , (stark.common.basic.view.RoundImageView) bindings[13]
                , (stark.common.basic.view.RoundImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[11]
                , (StkRecycleView) bindings[15]
        );
        ((StkNestedScrollView) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Moves from the all-ones start value down to 0x1, leaving one pending bit until
            // executeBindings runs.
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
