/*
 * Exposes three final, non-null RoundButton fields for the icon-entry dialog layout, filled once
 * by the generated subclass through the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundButton;

public abstract class DialogIconEnterStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton knownButton;

  @NonNull
  public final RoundButton noHintButton;

  @NonNull
  public final RoundButton cancelButton;

  /**
   * Argument order here differs from the id slots; the subclass passes slot 3, then 2, then 1.
   */
  public DialogIconEnterStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton knownButton, RoundButton noHintButton,
      RoundButton cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knownButton = knownButton;
    this.noHintButton = noHintButton;
    this.cancelButton = cancelButton;
  }
}
