/*
 * Keeps five of the random head icon screen's views as public final fields: the back button, three
 * round images and the hot list. localFieldCount goes to ViewDataBinding before the fields are
 * set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityHeadIconRandBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RoundImageView oneImage;
    @NonNull
    public final RoundImageView threeImage;
    @NonNull
    public final RoundImageView twoImage;
    @NonNull
    public final StkRecycleView hotList;

    /**
     * Views arrive by position, fifteen in all; oneImage, threeImage and twoImage are the ninth to
     * eleventh and hotList is the last, so the subclass must keep this order.
     */
    public ActivityHeadIconRandBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, ImageView backgroundImage, ImageView circle, ImageView circle2, ImageView circle3, TextView number1Text, TextView number2Text, TextView number3Text, RoundImageView oneImage, RoundImageView threeImage, RoundImageView twoImage, RelativeLayout centerLayout, RelativeLayout leftLayout, RelativeLayout rightLayout, StkRecycleView hotList) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.oneImage = oneImage;
        this.threeImage = threeImage;
        this.twoImage = twoImage;
        this.hotList = hotList;
    }
}
