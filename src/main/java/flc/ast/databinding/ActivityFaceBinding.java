/*
 * Holds the four views of the face screen as public final fields so screen code can reach them
 * without lookups. The subclass supplies each view already cast, and the local field count goes
 * straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityFaceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The subclass's call must match this argument order, since each view is assigned by position.
     */
    public ActivityFaceBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, StkRelativeLayout container, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
