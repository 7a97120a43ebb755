/*
 * Holds the three home views that HomeActivity uses: llEntry, whose children each get the click
 * listener, and the tabs tvHead and tvIcon, whose selected state marks the page being shown.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the home screen: the entry strip and the two page tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEntry;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvIcon;

  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEntry, TextView tvHead, TextView tvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEntry = llEntry;
    this.tvHead = tvHead;
    this.tvIcon = tvIcon;
  }
}
