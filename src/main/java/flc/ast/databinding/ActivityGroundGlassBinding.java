/*
 * Holds the ground glass screen's views as public final fields: three image views for back,
 * background and save, a bottom linear layout, the container, cover and preview relative layouts,
 * and a size seek bar. The subclass constructor supplies them cast and in parameter order, and
 * localFieldCount goes to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityGroundGlassBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final RelativeLayout coverLayout;
    @NonNull
    public final RelativeLayout previewLayout;
    @NonNull
    public final SeekBar sizeSeekBar;

    /**
     * Each view is assigned by position, so the subclass must pass them in this exact order, from
     * backButton through sizeSeekBar.
     */
    public ActivityGroundGlassBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ImageView backgroundImage, ImageView saveButton, LinearLayout bottomLayout, StkRelativeLayout container, RelativeLayout coverLayout, RelativeLayout previewLayout, SeekBar sizeSeekBar) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.backgroundImage = backgroundImage;
        this.saveButton = saveButton;
        this.bottomLayout = bottomLayout;
        this.container = container;
        this.coverLayout = coverLayout;
        this.previewLayout = previewLayout;
        this.sizeSeekBar = sizeSeekBar;
    }
}
