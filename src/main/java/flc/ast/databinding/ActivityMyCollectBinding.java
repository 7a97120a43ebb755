/*
 * Holds typed references to a collection screen's back and edit images, container, tab layout and
 * AutoHeightViewPager. The constructor forwards the binding component, root and local field count
 * to ViewDataBinding and stores each view in a final field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import flc.ast.view.AutoHeightViewPager;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final StkRelativeLayout containerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AutoHeightViewPager viewPager;

  /**
   * The two ImageView parameters come first and share a type, so the subclass must pass the back
   * image before the edit image.
   */
  public ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView editImage, StkRelativeLayout containerLayout,
      TabLayout tabLayout, AutoHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.editImage = editImage;
    this.containerLayout = containerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
