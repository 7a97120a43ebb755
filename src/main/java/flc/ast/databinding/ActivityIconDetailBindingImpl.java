/*
 * Builds ActivityIconDetailBinding from an inflated root. mapBindings fills an array indexed by
 * sViewsWithIds, and the private constructor casts the slots into the parent's fields. No
 * variables or observables take part, so rebinding amounts to setting and clearing mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import wfbb.wmbz.zawe.R;

public class ActivityIconDetailBindingImpl extends ActivityIconDetailBinding {

  /**
   * Slot numbers here decide which array element each field gets. For example, rvIcon is slot 2,
   * so the list passed up as iconList is bindings[2].
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBg, 1);
    sViewsWithIds.put(R.id.rvIcon, 2);
    sViewsWithIds.put(R.id.llBottom, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.ivDownload, 5);
    sViewsWithIds.put(R.id.ivSetting, 6);
    sViewsWithIds.put(R.id.rl_container, 7);
  }

  public ActivityIconDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 8 is the seven mapped ids plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ActivityIconDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (RelativeLayout) bindings[3]
        , (StkRelativeLayout) bindings[7]
        , (StkRecycleView) bindings[2]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The constructor ends by marking everything dirty, which replaces the all-ones initial flags
    // with 1 and requests a rebind.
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
      // Takes the same lock that invalidateAll and executeBindings write under, so a flag set on
      // another thread is seen here.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and reports true for any id, because executeBindings reads no variables.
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
      // Clearing the flags is the whole bind step. After this, hasPendingBindings returns false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
