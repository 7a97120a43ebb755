/*
 * Holds fixed references to seven ImageView fields and two StkRelativeLayout containers of one
 * screen, so screen code reaches those views through fields rather than lookups by id. A concrete
 * subclass locates the views and hands them to the constructor, which forwards the first three
 * arguments to ViewDataBinding and stores the rest.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the wallpaper-making menu.
 */
public abstract class ActivityMadeWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView characterImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView denseImage;
    @NonNull
    public final ImageView glassImage;
    @NonNull
    public final ImageView photoFrameImage;
    @NonNull
    public final ImageView whiteImage;
    @NonNull
    public final StkRelativeLayout extraContainerLayout;
    @NonNull
    public final StkRelativeLayout containerLayout;

    public ActivityMadeWallpaperBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, ImageView characterImage, ImageView coverImage, ImageView denseImage, ImageView glassImage, ImageView photoFrameImage, ImageView whiteImage, StkRelativeLayout extraContainerLayout, StkRelativeLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.characterImage = characterImage;
        this.coverImage = coverImage;
        this.denseImage = denseImage;
        this.glassImage = glassImage;
        this.photoFrameImage = photoFrameImage;
        this.whiteImage = whiteImage;
        this.extraContainerLayout = extraContainerLayout;
        this.containerLayout = containerLayout;
    }
}
