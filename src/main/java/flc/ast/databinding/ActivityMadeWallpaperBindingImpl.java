/*
 * Creates the wallpaper-making screen's binding from its inflated root. mapBindings collects the
 * nine views named in sViewsWithIds, plus the root at slot 0, into an array. The private
 * constructor casts those slots in the order the parent's constructor expects. Binding state is a
 * single dirty flag: invalidateAll sets it, and executeBindings clears it without touching any
 * view.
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

public class ActivityMadeWallpaperBindingImpl extends ActivityMadeWallpaperBinding {

  /**
   * Nine ids fill slots 1 to 9. ivBack is slot 1, and rlBottom is slot 9.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.rl_container, 2);
    sViewsWithIds.put(R.id.ivPhotoFrame, 3);
    sViewsWithIds.put(R.id.ivGlass, 4);
    sViewsWithIds.put(R.id.ivCharacter, 5);
    sViewsWithIds.put(R.id.ivCover, 6);
    sViewsWithIds.put(R.id.ivDense, 7);
    sViewsWithIds.put(R.id.ivWhite, 8);
    sViewsWithIds.put(R.id.rlBottom, 9);
  }

  public ActivityMadeWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots cover the nine ids plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityMadeWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parameter order, not numeric order. The second argument is bindings[5]
    // (ivCharacter), and the last two are bindings[9] and bindings[2], both StkRelativeLayout.
    // Reordering either list breaks the pairing silently.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[8]
        , (StkRelativeLayout) bindings[9]
        , (StkRelativeLayout) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Tags root with this binding so that the binding can be recovered from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use. Any nonzero value means a rebind is due.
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
    synchronized(this) {
      // Resets the flags under the lock. There are no expressions to evaluate, so this is the
      // entire bind.
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
