/*
 * Exposes the text-input dialog's confirm button and StkEditText as final, non-null fields, set
 * once by the generated subclass through the constructor, which also forwards the root and field
 * count to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundButton;
import stark.common.basic.view.StkEditText;

public abstract class DialogInputTextStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton confirmButton;

  @NonNull
  public final StkEditText inputText;

  public DialogInputTextStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton confirmButton, StkEditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.inputText = inputText;
  }
}
