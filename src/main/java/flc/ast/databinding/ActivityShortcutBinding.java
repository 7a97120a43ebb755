/*
 * Holds a single StkRecycleView reference for the shortcut screen's app list, supplied once
 * through the constructor by ActivityShortcutBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding for the app list of the shortcut screen.
 */
public abstract class ActivityShortcutBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView appRecycler;

    /**
     * The first three arguments go to ViewDataBinding unchanged; appRecycler is stored as given.
     */
    public ActivityShortcutBinding(Object bindingComponent, View root, int localFieldCount, StkRecycleView appRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.appRecycler = appRecycler;
    }
}
