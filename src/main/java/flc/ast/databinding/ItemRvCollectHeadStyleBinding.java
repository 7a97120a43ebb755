/*
 * Base binding that gives callers typed access to four views of one item layout through final
 * fields set once in the constructor; a subclass finds the views in the inflated tree and passes
 * them in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemRvCollectHeadStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivImage;

  @NonNull
  public final ImageView ivSelectBorder;

  @NonNull
  public final ImageView ivSeletor;

  @NonNull
  public final RelativeLayout rlEdit;

  /**
   * The subclass passes 0 as the local field count, so this binding observes no fields; each view
   * argument is stored unchanged.
   */
  public ItemRvCollectHeadStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImage, ImageView ivSelectBorder, ImageView ivSeletor,
      RelativeLayout rlEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSelectBorder = ivSelectBorder;
    this.ivSeletor = ivSeletor;
    this.rlEdit = rlEdit;
  }
}
