/*
 * End-to-end tests of the shared picker and the home screen's single-photo tools, plus the
 * numbered multi-pick mode the merge screen opens. Each test starts from a freshly built screen,
 * reaches a tool through PhotoTestBase.open() or picker(), acts on it, and checks either the shown
 * bitmap or the PNG that save() reads back from the media store. Saving adds a row, so after a
 * save the opened photo moves from index 0 to index 1 of paths(). The picker's choice is handed
 * over through static fields (sEnhancePath, sPathList, sPuzzlePos, sType, sHasPermission), which
 * the tests read or set directly.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentUris;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import flc.ast.activity.ChoosePicActivity;
import flc.ast.activity.FilterPhotoActivity;
import flc.ast.activity.MergePhotoActivity;
import flc.ast.activity.MirrorPhotoActivity;
import flc.ast.activity.PuzzlePhotoDetailActivity;
import flc.ast.activity.RoundRadiusPhotoActivity;
import flc.ast.activity.StickerPhotoActivity;
import stark.common.basic.utils.BitmapUtil;
import wfbb.wmbz.zawe.R;

/** The picker and the photo tools of the home screen. */
public class PhotoToolsTest extends PhotoTestBase {

    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void pickerListsTheMediaStoreImagesAndPassesTheOneChosen() {
        HomeActivity home = home();
        // The filter entry opens the picker, which this test expects to list eight images.
        ChoosePicActivity p = picker(home, home.findViewById(R.id.tvFilter));
        assertEquals(8, p.mDataBinding.rvChoosePic.getAdapter().getItemCount());
        // single choice: the second tap moves the check mark, no numbers shown
        tap(p, 0, 2);
        assertFalse(cell(p, 0).findViewById(R.id.ivSelector).isSelected());
        assertTrue(cell(p, 2).findViewById(R.id.ivSelector).isSelected());
        assertEquals(View.GONE, cell(p, 2).findViewById(R.id.tvNumber).getVisibility());
        p.mDataBinding.ivConfirm.performClick();
        next(p, FilterPhotoActivity.class);
        // The filter screen receives the chosen path through the static sEnhancePath, and picker
        // position 2 matches paths().get(2) because both are ordered newest first.
        assertEquals(paths().get(2), FilterPhotoActivity.sEnhancePath);
    }

    @Test
    public void filterChangesThePixelsAndTheOriginalComesBack() {
        HomeActivity home = home();
        FilterPhotoActivity f = open(home, home.findViewById(R.id.tvFilter), FilterPhotoActivity.class);
        // This is read before any save, so index 0 is still the photo that was opened.
        int original = colorOf(paths().get(0));
        // the preview first, so that it cannot arrive over the filtered picture
        until(() -> f.mDataBinding.filterImage.getDrawable() != null);
        // Filter 3 is expected to change pixel (0,0). The until() that follows waits because the
        // filtered bitmap arrives later.
        tapItem(f.mDataBinding.filterList, 3);
        until(() -> shown(f.mDataBinding.filterImage).getPixel(0, 0) != original);
        assertNotEquals(original, save(f.mDataBinding.saveButton).getPixel(5, 5));
        // Position 0 is expected to restore the unfiltered picture, which the test checks both on
        // screen and in a second saved file.
        tapItem(f.mDataBinding.filterList, 0);
        assertEquals(original, shown(f.mDataBinding.filterImage).getPixel(0, 0));
        assertEquals(original, save(f.mDataBinding.saveButton).getPixel(5, 5));
    }

