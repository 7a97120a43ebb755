/*
 * Shared helpers for Robolectric tests of the photo tools. Each test prepares the host and then
 * drives screens by clicking views. Results are read back from the media store's image rows, which
 * serve as both input and output. paths() lists those rows newest first, so a freshly saved file
 * and the row just added by addHalves() are both paths().get(0). Waiting goes through until(),
 * which pumps the main looper through StartApp until a condition holds or ten seconds pass, while
 * frame() idles the looper for a short, fixed time. open() chains the other helpers: click an
 * entry, wait for the picker to load, tap the first cell, confirm, and build the next started
 * activity.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.activity.ChoosePicActivity;
import host.StartApp;
import wfbb.wmbz.zawe.R;

/** What the photo-tool tests share: the host, the media store's rows, the picker, saving. */
@RunWith(RobolectricTestRunner.class)
public abstract class PhotoTestBase {

    /**
     * JUnit runs this before each test of every subclass, so no activity is built before the host
     * is prepared.
     */
    @Before
    public void prepareHost() throws Exception {
        StartApp.prepareHost();
    }

    /** The media store's files, newest first. */
    static List<String> paths() {
        List<String> list = new ArrayList<>();
        // Sorting by "_id DESC" puts the most recently inserted row at index 0, which save()
        // relies on to find the file it just wrote.
        try (Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.MediaColumns.DATA}, null, null, "_id DESC")) {
            while (c.moveToNext()) list.add(c.getString(0));
        }
        return list;
    }

    /** Taps save, checks that one row came, returns its file decoded. */
    static Bitmap save(View saveButton) {
        // The count is taken before the click, so until() can wait for a row count above it; the
        // write may finish on a later looper turn.
        int before = paths().size();
        saveButton.performClick();
        until(() -> paths().size() > before);
        // Exactly one new row is required: with 8 rows before, anything other than 9 afterwards
        // fails here, including a double save.
        assertEquals(before + 1, paths().size());
        Bitmap png = BitmapFactory.decodeFile(paths().get(0));
        assertNotNull(png);
        return png;
    }

    /** Runs the main looper until the condition holds, failing after 10 s. */
    static void until(BooleanSupplier cond) {
        // The deadline is ten seconds of wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!cond.getAsBoolean() && System.currentTimeMillis() < end) StartApp.pump(60);
        } catch (InterruptedException e) {
            // An interruption while pumping becomes a test failure instead of a checked exception
            // every caller would have to declare.
            throw new AssertionError(e);
        }
        // The condition is checked once more after the loop, so a timeout fails with "timed out"
        // instead of returning quietly.
        assertTrue("timed out", cond.getAsBoolean());
    }

    static void frame() {
        // This advances Robolectric's paused main-looper clock by 100 ms and runs every task
        // posted for that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static String toast() {
        // A frame runs first so that a toast posted by the preceding click has been shown before
        // it is looked up.
        frame();
        Toast t = ShadowToast.getLatestToast();
        // This returns null when no toast has appeared since the last ShadowToast.reset(), so
        // callers reset before clicking to keep an older toast from matching.
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        // This consumes the intent, so a second next() on the same activity sees only a later
        // start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(cls.getSimpleName() + " not started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The target is built from the captured intent so that its extras reach it, and setup()
        // takes it through create, start and resume.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static ChoosePicActivity picker(Activity from, View entry) {
        entry.performClick();
        return loaded(next(from, ChoosePicActivity.class));
    }

    static ChoosePicActivity loaded(ChoosePicActivity p) {
        until(() -> {
            RecyclerView.ViewHolder h = p.mDataBinding.rvChoosePic.findViewHolderForAdapterPosition(0);
            // Waiting for any holder is not enough: the empty-state holder lacks ivSelector, so
            // this waits until real photo cells are bound.
            return h != null && h.itemView.findViewById(R.id.ivSelector) != null; // not the empty placeholder
        });
        return p;
    }

    /** The entry, the picker, its newest photo, confirm: the screen opened. */
    static <T extends Activity> T open(Activity from, View entry, Class<T> cls) {
        // Position 0 is the picker's first cell, so the screen opens on that photo.
        ChoosePicActivity p = picker(from, entry);
        tap(p, 0);
        p.mDataBinding.ivConfirm.performClick();
        return next(p, cls);
    }

    static View cell(ChoosePicActivity p, int pos) {
        frame();
        // The frame lets layout run after an earlier tap. findViewHolderForAdapterPosition returns
        // null for a position not laid out, which would throw here.
        return p.mDataBinding.rvChoosePic.findViewHolderForAdapterPosition(pos).itemView;
    }

    static void tap(ChoosePicActivity p, int... positions) {
        // Cells are clicked in the order given, which matters to the merge picker because it
        // numbers its picks in tap order.
        for (int pos : positions) cell(p, pos).performClick();
        frame();
    }

    static void tapItem(RecyclerView list, int pos) {
        // The list may fill asynchronously, so this waits until the holder at pos is laid out
        // before clicking it.
        until(() -> list.findViewHolderForAdapterPosition(pos) != null);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /** Adds a 160x80 image, red on the left and blue on the right, as the newest row. */
    static void addHalves() throws Exception {
        // The whole bitmap is filled blue first; clipping to columns 0–79 then limits the red fill
        // to the left half, leaving columns 80–159 blue.
        Bitmap b = Bitmap.createBitmap(160, 80, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        Canvas c = new Canvas(b);
        c.clipRect(0, 0, 80, 80);
        c.drawColor(Color.RED);
        ContentResolver r = RuntimeEnvironment.getApplication().getContentResolver();
        // Inserting with empty ContentValues creates a new row, which becomes the newest; PNG at
        // quality 100 is lossless, so the exact colours survive.
        try (OutputStream os = r.openOutputStream(r.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues()))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }

    /** The colour of a sample photo (each is one colour). */
    static int colorOf(String path) {
        // Only pixel (0,0) is read, so this fits only single-colour images.
        return BitmapFactory.decodeFile(path).getPixel(0, 0);
    }

    static Bitmap shown(ImageView v) {
        // The cast fails with ClassCastException if the view holds any drawable other than a
        // BitmapDrawable.
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    /** Whether some pixel is (nearly) opaque white. */
    static boolean hasWhite(Bitmap b) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // The mask keeps the top four alpha bits and the top three bits of each colour channel, so
        // a pixel passes only with alpha ≥ 0xF0 and each channel ≥ 0xE0. For example, 0xFFE5E5E5
        // passes, but 0xFFD0FFFF fails because 0xD0 & 0xE0 is 0xC0.
        for (int c : px) if ((c & 0xF0E0E0E0) == 0xF0E0E0E0) return true;
        return false;
    }
}
