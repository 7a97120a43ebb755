/*
 * Exposes the doc fragment's content StkRecycleView as a final, non-null field, which the
 * generated subclass passes in through the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentDocBinding extends ViewDataBinding {
  @NonNull
  public final StkRecycleView contentList;

  public FragmentDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRecycleView contentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentList = contentList;
  }
}
