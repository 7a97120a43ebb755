/*
 * Connects the activity_puzzle_photo_detail view tree to the fields of its base class. A static
 * id-to-slot table drives ViewDataBinding.mapBindings, which collects the root and fifteen views
 * with ids into a sixteen-slot array, and the private constructor casts each slot into its field.
 * The layout has no variables or observed fields, so the binding cycle only sets and clears one
 * dirty flag: invalidateAll marks it and schedules a rebind, and executeBindings clears it without
 * touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.StickerView;
import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import wfbb.wmbz.zawe.R;

/**
 * Binding for the activity_puzzle_photo_detail layout (LinearLayout root, no variables).
 */
public class ActivityPuzzlePhotoDetailBindingImpl extends ActivityPuzzlePhotoDetailBinding {

    /**
     * Tells mapBindings which slot each view id goes into; the slot numbers here are the indexes
     * the private constructor reads back.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; slots follow the layout order, arguments the order of the ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.rlCoverAll, 3);
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.puzzleView, 5);
        sViewsWithIds.put(R.id.stickerView, 6);
        sViewsWithIds.put(R.id.rlPreview, 7);
        sViewsWithIds.put(R.id.llBottom, 8);
        sViewsWithIds.put(R.id.tvDecorate, 9);
        sViewsWithIds.put(R.id.tvDefined, 10);
        sViewsWithIds.put(R.id.llSticker, 11);
        sViewsWithIds.put(R.id.rlBorder, 12);
        sViewsWithIds.put(R.id.ivStickerClose, 13);
        sViewsWithIds.put(R.id.rvSticker, 14);
        sViewsWithIds.put(R.id.rl_container, 15);
    }

    /**
     * An array length of 16 is one past the highest slot, 15 for rl_container, so every index in
     * the table fits; null means no included layouts are described.
     */
    public ActivityPuzzlePhotoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    /**
     * Each cast assumes the layout gives that id the matching view class; a mismatch throws
     * ClassCastException while the binding is being built.
     */
    private ActivityPuzzlePhotoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[11]
                , (PuzzleView) bindings[5]
                , (RelativeLayout) bindings[12]
                , (StkRelativeLayout) bindings[15]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[3]
                , (StkRecycleView) bindings[14]
                , (StickerView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's layout tag has been cleared, and stores this binding on the root
        // view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used, because nothing else needs tracking; any nonzero value
            // means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executePendingBindings for later
        // instead of binding now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it, so a write made on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is registered and no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, because no view has a binding expression;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
