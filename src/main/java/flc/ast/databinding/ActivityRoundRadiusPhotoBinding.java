/*
 * Holds fixed references to three ImageView fields, a StkRelativeLayout and a SeekBar of the round
 * corner photo layout. ActivityRoundRadiusPhotoBindingImpl finds these views and passes them
 * through the constructor, and screen code then uses the fields in place of id lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the round corner photo screen.
 */
public abstract class ActivityRoundRadiusPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView roundImage;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final SeekBar sizeSeekBar;

    /**
     * Position decides the field, so the three ImageView arguments depend on order: the Impl
     * passes bindings[3], id ivRound, second, and it becomes roundImage.
     */
    public ActivityRoundRadiusPhotoBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, ImageView roundImage, ImageView saveImage, StkRelativeLayout containerLayout, SeekBar sizeSeekBar) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.roundImage = roundImage;
        this.saveImage = saveImage;
        this.containerLayout = containerLayout;
        this.sizeSeekBar = sizeSeekBar;
    }
}
