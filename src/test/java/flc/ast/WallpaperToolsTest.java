/*
 * Tests of the made-wallpaper screens and the merge puzzle editor. @Before builds a fresh
 * MadeWallpaperActivity, and its tiles serve as the entry points for open(). Each wallpaper test
 * records the newest photo's colour, opens a style through the picker, checks that tapping the
 * cover hides the bottom controls and tapping the preview brings them back, then saves. It then
 * checks pixels in the saved PNG at offsets converted from dp with px(). The merge test goes from
 * template to picker to editor, adds a sticker, and completes a picker round trip for a result
 * that replaces the background.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.ChoosePartActivity;
import flc.ast.activity.ChoosePicActivity;
import flc.ast.activity.CoverWallpaperActivity;
import flc.ast.activity.DenseWallpaperActivity;
import flc.ast.activity.GroundGlassActivity;
import flc.ast.activity.MadeWallpaperActivity;
import flc.ast.activity.MergePhotoActivity;
import flc.ast.activity.PhotoFrameActivity;
import flc.ast.activity.PuzzlePhotoDetailActivity;
import flc.ast.activity.TextWallpaperActivity;
import flc.ast.activity.WhiteWallpaperActivity;
import flc.ast.dialog.TextInputDialog;
import stark.common.basic.utils.BitmapUtil;
import wfbb.wmbz.zawe.R;

/** Made wallpapers and the merge puzzle. */
public class WallpaperToolsTest extends PhotoTestBase {

    /**
     * This is rebuilt before every test, so no test sees state another test left on this screen.
     */
    private MadeWallpaperActivity mMade;

    @Before
    public void openMadeWallpaper() {
        mMade = Robolectric.buildActivity(MadeWallpaperActivity.class).setup().get();
    }

    private static int px(Activity a, float dp) {
        // This converts dp to pixels with the display density, rounded to the nearest pixel; at
        // density 2, 26 dp becomes 52 px.
        return Math.round(dp * a.getResources().getDisplayMetrics().density);
    }

    @Test
    public void photoFrameCropsThenSavesPhotoBorderAndBackground() {
        // The colour is read before opening, while the photo that open() will pick is still at
        // index 0.
        int photo = colorOf(paths().get(0));
        // The photo frame tile goes through a crop screen, ChoosePartActivity, before reaching
        // PhotoFrameActivity.
        ChoosePartActivity part = open(mMade, mMade.mDataBinding.photoFrameImage, ChoosePartActivity.class);
        part.mDataBinding.ivConfirm.performClick();
        // peek waits for the start without consuming the intent, so next() can still pop it below.
        until(() -> shadowOf(part).peekNextStartedActivity() != null);
        // The crop result handed over in the static sPhotoFrameBitmap must be square.
        assertEquals(PhotoFrameActivity.sPhotoFrameBitmap.getWidth(), PhotoFrameActivity.sPhotoFrameBitmap.getHeight());
        PhotoFrameActivity f = next(part, PhotoFrameActivity.class);

        f.mDataBinding.borderLabel.performClick();
        tapItem(f.mDataBinding.borderList, 1);
        f.mDataBinding.borderCloseImage.performClick();
        f.mDataBinding.bgLabel.performClick();
        tapItem(f.mDataBinding.bgList, 1);
        f.mDataBinding.bgCloseImage.performClick();
        f.mDataBinding.coverLayout.performClick();
        assertEquals(View.VISIBLE, f.mDataBinding.previewLayout.getVisibility());
        assertEquals(View.GONE, f.mDataBinding.bottomLayout.getVisibility());
        f.mDataBinding.previewLayout.performClick();
        assertEquals(View.VISIBLE, f.mDataBinding.bottomLayout.getVisibility());

        Bitmap png = save(f.mDataBinding.saveImage);
        int h = png.getHeight() / 2;
        // In the saved PNG's middle row, the test expects background colour 2 at 10 dp from the
        // left, border colour 1 at 26 dp, and the photo at the centre.
        assertEquals(Color.parseColor(f.getString(R.string.bg_color_2)), png.getPixel(px(f, 10), h));
        assertEquals(Color.parseColor(f.getString(R.string.bg_border_1)), png.getPixel(px(f, 26), h));
        assertEquals(photo, png.getPixel(png.getWidth() / 2, h));
    }

