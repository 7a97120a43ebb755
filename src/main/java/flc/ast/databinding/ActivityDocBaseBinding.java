/*
 * Holds four views: an image view, a container layout, a recycler list and an AutoHeightViewPager.
 * The class is abstract, so a subclass finds the views and passes them to the constructor, which
 * stores each in a final, non-null field; callers then reach them without view lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.AutoHeightViewPager;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityDocBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final StkRecycleView recyclerView;

  @NonNull
  public final AutoHeightViewPager viewPager;

  public ActivityDocBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, StkRelativeLayout container, StkRecycleView recyclerView,
      AutoHeightViewPager viewPager) {
    // The local field count goes to ViewDataBinding unchanged, and each view is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }
}
