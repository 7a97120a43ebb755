/*
 * Creates the binding for a mirror-photo screen from its inflated root. mapBindings places the
 * root at slot 0 and six mapped views at slots 1 to 6, and the private constructor casts those
 * into the parent's fields. The dirty flag only tracks whether a rebind was requested, because
 * executeBindings does nothing but clear it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

import wfbb.wmbz.zawe.R;

public class ActivityMirrorPhotoBindingImpl extends ActivityMirrorPhotoBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot order: ivBack 1, ivSave 2, rl_container 3, ivPic 4, ivOrigin 5, ivMirror 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.ivSave, 2);
    sViewsWithIds.put(R.id.rl_container, 3);
    sViewsWithIds.put(R.id.ivPic, 4);
    sViewsWithIds.put(R.id.ivOrigin, 5);
    sViewsWithIds.put(R.id.ivMirror, 6);
  }

  public ActivityMirrorPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is six ids plus the root slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityMirrorPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five ImageView slots are passed out of numeric order (1, 6, 5, 4, 2). Since they share a
    // type, a wrong order would compile and bind the wrong image to a field.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (StkRelativeLayout) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Clearing bindings[0]'s tag first and then tagging root ties this binding to the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending. The constructor leaves the value at 1 until the first
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Executing a rebind only zeroes the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
