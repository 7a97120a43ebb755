/*
 * Base binding exposing two views of an item layout, the RoundImageView ivImage and the TextView
 * tvHotNumber, as final fields assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvIconHotStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final TextView tvHotNumber;

  /**
   * Arguments arrive in field order from the subclass.
   */
  public ItemRvIconHotStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImage, TextView tvHotNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvHotNumber = tvHotNumber;
  }
}
