/*
 * Gives the hint dialog's single confirm button as a final, non-null field, assigned once by the
 * generated subclass through the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundButton;

public abstract class DialogIconHintStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton confirmButton;

  public DialogIconHintStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }
}
