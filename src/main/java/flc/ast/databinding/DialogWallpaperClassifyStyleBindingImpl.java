/*
 * Builds the wallpaper-category dialog binding: the id table assigns tvTitle, ivClose and
 * rvWallpaper to slots 1 to 3, and mapBindings fills a four-slot array from the LinearLayout root.
 * The private constructor casts each slot to its view type for the base class. No variables are
 * declared, so binding work is limited to setting and clearing a dirty flag.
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

import stark.common.basic.view.container.StkRecycleView;

import wfbb.wmbz.zawe.R;

@SuppressWarnings("unchecked")
public class DialogWallpaperClassifyStyleBindingImpl extends DialogWallpaperClassifyStyleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Changing a slot here means changing the matching index in the constructor, since the
        // casts are made by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.rvWallpaper, 3);
    }

    public long mDirtyFlags = -1L;

    public DialogWallpaperClassifyStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogWallpaperClassifyStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes closeImage, slot 3 wallpaperList and slot 1 titleText.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (StkRecycleView) bindings[3]
                , (TextView) bindings[1]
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
            // Ends the pending state that invalidateAll started, so hasPendingBindings now returns
            // false.
            mDirtyFlags = 0;
        }
    }
}
