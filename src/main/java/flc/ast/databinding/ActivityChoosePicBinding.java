/*
 * Holds six views: back and confirm image views, a container, the picture list, and two text views
 * named for the no-data and no-permission states. The Impl subclass finds them once and passes
 * them in, so each field is final and non-null and callers can show, hide or fill them without
 * lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityChoosePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final StkRecycleView rvChoosePic;

  @NonNull
  public final TextView tvNotData;

  @NonNull
  public final TextView tvNotPermission;

  public ActivityChoosePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivConfirm, StkRelativeLayout rlContainer,
      StkRecycleView rvChoosePic, TextView tvNotData, TextView tvNotPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivConfirm = ivConfirm;
    this.rlContainer = rlContainer;
    this.rvChoosePic = rvChoosePic;
    this.tvNotData = tvNotData;
    this.tvNotPermission = tvNotPermission;
  }
}
