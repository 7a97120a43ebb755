/*
 * Holds typed references to the views of a screen with a back image, a title, a refresh layout,
 * three rounded images, a list and a container. The constructor passes the binding component, root
 * view and local field count up to ViewDataBinding and keeps each view in a final field.
 * ActivityHeadIconTwoBindingImpl finds the views and hands them in, so the references are fixed
 * once the object exists.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityHeadIconTwoBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RoundImageView image1;

  @NonNull
  public final RoundImageView image2;

  @NonNull
  public final RoundImageView image3;

  @NonNull
  public final StkRelativeLayout containerLayout;

  @NonNull
  public final StkRecycleView iconList;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are matched by position. The three RoundImageView parameters share a type, so
   * swapping two of them in the subclass call would still compile but point image1 at the wrong
   * view.
   */
  public ActivityHeadIconTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, ImageView backImage,
      RoundImageView image1, RoundImageView image2, RoundImageView image3,
      StkRelativeLayout containerLayout, StkRecycleView iconList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.backImage = backImage;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.containerLayout = containerLayout;
    this.iconList = iconList;
    this.titleText = titleText;
  }
}
