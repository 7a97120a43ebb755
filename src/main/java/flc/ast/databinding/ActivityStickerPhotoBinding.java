/*
 * Holds fixed references to three ImageView fields, a StkRelativeLayout, a RelativeLayout, a
 * StkRecycleView and a StickerView of the sticker photo layout. ActivityStickerPhotoBindingImpl
 * finds these views and passes them through the constructor, and screen code then works on them
 * directly through the fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the sticker photo screen.
 */
public abstract class ActivityStickerPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView stickerImage;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final RelativeLayout imageLayout;
    @NonNull
    public final StkRecycleView stickerRecycler;
    @NonNull
    public final StickerView stickerView;

    /**
     * Fields are filled by position, so ImageView arguments can be swapped without a compile
     * error. The Impl passes bindings[4], id ivImage, second, and it becomes stickerImage, while
     * bindings[2], id ivSave, becomes saveImage.
     */
    public ActivityStickerPhotoBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, ImageView stickerImage, ImageView saveImage, StkRelativeLayout containerLayout, RelativeLayout imageLayout, StkRecycleView stickerRecycler, StickerView stickerView) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.stickerImage = stickerImage;
        this.saveImage = saveImage;
        this.containerLayout = containerLayout;
        this.imageLayout = imageLayout;
        this.stickerRecycler = stickerRecycler;
        this.stickerView = stickerView;
    }
}
