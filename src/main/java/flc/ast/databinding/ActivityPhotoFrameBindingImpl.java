/*
 * Builds ActivityPhotoFrameBinding from an inflated root. mapBindings fills a 21-slot array using
 * the twenty ids in sViewsWithIds, and the private constructor casts each slot to the parameter
 * type the parent expects. No variables or observable fields exist, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the single dirty flag.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import wfbb.wmbz.zawe.R;

public class ActivityPhotoFrameBindingImpl extends ActivityPhotoFrameBinding {

  /**
   * Twenty ids take slots 1 to 20, and slot 0 is the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlPhoto, 1);
    sViewsWithIds.put(R.id.ivBgCover, 2);
    sViewsWithIds.put(R.id.ivBg, 3);
    sViewsWithIds.put(R.id.ivBorder, 4);
    sViewsWithIds.put(R.id.ivPhotoFrameImage, 5);
    sViewsWithIds.put(R.id.llBottom, 6);
    sViewsWithIds.put(R.id.ivBack, 7);
    sViewsWithIds.put(R.id.tvBorder, 8);
    sViewsWithIds.put(R.id.tvBg, 9);
    sViewsWithIds.put(R.id.ivSave, 10);
    sViewsWithIds.put(R.id.llBorderBottom, 11);
    sViewsWithIds.put(R.id.ivBorderClose, 12);
    sViewsWithIds.put(R.id.llBgBottom, 13);
    sViewsWithIds.put(R.id.ivBgClose, 14);
    sViewsWithIds.put(R.id.llModify, 15);
    sViewsWithIds.put(R.id.rvBorder, 16);
    sViewsWithIds.put(R.id.rvBg, 17);
    sViewsWithIds.put(R.id.rlCover, 18);
    sViewsWithIds.put(R.id.rlPreview, 19);
    sViewsWithIds.put(R.id.rl_container, 20);
  }

  public ActivityPhotoFrameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the twenty mapped ids plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
  }
  private ActivityPhotoFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument's slot comes from the id map. ivBack is slot 7, so backImage gets bindings[7].
    // rvBg (17) and rvBorder (16) become bgList and borderList, and tvBg (9) and tvBorder (8)
    // become bgLabel and borderLabel.
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (ImageView) bindings[3]
        , (ImageView) bindings[14]
        , (ImageView) bindings[2]
        , (CardView) bindings[4]
        , (ImageView) bindings[12]
        , (RoundImageView) bindings[5]
        , (ImageView) bindings[10]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[6]
        , (StkLinearLayout) bindings[15]
        , (StkRelativeLayout) bindings[20]
        , (RelativeLayout) bindings[18]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[19]
        , (StkRecycleView) bindings[17]
        , (StkRecycleView) bindings[16]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        );
    ((RelativeLayout) bindings[0]).setTag(null);
    // Tags root with this binding once bindings[0]'s tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with bit 0, marking a rebind as due.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the lock so the check agrees with concurrent writes from invalidateAll or
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for any id while storing nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was built with zero local fields, so nothing is observed. Returning false means
    // no field change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // The bind step only clears the flags and leaves every view as it is.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts at all ones, but the constructor's invalidateAll sets it to 1 before the binding is
   * returned.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
