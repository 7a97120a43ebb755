/*
 * Exposes nine views of the head page as final fields set once by the constructor, so callers
 * reach them through the binding instead of looking each up in the view tree. They are an
 * ImageView, a StkRelativeLayout, a TabLayout, five TextViews and an AutoHeightViewPager. The
 * binding that inflates the layout decides which view goes into which argument.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import flc.ast.view.AutoHeightViewPager;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the head page.
 */
public abstract class FragmentHeadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAllDialog;
    @NonNull
    public final StkRelativeLayout rlContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvBoy;
    @NonNull
    public final TextView tvGirl;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvRand;
    @NonNull
    public final TextView tvWellChoice;
    /**
     * Typed as the app's AutoHeightViewPager, so code using this field gets that subclass's
     * methods without a cast.
     */
    @NonNull
    public final AutoHeightViewPager viewPager;

    /**
     * The five TextView parameters share a type, so passing tvBoy, tvGirl, tvHot, tvRand and
     * tvWellChoice in a different order would still compile and wire the wrong views. Callers must
     * keep the declared parameter order.
     */
    public FragmentHeadBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivAllDialog, StkRelativeLayout rlContainer, TabLayout tabLayout, TextView tvBoy, TextView tvGirl, TextView tvHot, TextView tvRand, TextView tvWellChoice, AutoHeightViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.ivAllDialog = ivAllDialog;
        this.rlContainer = rlContainer;
        this.tabLayout = tabLayout;
        this.tvBoy = tvBoy;
        this.tvGirl = tvGirl;
        this.tvHot = tvHot;
        this.tvRand = tvRand;
        this.tvWellChoice = tvWellChoice;
        this.viewPager = viewPager;
    }
}
