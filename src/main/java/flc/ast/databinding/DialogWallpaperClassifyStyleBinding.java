/*
 * Holds the wallpaper-category dialog's close image, StkRecycleView list and title text as final,
 * non-null fields that the generated subclass supplies through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DialogWallpaperClassifyStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final StkRecycleView wallpaperList;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is close, list, title, while their slots are 2, 3 and 1.
   */
  public DialogWallpaperClassifyStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImage, StkRecycleView wallpaperList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.wallpaperList = wallpaperList;
    this.titleText = titleText;
  }
}
