/*
 * Builds ActivityHeadIconTwoBinding from an inflated root view. The public constructor has
 * mapBindings gather the views listed in sViewsWithIds into an array, and the private constructor
 * casts each array slot to the matching parent field. No layout variables or observable fields are
 * bound, so the dirty-flag methods only record whether a rebind is pending, and executeBindings
 * just clears that record.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import wfbb.wmbz.zawe.R;

public class ActivityHeadIconTwoBindingImpl extends ActivityHeadIconTwoBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the eight ids
   * take slots 1 to 8.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.rl_container, 3);
    sViewsWithIds.put(R.id.freshLayout, 4);
    sViewsWithIds.put(R.id.ivImage1, 5);
    sViewsWithIds.put(R.id.ivImage2, 6);
    sViewsWithIds.put(R.id.ivImage3, 7);
    sViewsWithIds.put(R.id.rvList, 8);
  }

  public ActivityHeadIconTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 9 is the eight mapped views plus the root in slot 0. The array needs a slot for
    // every index in sViewsWithIds, and the highest index here is 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ActivityHeadIconTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SmartRefreshLayout) bindings[4]
        , (ImageView) bindings[1]
        , (RoundImageView) bindings[5]
        , (RoundImageView) bindings[6]
        , (RoundImageView) bindings[7]
        , (StkRelativeLayout) bindings[3]
        , (StkRecycleView) bindings[8]
        , (TextView) bindings[2]
        );
    ((StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Field initializers run after super returns, so mDirtyFlags is all ones at this point. This
    // call resets it to 1 and schedules the first rebind.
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
    // Only clears the pending flag and updates no view, so the views keep whatever the layout or
    // calling code gave them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
