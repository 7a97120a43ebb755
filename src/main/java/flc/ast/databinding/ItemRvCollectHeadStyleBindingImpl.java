/*
 * Binds the item layout by walking its view tree once and handing the found views to the base
 * class; executeBindings writes nothing into the views, so later binding passes only clear a dirty
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.RoundImageView;

import wfbb.wmbz.zawe.R;

public class ItemRvCollectHeadStyleBindingImpl extends ItemRvCollectHeadStyleBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are slots in the array mapBindings fills; slot 0 belongs to the
    // root, so these ids take 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivImage, 1);
    sViewsWithIds.put(R.id.rlEdit, 2);
    sViewsWithIds.put(R.id.ivSelectBorder, 3);
    sViewsWithIds.put(R.id.ivSeletor, 4);
  }

  /**
   * Nonzero means a rebind is pending; it starts at -1 and invalidateAll sets it to 1 during
   * construction.
   */
  public long mDirtyFlags = -1;

  public ItemRvCollectHeadStyleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemRvCollectHeadStyleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are not in argument order: slot 1 is ivImage, 3 ivSelectBorder, 4 ivSeletor and 2
    // rlEdit, matching the puts above.
    super(bindingComponent, root, 0, (RoundImageView) bindings[1],
        (ImageView) bindings[3], (ImageView) bindings[4],
        (RelativeLayout) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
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
