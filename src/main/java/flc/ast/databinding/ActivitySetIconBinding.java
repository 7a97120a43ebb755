/*
 * Holds fixed references to a RoundButton, two ImageView fields, two StkRelativeLayout fields and
 * a StkRecycleView of the set icon layout. ActivitySetIconBindingImpl locates these views and
 * hands them to the constructor, after which screen code uses the fields directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundButton;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the set icon screen.
 */
public abstract class ActivitySetIconBinding extends ViewDataBinding {
    @NonNull
    public final RoundButton confirmButton;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView hintImage;
    @NonNull
    public final StkRelativeLayout bottomLayout;
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final StkRecycleView iconRecycler;

    /**
     * Fields are filled by position, so the two StkRelativeLayout arguments can be swapped without
     * a compile error. The Impl passes bindings[6], id rlBottom, as bottomLayout, and bindings[3],
     * id rl_container, as containerLayout.
     */
    public ActivitySetIconBinding(Object bindingComponent, View root, int localFieldCount, RoundButton confirmButton, ImageView backImage, ImageView hintImage, StkRelativeLayout bottomLayout, StkRelativeLayout containerLayout, StkRecycleView iconRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.backImage = backImage;
        this.hintImage = hintImage;
        this.bottomLayout = bottomLayout;
        this.containerLayout = containerLayout;
        this.iconRecycler = iconRecycler;
    }
}
