/*
 * Keeps the good wallpaper screen's back button, container and list as public final fields, filled
 * once by the subclass constructor in parameter order. localFieldCount goes on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityGoodWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final StkRecycleView goodList;

    public ActivityGoodWallpaperBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, StkRelativeLayout container, StkRecycleView goodList) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.goodList = goodList;
    }
}
