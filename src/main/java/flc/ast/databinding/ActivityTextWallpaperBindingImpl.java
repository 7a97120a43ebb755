/*
 * Binds the activity_text_wallpaper tree to its base fields. mapBindings fills an eight-slot array
 * from the id table, and the private constructor casts slots 1 to 7 into the seven fields. The
 * layout has no variables, so the binding cycle only marks and clears a dirty flag and never
 * writes to a view.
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

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRelativeLayout;

import wfbb.wmbz.zawe.R;

/**
 * Binding for the activity_text_wallpaper layout (LinearLayout root, no variables).
 */
public class ActivityTextWallpaperBindingImpl extends ActivityTextWallpaperBinding {

    /**
     * Tells mapBindings the slot for each view id; textStickerView goes to slot 5, which the
     * constructor casts to TextStickerView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; slots follow the layout order, arguments the order of the ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.rlText, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.textStickerView, 5);
        sViewsWithIds.put(R.id.tvAddText, 6);
        sViewsWithIds.put(R.id.rl_container, 7);
    }

    public ActivityTextWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A length of 8 is one past the highest slot, 7 for rl_container; there are no included
        // layouts, so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityTextWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose class differs from its cast makes construction throw ClassCastException;
        // the order of the arguments must follow the base constructor's parameters.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (StkRelativeLayout) bindings[7]
                , (RelativeLayout) bindings[3]
                , (TextStickerView) bindings[5]
                , (TextView) bindings[6]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only pending bit, overwriting the all-ones initial value.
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
        // Accepts any variableId and keeps nothing, since the layout defines no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the bind, because no binding expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
