/*
 * Holds typed references for a photo-frame editing screen: a preview area, a cover layout and a
 * photo layout, a rounded photo image, a border card, background and border lists with their
 * labels, close images and bottom bars, a modify layout, and save and back images. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and then stores the
 * views in final fields. ActivityPhotoFrameBindingImpl finds the views and hands them in, so the
 * references cannot change after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPhotoFrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView bgCloseImage;

  @NonNull
  public final ImageView bgCoverImage;

  @NonNull
  public final CardView borderCard;

  @NonNull
  public final ImageView borderCloseImage;

  @NonNull
  public final RoundImageView photoFrameImage;

  @NonNull
  public final ImageView saveImage;

  @NonNull
  public final LinearLayout bgBottomLayout;

  @NonNull
  public final LinearLayout borderBottomLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final StkLinearLayout modifyLayout;

  @NonNull
  public final StkRelativeLayout containerLayout;

  @NonNull
  public final RelativeLayout coverLayout;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final StkRecycleView bgList;

  @NonNull
  public final StkRecycleView borderList;

  @NonNull
  public final TextView bgLabel;

  @NonNull
  public final TextView borderLabel;

  /**
   * The twenty view parameters are matched by position against the subclass call. Many share a
   * type (ImageView, LinearLayout, RelativeLayout, StkRecycleView, TextView), so two swapped
   * arguments would still compile but point a field at the wrong view.
   */
  public ActivityPhotoFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView bgImage, ImageView bgCloseImage, ImageView bgCoverImage,
      CardView borderCard, ImageView borderCloseImage, RoundImageView photoFrameImage,
      ImageView saveImage, LinearLayout bgBottomLayout, LinearLayout borderBottomLayout,
      LinearLayout bottomLayout, StkLinearLayout modifyLayout, StkRelativeLayout containerLayout,
      RelativeLayout coverLayout, RelativeLayout photoLayout, RelativeLayout previewLayout,
      StkRecycleView bgList, StkRecycleView borderList, TextView bgLabel, TextView borderLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.bgCloseImage = bgCloseImage;
    this.bgCoverImage = bgCoverImage;
    this.borderCard = borderCard;
    this.borderCloseImage = borderCloseImage;
    this.photoFrameImage = photoFrameImage;
    this.saveImage = saveImage;
    this.bgBottomLayout = bgBottomLayout;
    this.borderBottomLayout = borderBottomLayout;
    this.bottomLayout = bottomLayout;
    this.modifyLayout = modifyLayout;
    this.containerLayout = containerLayout;
    this.coverLayout = coverLayout;
    this.photoLayout = photoLayout;
    this.previewLayout = previewLayout;
    this.bgList = bgList;
    this.borderList = borderList;
    this.bgLabel = bgLabel;
    this.borderLabel = borderLabel;
  }
}
