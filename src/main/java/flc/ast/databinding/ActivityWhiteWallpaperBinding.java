/*
 * Holds typed, non-null references to the white-wallpaper screen's views so callers reach them
 * without findViewById; the generated subclass looks them up and passes them in through the
 * constructor, which forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityWhiteWallpaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final ImageView whiteBgImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final RelativeLayout coverAllLayout;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final RelativeLayout whiteLayout;

  /**
   * Each view parameter is stored as given; the subclass supplies them by slot from its bindings
   * array, with 0 local fields since the layout observes nothing.
   */
  public ActivityWhiteWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView saveImage, ImageView whiteBgImage, LinearLayout bottomLayout,
      StkRelativeLayout container, RelativeLayout coverAllLayout, RelativeLayout previewLayout,
      RelativeLayout whiteLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.saveImage = saveImage;
    this.whiteBgImage = whiteBgImage;
    this.bottomLayout = bottomLayout;
    this.container = container;
    this.coverAllLayout = coverAllLayout;
    this.previewLayout = previewLayout;
    this.whiteLayout = whiteLayout;
  }
}
