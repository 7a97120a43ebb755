/*
 * Builds ActivityMergePhotoBinding: mapBindings gathers the root and three mapped views into a
 * four-slot array, and the private constructor casts them into the parent's fields. With no
 * variables or observed fields, rebinding only sets and clears mDirtyFlags.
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

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import wfbb.wmbz.zawe.R;

public class ActivityMergePhotoBindingImpl extends ActivityMergePhotoBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Three ids take slots 1 to 3, and the root keeps slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.rl_container, 2);
    sViewsWithIds.put(R.id.rvMergePhoto, 3);
  }

  public ActivityMergePhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is three mapped views plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ActivityMergePhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here the slot order matches the parameter order, 1 to 3: back image, container, list.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (StkRelativeLayout) bindings[2]
        , (StkRecycleView) bindings[3]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones value that the field initializer left after super returned.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No views are updated. Only the pending state is cleared.
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
