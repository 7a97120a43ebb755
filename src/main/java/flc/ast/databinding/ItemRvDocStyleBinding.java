/*
 * Base binding for an item layout with one exposed view, the tvContent text view, held as a final
 * field set by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRvDocStyleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  public ItemRvDocStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }
}