    @Test
    public void groundGlassTakesTheSeekBarPreviewsAndSaves() {
        int photo = colorOf(paths().get(0));
        GroundGlassActivity g = open(mMade, mMade.mDataBinding.glassImage, GroundGlassActivity.class);
        until(() -> g.mDataBinding.backgroundImage.getDrawable() != null);
        // ImageUtils.fastBlur's RenderScript does not blur under Robolectric: only its new bitmap shows
        g.mDataBinding.sizeSeekBar.setProgress(100);
        // At progress 100, the bitmap shown is expected to be 120 px wide.
        assertEquals(120, shown(g.mDataBinding.backgroundImage).getWidth());
        g.mDataBinding.coverLayout.performClick();
        assertEquals(View.GONE, g.mDataBinding.sizeSeekBar.getVisibility());
        assertEquals(View.VISIBLE, g.mDataBinding.previewLayout.getVisibility());
        g.mDataBinding.previewLayout.performClick();
        assertEquals(View.VISIBLE, g.mDataBinding.sizeSeekBar.getVisibility());

        Bitmap png = save(g.mDataBinding.saveButton);
        // The success toast is checked after save() has already confirmed the new row.
        assertEquals("保存成功", toast());
        assertEquals(photo, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }

    @Test
    public void textWallpaperTakesTheTypedTextAndRefusesBlankText() {
        int photo = colorOf(paths().get(0));
        TextWallpaperActivity t = open(mMade, mMade.mDataBinding.characterImage, TextWallpaperActivity.class);
        // This captures the text sticker's rendering before any text is entered, to compare
        // against later.
        Bitmap hint = BitmapUtil.view2Bitmap(t.mDataBinding.textStickerView);
        t.mDataBinding.addTextView.performClick();
        TextInputDialog d = t.mTextInputDialog;
        assertTrue(d.isShowing());
        EditText input = d.findViewById(R.id.etInput);
        // Whitespace-only input must be refused: a tip appears, the dialog stays open, and the
        // sticker's rendering is unchanged.
        input.setText("   ");
        ShadowToast.reset();
        d.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请输入文字", toast());
        assertTrue(d.isShowing());
        assertTrue(hint.sameAs(BitmapUtil.view2Bitmap(t.mDataBinding.textStickerView)));

        // Text with surrounding spaces is accepted, which closes the dialog and changes the
        // rendering.
        input.setText("  周末愉快  ");
        d.findViewById(R.id.btnConfirm).performClick();
        assertFalse(d.isShowing());
        assertFalse(hint.sameAs(BitmapUtil.view2Bitmap(t.mDataBinding.textStickerView)));

        until(() -> t.mDataBinding.image.getDrawable() != null);
        Bitmap png = save(t.mDataBinding.saveImage);
        assertEquals(photo, png.getPixel(2, 2));
        // The typed text is white, so the saved PNG must contain a near-white pixel; pixel (2,2)
        // keeps the photo's colour.
        assertTrue(hasWhite(png)); // the white text
    }

    @Test
    public void coverDenseAndWhiteWallpapersPreviewAndSave() {
        int photo = colorOf(paths().get(0));
        // These three parallel arrays pair each entry tile with the screen it should open and that
        // screen's background ImageView id.
        View[] styles = {mMade.mDataBinding.coverImage, mMade.mDataBinding.denseImage, mMade.mDataBinding.whiteImage};
        Class<?>[] screens = {CoverWallpaperActivity.class, DenseWallpaperActivity.class, WhiteWallpaperActivity.class};
        int[] images = {R.id.ivBg, R.id.ivDenseBg, R.id.ivWhiteBg};
        for (int i = 0; i < styles.length; i++) {
            String name = screens[i].getSimpleName();
            // asSubclass turns the Class<?> into a Class of Activity, as open() requires.
            Activity a = open(mMade, styles[i], screens[i].asSubclass(Activity.class));
            ImageView image = a.findViewById(images[i]);
            until(() -> image.getDrawable() != null);
            View all = a.findViewById(R.id.rlCoverAll), bottom = a.findViewById(R.id.llBottom);
            View preview = a.findViewById(R.id.rlPreview);
            all.performClick();
            assertEquals(name, View.GONE, bottom.getVisibility());
            assertEquals(name, View.VISIBLE, preview.getVisibility());
            preview.performClick();
            assertEquals(name, View.VISIBLE, bottom.getVisibility());

            Bitmap png = save(a.findViewById(R.id.ivSave));
            // The photo is expected 30 dp from the top in the middle column. The screen name is
            // attached to each assertion so a failure shows which screen broke.
            assertEquals(name, photo, png.getPixel(png.getWidth() / 2, px(a, 30)));
            if (screens[i] == WhiteWallpaperActivity.class) assertEquals(Color.WHITE, png.getPixel(2, 2));
        }
    }

    @Test
    public void mergeSavesTheCollageWithStickersAndACustomBackgroundFromThePicker() {
        MergePhotoActivity merge = Robolectric.buildActivity(MergePhotoActivity.class).setup().get();
        // Template 1 is chosen, and this test taps exactly two photos for it.
        tapItem(merge.mDataBinding.mergeList, 1);
        ChoosePicActivity picker = loaded(next(merge, ChoosePicActivity.class));
        tap(picker, 0, 1);
        picker.mDataBinding.ivConfirm.performClick();
        PuzzlePhotoDetailActivity d = next(picker, PuzzlePhotoDetailActivity.class);
        View pv = d.mDataBinding.puzzleView;
        int first = colorOf(paths().get(0));
        // The puzzle loads its photos asynchronously, so this waits until the left quarter shows
        // the newest photo.
        until(() -> {
            Bitmap b = BitmapUtil.view2Bitmap(pv);
            return b != null && b.getPixel(b.getWidth() / 4, b.getHeight() / 2) == first;
        });
        Bitmap png = save(d.mDataBinding.saveImage);
        // Sample points are offset by the puzzle view's left and top, so the test expects the
        // saved PNG to use the coordinate space of the view's parent.
        int y = pv.getTop() + pv.getHeight() / 2;
        // After the save, the two picked photos sit at indexes 1 and 2, and the test expects them
        // at 3/10 and 17/20 of the puzzle's width.
        assertEquals(colorOf(paths().get(1)), png.getPixel(pv.getLeft() + pv.getWidth() * 3 / 10, y));
        assertEquals(colorOf(paths().get(2)), png.getPixel(pv.getLeft() + pv.getWidth() * 17 / 20, y));
        // template 1 has the second background
        int bg = BitmapFactory.decodeResource(d.getResources(), R.drawable.aabjj2).getPixel(0, 0);
        // The background is sampled 3 px above the bottom edge of the saved PNG.
        assertEquals(bg, png.getPixel(png.getWidth() / 2, png.getHeight() - 3));

        d.mDataBinding.decorateText.performClick();
        // This renders the sticker layer before any sticker is added, so the comparison below
        // shows that one was added.
        Bitmap none = BitmapUtil.view2Bitmap(d.mDataBinding.stickerView);
        tapItem(d.mDataBinding.stickerRecycler, 0);
        assertFalse(none.sameAs(BitmapUtil.view2Bitmap(d.mDataBinding.stickerView)));
        d.mDataBinding.stickerCloseImage.performClick();
        d.mDataBinding.puzzleLayout.performClick();
        assertEquals(View.VISIBLE, d.mDataBinding.previewLayout.getVisibility());
        assertEquals(View.GONE, d.mDataBinding.bottomLayout.getVisibility());
        d.mDataBinding.previewLayout.performClick();
        assertEquals(View.VISIBLE, d.mDataBinding.bottomLayout.getVisibility());

        // custom background: the picker in type 12 returns the chosen path
        d.mDataBinding.definedText.performClick();
        // The custom-background tab starts the picker for a result, and the request intent is kept
        // so the result can be sent back.
        ShadowActivity.IntentForResult req = shadowOf(d).getNextStartedActivityForResult();
        ChoosePicActivity p = loaded(Robolectric.buildActivity(ChoosePicActivity.class, req.intent).setup().get());
        assertEquals(12, ChoosePicActivity.sType);
        tap(p, 4);
        p.mDataBinding.ivConfirm.performClick();
        // Confirming in this mode finishes the picker with RESULT_OK and puts the chosen path
        // under "path" instead of starting a screen.
        assertTrue(p.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        Intent result = shadowOf(p).getResultIntent();
        assertEquals(paths().get(4), result.getStringExtra("path"));
        // The result is delivered back to the editor, which is then expected to load that photo
        // into bgImage, checked at pixel (2,2).
        shadowOf(d).receiveResult(req.intent, Activity.RESULT_OK, result);
        int custom = colorOf(paths().get(4));
        until(() -> {
            Bitmap b = BitmapUtil.view2Bitmap(d.mDataBinding.bgImage);
            return b != null && b.getPixel(2, 2) == custom;
        });
    }
}
