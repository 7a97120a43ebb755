/*
 * Base binding that keeps only the root RelativeLayout, rootLayout, as a field; the subclass
 * passes the mapped root view here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvTabFaceGenderStyleBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public ItemRvTabFaceGenderStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivImage, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
