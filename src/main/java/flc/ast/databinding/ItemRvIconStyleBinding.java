/*
 * Base binding for an item layout that forwards the component, root view and local field count to
 * ViewDataBinding and declares no view fields of its own.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvIconStyleBinding extends ViewDataBinding {
  public ItemRvIconStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
