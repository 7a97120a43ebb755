/*
 * Holds fixed references to six ImageView fields, a LinearLayout, a StkRelativeLayout and a
 * StkRecycleView of the wallpaper detail layout. ActivityWallpaperDetailBindingImpl finds these
 * views and passes them through the constructor. With six views of one class, the argument
 * positions alone decide which ImageView fills which field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the wallpaper detail screen.
 */
public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView collectImage;
    @NonNull
    public final ImageView downloadImage;
    @NonNull
    public final ImageView downloadSuccessImage;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ImageView settingImage;
    @NonNull
    public final LinearLayout previewLayout;
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final StkRecycleView wallpaperRecycler;

    /**
     * Positions map to fields one to one. For example, the Impl passes bindings[6], id ivDownLoad,
     * as downloadImage and bindings[4], id ivDownloadSuccess, as downloadSuccessImage; exchanging
     * them would compile but link each field to the other view.
     */
    public ActivityWallpaperDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, ImageView collectImage, ImageView downloadImage, ImageView downloadSuccessImage, ImageView previewImage, ImageView settingImage, LinearLayout previewLayout, StkRelativeLayout containerLayout, StkRecycleView wallpaperRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.collectImage = collectImage;
        this.downloadImage = downloadImage;
        this.downloadSuccessImage = downloadSuccessImage;
        this.previewImage = previewImage;
        this.settingImage = settingImage;
        this.previewLayout = previewLayout;
        this.containerLayout = containerLayout;
        this.wallpaperRecycler = wallpaperRecycler;
    }
}
