/*
 * Exposes the filter photo screen's back and save buttons, the filtered image, its container and
 * the filter list as public final fields. The subclass passes each view already cast, and
 * localFieldCount goes unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityFilterPhotoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView filterImage;
    @NonNull
    public final ImageView saveButton;
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final StkRecycleView filterList;

    /**
     * Views are matched by position, so reordering these parameters needs the same change in the
     * subclass's super call.
     */
    public ActivityFilterPhotoBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ImageView filterImage, ImageView saveButton, StkRelativeLayout container, StkRecycleView filterList) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.filterImage = filterImage;
        this.saveButton = saveButton;
        this.container = container;
        this.filterList = filterList;
    }
}
