/*
 * Binds the activity_wallpaper_detail tree to its base fields. mapBindings fills a ten-slot array
 * from the id table, and the private constructor casts slots 1 to 9 into the nine fields in
 * parameter order, which differs from slot order. Without variables, executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import wfbb.wmbz.zawe.R;

/**
 * Binding for the activity_wallpaper_detail layout (LinearLayout root, no variables).
 */
public class ActivityWallpaperDetailBindingImpl extends ActivityWallpaperDetailBinding {

    /**
     * Assigns each view id its slot; llPreview goes to slot 3, which the constructor casts to
     * LinearLayout for previewLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; slots follow the layout order, arguments the order of the ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rvWallpaper, 2);
        sViewsWithIds.put(R.id.llPreview, 3);
        sViewsWithIds.put(R.id.ivDownloadSuccess, 4);
        sViewsWithIds.put(R.id.ivCollect, 5);
        sViewsWithIds.put(R.id.ivDownLoad, 6);
        sViewsWithIds.put(R.id.ivSetting, 7);
        sViewsWithIds.put(R.id.ivPreview, 8);
        sViewsWithIds.put(R.id.rl_container, 9);
    }

    public ActivityWallpaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 10 holds the root in slot 0 and the nine mapped views in slots 1 to 9; there
        // are no included layouts, so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the layout's view class for that id; ivPreview in slot 8 must be an
        // ImageView for previewImage, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[3]
                , (StkRelativeLayout) bindings[9]
                , (StkRecycleView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view for later lookup through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0 as the only pending flag, replacing the all-ones initial value.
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
        // Returns true for any variableId without storing a value, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flag; no view is touched, because no binding expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
