/*
 * Holds fixed references to three ImageView fields, a StkRelativeLayout, a RelativeLayout, a
 * TextStickerView and a TextView of the text wallpaper layout. ActivityTextWallpaperBindingImpl
 * locates these views and passes them to the constructor, and screen code then uses the fields in
 * place of id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the text wallpaper screen.
 */
public abstract class ActivityTextWallpaperBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final RelativeLayout textLayout;
    @NonNull
    public final TextStickerView textStickerView;
    @NonNull
    public final TextView addTextView;

    /**
     * Position alone decides the field. For example, the Impl passes bindings[4], id ivImage, as
     * image and bindings[6], id tvAddText, as addTextView, so reordering the ImageView arguments
     * would wire the wrong views.
     */
    public ActivityTextWallpaperBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, ImageView image, ImageView saveImage, StkRelativeLayout containerLayout, RelativeLayout textLayout, TextStickerView textStickerView, TextView addTextView) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.image = image;
        this.saveImage = saveImage;
        this.containerLayout = containerLayout;
        this.textLayout = textLayout;
        this.textStickerView = textStickerView;
        this.addTextView = addTextView;
    }
}
