/*
 * Holds eight views: back, background and save image views, a bottom bar, a container, and three
 * relative layouts for the cover, the whole cover and the preview. The Impl subclass resolves them
 * once from the inflated layout and passes them to the constructor; each field is final and
 * non-null, so callers use them directly without view lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityCoverWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final StkRelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlCoverAll;

  @NonNull
  public final RelativeLayout rlPreview;

  public ActivityCoverWallpaperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivBg, ImageView ivSave,
      LinearLayout llBottom, StkRelativeLayout rlContainer, RelativeLayout rlCover,
      RelativeLayout rlCoverAll, RelativeLayout rlPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivSave = ivSave;
    this.llBottom = llBottom;
    this.rlContainer = rlContainer;
    this.rlCover = rlCover;
    this.rlCoverAll = rlCoverAll;
    this.rlPreview = rlPreview;
  }
}
