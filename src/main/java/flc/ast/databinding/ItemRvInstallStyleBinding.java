/*
 * Base binding exposing three views of an item layout, ivChooseImage, ivIconSrc and ivSelect, as
 * final fields that stay fixed after construction.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvInstallStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivChooseImage;

  @NonNull
  public final ImageView ivIconSrc;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Stores each field from the argument of the same name after ViewDataBinding setup.
   */
  public ItemRvInstallStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCharge, RoundImageView ivChooseImage, ImageView ivIconSrc, ImageView ivSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChooseImage = ivChooseImage;
    this.ivIconSrc = ivIconSrc;
    this.ivSelect = ivSelect;
  }
}
