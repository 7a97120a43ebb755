/*
 * Holds typed references to a back image, a container layout and a list for a photo-merging
 * screen. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and stores the three views in final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMergePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final StkRelativeLayout containerLayout;

  @NonNull
  public final StkRecycleView mergeList;

  /**
   * The order of the three views must match the order of the casts in
   * ActivityMergePhotoBindingImpl.
   */
  public ActivityMergePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, StkRelativeLayout containerLayout, StkRecycleView mergeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.containerLayout = containerLayout;
    this.mergeList = mergeList;
  }
}
