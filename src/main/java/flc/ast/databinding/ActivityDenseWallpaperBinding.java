/*
 * Holds eight views: back, dense-background and save image views, a bottom bar, a container, and
 * three relative layouts for the dense area, the whole cover and the preview. The Impl subclass
 * finds them once and passes them to the constructor; each field is final and non-null, so callers
 * can use them directly without view lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityDenseWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDenseBg;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlCoverAll;

  @NonNull
  public final RelativeLayout rlDense;

  @NonNull
  public final RelativeLayout rlPreview;

  public ActivityDenseWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivDenseBg, ImageView ivSave,
      LinearLayout llBottom, StkRelativeLayout rlContainer, RelativeLayout rlCoverAll,
      RelativeLayout rlDense, RelativeLayout rlPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDenseBg = ivDenseBg;
    this.ivSave = ivSave;
    this.llBottom = llBottom;
    this.rlContainer = rlContainer;
    this.rlCoverAll = rlCoverAll;
    this.rlDense = rlDense;
    this.rlPreview = rlPreview;
  }
}
