/*
 * Keeps fixed references to five ImageView fields and one StkRelativeLayout of the mirror photo
 * layout; a concrete subclass supplies the views once, through the constructor, and the fields
 * cannot be reassigned afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the mirror photo screen.
 */
public abstract class ActivityMirrorPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView mirrorImage;
    @NonNull
    public final ImageView originImage;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final StkRelativeLayout containerLayout;

    /**
     * The first three arguments go to ViewDataBinding unchanged; the rest are stored by position
     * only, so argument order must match the field each view is meant for.
     */
    public ActivityMirrorPhotoBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, ImageView mirrorImage, ImageView originImage, ImageView photoImage, ImageView saveImage, StkRelativeLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.mirrorImage = mirrorImage;
        this.originImage = originImage;
        this.photoImage = photoImage;
        this.saveImage = saveImage;
        this.containerLayout = containerLayout;
    }
}
