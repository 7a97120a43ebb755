/*
 * Holds typed references to a screen's back, background, download and setting images, its
 * container and a list. The constructor forwards the binding component, root and local field count
 * to ViewDataBinding, then keeps each view in a final field for callers to reach through the
 * binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityIconDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final StkRelativeLayout containerLayout;

  @NonNull
  public final StkRecycleView iconList;

  /**
   * Arguments are matched by position. The four ImageView parameters share a type, so the subclass
   * must pass its array slots in exactly this order.
   */
  public ActivityIconDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView bgImage, ImageView downloadImage, ImageView settingImage,
      RelativeLayout llBottom, StkRelativeLayout containerLayout, StkRecycleView iconList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.bgImage = bgImage;
    this.downloadImage = downloadImage;
    this.settingImage = settingImage;
    this.containerLayout = containerLayout;
    this.iconList = iconList;
  }
}