    @Test
    public void stickerIsComposedIntoTheSavedPhotoWithoutItsFrame() {
        HomeActivity home = home();
        StickerPhotoActivity s = open(home, home.findViewById(R.id.tvSticker), StickerPhotoActivity.class);
        until(() -> s.mDataBinding.stickerImage.getDrawable() != null);
        tapItem(s.mDataBinding.stickerRecycler, 0);
        // while editing, the sticker has its white helper frame; the saved PNG has not
        assertTrue(hasWhite(BitmapUtil.view2Bitmap(s.mDataBinding.stickerView)));
        Bitmap png = save(s.mDataBinding.saveImage);
        // The sticker resource's pixel at (48,48) is expected to land at the centre of the saved
        // PNG.
        int sticker = BitmapFactory.decodeResource(s.getResources(), R.drawable.sticker1).getPixel(48, 48);
        assertEquals(sticker, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        // The helper frame shows up as white in the live view (checked above) but must not appear
        // in the saved PNG.
        assertFalse(hasWhite(png));
    }

    @Test
    public void mirrorFlipsTheSavedPhotoAndOriginRestoresIt() throws Exception {
        // The red-left, blue-right image becomes the newest row, so open() picks it.
        addHalves();
        HomeActivity home = home();
        MirrorPhotoActivity m = open(home, home.findViewById(R.id.tvMirror), MirrorPhotoActivity.class);
        m.mDataBinding.mirrorImage.performClick();
        Bitmap png = save(m.mDataBinding.saveImage);
        int w = png.getWidth(), h = png.getHeight();
        // After the flip, the left quarter (x = w/4) must be blue and the right quarter red, the
        // reverse of addHalves().
        assertEquals(Color.BLUE, png.getPixel(w / 4, h / 2));
        assertEquals(Color.RED, png.getPixel(3 * w / 4, h / 2));
        m.mDataBinding.originImage.performClick();
        // Origin restores the unflipped image, so its left edge at (0,0) is red again.
        assertEquals(Color.RED, shown(m.mDataBinding.photoImage).getPixel(0, 0));
    }

    @Test
    public void roundCornersStartAtTwentyAndFollowTheSeekBar() {
        HomeActivity home = home();
        RoundRadiusPhotoActivity r = open(home, home.findViewById(R.id.tvRound), RoundRadiusPhotoActivity.class);
        Bitmap shown = shown(r.mDataBinding.roundImage);
        // At the starting radius, pixel (2,2) lies outside the rounded corner and is transparent,
        // while (10,10) is still inside and opaque.
        assertEquals(0, Color.alpha(shown.getPixel(2, 2)));
        assertEquals(255, Color.alpha(shown.getPixel(10, 10)));
        r.mDataBinding.sizeSeekBar.setProgress(60);
        // Raising the progress to 60 widens the corner until (10,10) is cut away too.
        assertEquals(0, Color.alpha(shown(r.mDataBinding.roundImage).getPixel(10, 10)));
        Bitmap png = save(r.mDataBinding.saveImage);
        assertEquals(0, Color.alpha(png.getPixel(1, 1)));
        // The photo is now at index 1 because the saved file just took index 0.
        assertEquals(colorOf(paths().get(1)), png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }

    @Test
    public void mergePickerNumbersThePicksInTapOrderUpToTheTemplateLimit() {
        // Each pair is a template position in the merge list and the number of photos that
        // template needs, which also appears in the expected tip.
        MergePhotoActivity merge = Robolectric.buildActivity(MergePhotoActivity.class).setup().get();
        for (int[] c : new int[][]{{0, 3}, {5, 4}, {1, 2}}) {
            int pos = c[0], n = c[1];
            String tip = "请选择" + n + "张图片";
            merge.mDataBinding.mergeList.scrollToPosition(pos);
            tapItem(merge.mDataBinding.mergeList, pos);
            ChoosePicActivity p = loaded(next(merge, ChoosePicActivity.class));
            // picks n-1 .. 0: the numbers follow the taps, not the grid
            for (int i = n - 1; i >= 0; i--) tap(p, i);
            assertEquals("1", number(p, n - 1));
            assertEquals(String.valueOf(n), number(p, 0));
            ShadowToast.reset();
            // Tapping one more photo than the limit must show the tip and leave that cell
            // unchecked.
            tap(p, n);
            assertEquals(tip, toast());
            assertFalse(cell(p, n).findViewById(R.id.ivSelector).isSelected());
            // one fewer than the template needs: confirm refuses with the same tip
            tap(p, n - 1);
            assertEquals("1", number(p, n - 2));
            ShadowToast.reset();
            p.mDataBinding.ivConfirm.performClick();
            assertEquals(tip, toast());
            assertNull(shadowOf(p).getNextStartedActivity());
            // Re-tapping position n-1 makes it the last pick, with number n, which completes the
            // selection.
            tap(p, n - 1);
            p.mDataBinding.ivConfirm.performClick();
            next(p, PuzzlePhotoDetailActivity.class);
            // Tracing n = 3 gives the pick order positions 1, 0, 2. paths() 0..1 reversed is [p1,
            // p0], and appending p2 gives [p1, p0, p2], the tap order.
            List<String> expected = new ArrayList<>(paths().subList(0, n - 1));
            Collections.reverse(expected);
            expected.add(paths().get(n - 1));
            assertEquals(expected, PuzzlePhotoDetailActivity.sPathList);
            assertEquals(pos, (int) PuzzlePhotoDetailActivity.sPuzzlePos);
            // a holder that showed a number, bound again for an unchecked photo, as recycling does
            RecyclerView.ViewHolder h = p.mDataBinding.rvChoosePic.findViewHolderForAdapterPosition(0);
            // Position 0 carried a number; binding its holder to the unchecked position n must
            // hide tvNumber again.
            p.mDataBinding.rvChoosePic.getAdapter().bindViewHolder(h, n);
            assertEquals(View.GONE, h.itemView.findViewById(R.id.tvNumber).getVisibility());
        }
    }

    private static String number(ChoosePicActivity p, int pos) {
        return ((TextView) cell(p, pos).findViewById(R.id.tvNumber)).getText().toString();
    }

    @Test
    public void pickerShowsItsEmptyStatesAndRefusesAnEmptyConfirm() {
        HomeActivity home = home();
        ChoosePicActivity p = picker(home, home.findViewById(R.id.tvRound));
        ShadowToast.reset();
        p.mDataBinding.ivConfirm.performClick();
        // Confirming with nothing chosen shows the tip and starts no activity.
        assertEquals("请先选择图片", toast());
        assertNull(shadowOf(p).getNextStartedActivity());

        // the flag the openers set once the permission is granted: without it, the no-permission view
        ChoosePicActivity.sHasPermission = false;
        ChoosePicActivity noPermission = Robolectric.buildActivity(ChoosePicActivity.class).setup().get();
        until(() -> noPermission.mDataBinding.tvNotPermission.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, noPermission.mDataBinding.rvChoosePic.getVisibility());
        assertEquals(View.GONE, noPermission.mDataBinding.tvNotData.getVisibility());

        // no images in the media store: the no-photo view
        for (long id = 1; id <= 8; id++) {
            RuntimeEnvironment.getApplication().getContentResolver().delete(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), null, null);
        }
        assertEquals(0, paths().size());
        ChoosePicActivity.sHasPermission = true;
        ChoosePicActivity empty = Robolectric.buildActivity(ChoosePicActivity.class).setup().get();
        until(() -> empty.mDataBinding.tvNotData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.mDataBinding.tvNotPermission.getVisibility());
    }
}
