/*
 * Exposes fifteen views of the puzzle editing layout as final fields: four ImageView fields, two
 * LinearLayout fields, three RelativeLayout fields, two TextView fields, one StkRelativeLayout,
 * one StkRecycleView, one PuzzleView and one StickerView. ActivityPuzzlePhotoDetailBindingImpl
 * finds these views in the inflated tree and passes them up through the constructor. After that,
 * screen code uses the fields directly instead of searching by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding for the puzzle editing screen.
 */
public abstract class ActivityPuzzlePhotoDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final ImageView stickerCloseImage;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout stickerBottomLayout;
    @NonNull
    public final PuzzleView puzzleView;
    @NonNull
    public final RelativeLayout borderLayout;
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final RelativeLayout previewLayout;
    @NonNull
    public final RelativeLayout puzzleLayout;
    @NonNull
    public final StkRecycleView stickerRecycler;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final TextView decorateText;
    @NonNull
    public final TextView definedText;

    /**
     * The field a view lands in depends only on its argument position, so the types do not catch
     * swaps among views of the same class. For example, ActivityPuzzlePhotoDetailBindingImpl
     * passes bindings[3], the view with id rlCoverAll, as puzzleLayout and bindings[7], id
     * rlPreview, as previewLayout; exchanging those two would still compile.
     */
    public ActivityPuzzlePhotoDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, ImageView bgImage, ImageView saveImage, ImageView stickerCloseImage, LinearLayout bottomLayout, LinearLayout stickerBottomLayout, PuzzleView puzzleView, RelativeLayout borderLayout, StkRelativeLayout containerLayout, RelativeLayout previewLayout, RelativeLayout puzzleLayout, StkRecycleView stickerRecycler, StickerView stickerView, TextView decorateText, TextView definedText) {
        super(bindingComponent, root, localFieldCount);
        this.backImage = backImage;
        this.bgImage = bgImage;
        this.saveImage = saveImage;
        this.stickerCloseImage = stickerCloseImage;
        this.bottomLayout = bottomLayout;
        this.stickerBottomLayout = stickerBottomLayout;
        this.puzzleView = puzzleView;
        this.borderLayout = borderLayout;
        this.containerLayout = containerLayout;
        this.previewLayout = previewLayout;
        this.puzzleLayout = puzzleLayout;
        this.stickerRecycler = stickerRecycler;
        this.stickerView = stickerView;
        this.decorateText = decorateText;
        this.definedText = definedText;
    }
}
