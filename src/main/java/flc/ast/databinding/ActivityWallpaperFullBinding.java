/*
 * Keeps the two views of a full-screen wallpaper screen, an ImageView and the StkRelativeLayout
 * that holds it, as final fields that are set once when a concrete binding runs this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the full-screen wallpaper.
 */
public abstract class ActivityWallpaperFullBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final StkRelativeLayout containerLayout;

    /**
     * localFieldCount goes to ViewDataBinding unchanged, and both views are stored exactly as
     * passed, with no checks of their own.
     */
    public ActivityWallpaperFullBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, StkRelativeLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.containerLayout = containerLayout;
    }
}
