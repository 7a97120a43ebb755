/*
 * Maps an item layout with a LinearLayout root and four image views into five slots, passes the
 * views to the base constructor and then only tracks whether a binding pass is pending, since
 * executeBindings writes no view values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import wfbb.wmbz.zawe.R;

public class ItemRvInstallStyleBindingImpl extends ItemRvInstallStyleBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots run in reverse of constructor order: ivSelect 1, ivIconSrc 2, ivChooseImage 3,
    // ivCharge 4.
    sViewsWithIds.put(R.id.ivSelect, 1);
    sViewsWithIds.put(R.id.ivIconSrc, 2);
    sViewsWithIds.put(R.id.ivChooseImage, 3);
    sViewsWithIds.put(R.id.ivCharge, 4);
  }

  public long mDirtyFlags = -1;

  public ItemRvInstallStyleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots cover the root at 0 and the four ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemRvInstallStyleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are read from slots 4, 3, 2, 1 so each lands on the parameter named like its id.
    super(bindingComponent, root, 0, (ImageView) bindings[4],
        (RoundImageView) bindings[3],
        (ImageView) bindings[2], (ImageView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Accepts any id without storing a value.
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
