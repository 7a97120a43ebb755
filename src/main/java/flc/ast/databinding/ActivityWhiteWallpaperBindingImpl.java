/*
 * Builds the white-wallpaper binding: mapBindings walks the inflated tree and files each view
 * whose id is in sViewsWithIds into a nine-slot array, and the private constructor casts those
 * slots to the base class's fields. The layout declares no variables, so the rest only keeps a
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRelativeLayout;

import wfbb.wmbz.zawe.R;

@SuppressWarnings("unchecked")
public class ActivityWhiteWallpaperBindingImpl extends ActivityWhiteWallpaperBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are not in field order, and the constructor reads them to match its
        // parameters; for example slot 4 (ivBack) becomes backImage and slot 1 (rlWhite) becomes
        // whiteLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlWhite, 1);
        sViewsWithIds.put(R.id.ivWhiteBg, 2);
        sViewsWithIds.put(R.id.llBottom, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivSave, 5);
        sViewsWithIds.put(R.id.rlCoverAll, 6);
        sViewsWithIds.put(R.id.rlPreview, 7);
        sViewsWithIds.put(R.id.rl_container, 8);
    }

    /**
     * Starts at -1 so the binding counts as dirty even before invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityWhiteWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityWhiteWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (StkRelativeLayout) bindings[8]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[1]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
