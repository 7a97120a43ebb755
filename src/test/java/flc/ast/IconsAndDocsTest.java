/*
 * Robolectric tests for the icon themes, the shortcut maker and the text library. setUp installs a
 * fake launchable package in the shadow package manager so the app chooser has a known entry to
 * pick. Screens hand data to each other through static fields such as IconDetailActivity.sIconPos
 * and SetIconActivity.sIconBeans, so each test assigns them before building the activity it
 * checks. Results are read back from shadows: started intents, toasts, dialogs, pinned shortcuts,
 * the media store and the clipboard. Shared helpers wait for asynchronous work by calling
 * StartApp.pump in bounded loops, and each loop fails with an assertion if its deadline passes.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import flc.ast.activity.DocBaseActivity;
import flc.ast.activity.IconDetailActivity;
import flc.ast.activity.SetIconActivity;
import flc.ast.activity.ShortcutActivity;
import flc.ast.bean.DocTabItem;
import flc.ast.bean.InstallIconBean;
import flc.ast.bean.LocalIconBean;
import flc.ast.dialog.IconEnterDialog;
import flc.ast.dialog.IconHintDialog;
import flc.ast.fragment.DocFragment;
import flc.ast.fragment.IconFragment;
import host.StartApp;
import stark.common.basic.utils.SPUtil;
import wfbb.wmbz.zawe.R;

@RunWith(RobolectricTestRunner.class)
public class IconsAndDocsTest {
    /**
     * Package name of the fake app that setUp installs. Shortcut and chooser checks look for this
     * name.
     */
    private static final String NOTES = "com.example.notes";
    /**
     * Background drawable expected for each theme, indexed by theme position 0 to 5.
     */
    private static final int[] BACKGROUNDS = {R.drawable.aabz1, R.drawable.aabz2, R.drawable.aabz3,
            R.drawable.aabz4, R.drawable.aabz5, R.drawable.aabz6};
    private Application app;

    @Before
    public void setUp() throws Exception {
        StartApp.prepareHost();
        app = RuntimeEnvironment.getApplication();
        // a launchable app named 便签 for the app list
        PackageInfo pi = new PackageInfo();
        pi.packageName = NOTES;
        pi.applicationInfo = new ApplicationInfo();
        pi.applicationInfo.packageName = NOTES;
        pi.applicationInfo.nonLocalizedLabel = "便签";
        shadowOf(app.getPackageManager()).installPackage(pi);
        // An ACTION_MAIN / CATEGORY_LAUNCHER filter on a main activity is registered as well.
        // pickNotes later expects this package to be listed by the chooser.
        ComponentName main = new ComponentName(NOTES, NOTES + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    @Test
    public void iconPageListsSixThemesOpensOneAndShowsTheHint() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.tvIcon.performClick();
        // Index 1 is the icon fragment, the same order HomeActivityTest relies on.
        IconFragment icons = (IconFragment) home.getSupportFragmentManager().getFragments().get(1);
        RecyclerView rv = icons.mDataBinding.rvIcon;
        assertEquals(6, rv.getAdapter().getItemCount());
        // Row 3 must carry the cute_bear title, which pins the theme order. row() scrolls to and
        // binds the row before it is read.
        assertEquals(app.getString(R.string.cute_bear),
                ((TextView) row(rv, 3).findViewById(R.id.tvTitle)).getText().toString());

        row(rv, 4).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(IconDetailActivity.class.getName(), next.getComponent().getClassName());
        // The tapped row's position is passed to the detail screen through the static sIconPos,
        // not through the intent.
        assertEquals(4, (int) IconDetailActivity.sIconPos);

        icons.mDataBinding.ivHint.performClick();
        IconHintDialog hint = (IconHintDialog) ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        hint.mDataBinding.confirmButton.performClick();
        assertFalse(hint.isShowing());
    }

    @Test
    public void eachThemeShowsTwelveIconsOnItsBackgroundDownloadsAndOpensTheSetting() throws Exception {
        // Every theme is checked for its 12 icons and a background that matches BACKGROUNDS[pos]
        // pixel for pixel. Only the last theme, pos 5, also runs the download and setting steps.
        for (int pos = 0; pos < 6; pos++) {
            // Assigned before building, because the detail screen reads it while it is being
            // created.
            IconDetailActivity.sIconPos = pos;
            IconDetailActivity detail = Robolectric.buildActivity(IconDetailActivity.class).setup().get();
            assertEquals(12, detail.mDataBinding.iconList.getAdapter().getItemCount());
            Bitmap bg = ((BitmapDrawable) detail.mDataBinding.bgImage.getDrawable()).getBitmap();
            assertTrue("theme " + pos, same(decode(BACKGROUNDS[pos]), bg));
            if (pos < 5) {
                continue;
            }
            // Saving is confirmed by a success toast plus one more row in the media store. The
            // newest row, by _ID, must decode to the same pixels as theme 5's background.
            int before = albumCount();
            detail.mDataBinding.downloadImage.performClick();
            assertEquals(app.getString(R.string.download_success), toast());
            assertEquals(before + 1, albumCount());
            assertTrue(same(decode(BACKGROUNDS[5]), BitmapFactory.decodeFile(lastAlbumFile())));

            detail.mDataBinding.settingImage.performClick();
            Intent next = shadowOf(detail).getNextStartedActivity();
            assertEquals(SetIconActivity.class.getName(), next.getComponent().getClassName());
            List<?> shown = ((BaseQuickAdapter<?, ?>) detail.mDataBinding.iconList.getAdapter()).getData();
            // The list is passed to SetIconActivity through the static sIconBeans and must equal
            // the data the detail list shows.
            assertEquals(shown, SetIconActivity.sIconBeans);
            SetIconActivity set = Robolectric.buildActivity(SetIconActivity.class, next).setup().get();
            BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) set.mDataBinding.iconRecycler.getAdapter();
            assertEquals(12, rows.getItemCount());
            // The first install row's image for theme 5 is aa61.
            assertEquals(R.drawable.aa61, ((InstallIconBean) rows.getItem(0)).imageRes);
        }
    }

    @Test
    public void entryDialogNoHintIsStoredAndKept() {
        // Three local icons are enough here. The stored "hint" flag decides whether the entry
        // dialog appears.
        SetIconActivity.sIconBeans = icons();
        SetIconActivity set = Robolectric.buildActivity(SetIconActivity.class).setup().get();
        IconEnterDialog enter = (IconEnterDialog) ShadowDialog.getLatestDialog();
        assertTrue(enter.isShowing());
        enter.mDataBinding.knownButton.performClick();
        assertFalse(enter.isShowing());
        // "hint" is read with a default of true, so this only shows that knownButton did not store
        // false.
        assertTrue(SPUtil.getBoolean(set, "hint", true));

        Robolectric.buildActivity(SetIconActivity.class).setup();
        enter = (IconEnterDialog) ShadowDialog.getLatestDialog();
        assertTrue(enter.isShowing());
        enter.mDataBinding.noHintButton.performClick();
        assertFalse(enter.isShowing());
        // noHintButton stores false, so the third build below must show no new dialog. Comparing
        // the count of shown dialogs proves it.
        assertFalse(SPUtil.getBoolean(set, "hint", true));

        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(SetIconActivity.class).setup();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void chosenAppComesBackIsSelectedAndPinned() throws Exception {
        // Turning the hint off keeps the entry dialog from showing, so the list can be used at
        // once.
        SPUtil.putBoolean(app, "hint", false);
        SetIconActivity.sIconBeans = icons();
        SetIconActivity set = Robolectric.buildActivity(SetIconActivity.class).setup().get();
        RecyclerView rv = set.mDataBinding.iconRecycler;
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) rv.getAdapter();

        row(rv, 2).findViewById(R.id.ivChooseImage).performClick();
        // Tapping the row's choose image starts ShortcutActivity for a result. The chooser is then
        // built from that same request intent.
        ShadowActivity.IntentForResult request = shadowOf(set).getNextStartedActivityForResult();
        assertEquals(ShortcutActivity.class.getName(), request.intent.getComponent().getClassName());
        Activity chooser = Robolectric.buildActivity(ShortcutActivity.class, request.intent).setup().get();
        pickNotes(chooser);
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertTrue(chooser.isFinishing());
        // The chooser's result is handed back by hand, because Robolectric does not route it
        // between separately built activities.
        shadowOf(set).receiveResult(request.intent, Activity.RESULT_OK, null);

        InstallIconBean bean = (InstallIconBean) rows.getItem(2);
        assertEquals(NOTES, bean.packageInfo.packageName);
        // After the result is delivered, the picked package belongs to row 2's bean and the shared
        // SelectedPackage holder is cleared to null.
        assertNull(ShortcutActivity.SelectedPackage.INSTANCE.packageInfo);
        assertSame(bean.appIcon, ((ImageView) row(rv, 2).findViewById(R.id.ivChooseImage)).getDrawable());

        // a row without an app cannot be selected; the row with one can
        row(rv, 1).findViewById(R.id.ivSelect).performClick();
        assertFalse(((InstallIconBean) rows.getItem(1)).selected);
        row(rv, 2).findViewById(R.id.ivSelect).performClick();
        assertTrue(bean.selected);
        assertTrue(row(rv, 2).findViewById(R.id.ivSelect).isSelected());

        ShortcutManager sm = app.getSystemService(ShortcutManager.class);
        set.mDataBinding.confirmButton.performClick();
        // confirmButton pins one shortcut for the selected row. Tapping ivCharge on the same row
        // later adds a second, so two are pinned in the end.
        assertEquals(1, sm.getPinnedShortcuts().size());
        StartApp.pump(30); // a second tap comes later (shortcut ids are made from the time)
        row(rv, 2).findViewById(R.id.ivCharge).performClick();
        List<ShortcutInfo> pinned = sm.getPinnedShortcuts();
        assertEquals(2, pinned.size());
        // Both shortcuts take the fake app's label and launch into its package.
        for (ShortcutInfo s : pinned) {
            assertEquals("便签", s.getShortLabel().toString());
            assertEquals(NOTES, s.getIntent().getComponent().getPackageName());
        }
    }

    @Test
    public void missingChoicesAndUnsupportedPinningGiveHints() throws Exception {
        SPUtil.putBoolean(app, "hint", false);
        SetIconActivity.sIconBeans = icons();
        SetIconActivity set = Robolectric.buildActivity(SetIconActivity.class).setup().get();
        ShortcutManager sm = app.getSystemService(ShortcutManager.class);
        // With nothing selected, confirm only shows not_choose. ivCharge on row 0, which has no
        // app, only shows add_hint. Neither pins anything.
        set.mDataBinding.confirmButton.performClick();
        assertEquals(app.getString(R.string.not_choose), toast());
        row(set.mDataBinding.iconRecycler, 0).findViewById(R.id.ivCharge).performClick();
        assertEquals(app.getString(R.string.add_hint), toast());
        assertTrue(sm.getPinnedShortcuts().isEmpty());

        // With pinning reported as unsupported, picking an app shows shorCut_hint. The chooser
        // stays open and stores no package.
        shadowOf(sm).setIsRequestPinShortcutSupported(false);
        // Cleared first, so the null check below cannot pass on a value left over from an earlier
        // test.
        ShortcutActivity.SelectedPackage.INSTANCE.packageInfo = null;
        // Built without a request intent, unlike the chooser in
        // chosenAppComesBackIsSelectedAndPinned.
        Activity chooser = Robolectric.buildActivity(ShortcutActivity.class).setup().get();
        pickNotes(chooser);
        assertEquals(app.getString(R.string.shorCut_hint), toast());
        assertFalse(chooser.isFinishing());
        assertNull(ShortcutActivity.SelectedPackage.INSTANCE.packageInfo);
    }

    @Test
    public void docTitlesAndPagerStayInStepAndALineIsCopied() throws Exception {
        DocBaseActivity doc = Robolectric.buildActivity(DocBaseActivity.class).setup().get();
        RecyclerView titles = doc.mDataBinding.recyclerView;
        assertEquals(8, titles.getAdapter().getItemCount());
        FragmentPagerAdapter pages = (FragmentPagerAdapter) doc.mDataBinding.viewPager.getAdapter();
        assertEquals(8, pages.getCount());
        // names and firsts are parallel to the 8 tabs. Tab i must show names[i], and page i's
        // first line must be firsts[i].
        int[] names = {R.string.title_signature, R.string.title_season, R.string.title_food, R.string.title_love,
                R.string.title_cute, R.string.title_encourage, R.string.title_slop, R.string.title_study};
        int[] firsts = {R.string.content_signature1, R.string.content_season1, R.string.content_food1,
                R.string.content_love1, R.string.content_cute1, R.string.content_encourage1, R.string.content_slop1,
                R.string.content_study1};
        for (int i = 0; i < 8; i++) {
            assertEquals(app.getString(names[i]), ((TextView) row(titles, i).findViewById(R.id.tvTitle)).getText().toString());
            RecyclerView lines = ((DocFragment) pages.getItem(i)).mDataBinding.contentList;
            // Each text page holds 11 lines.
            assertEquals(11, lines.getAdapter().getItemCount());
            assertEquals(app.getString(firsts[i]), ((BaseQuickAdapter<?, ?>) lines.getAdapter()).getItem(0));
        }

        // Tapping title 4 moves the pager to page 4. Setting the pager to 6 moves the highlight to
        // title 6. The last tap returns to page 4 before a line is copied.
        row(titles, 4).performClick();
        assertEquals(4, doc.mDataBinding.viewPager.getCurrentItem());
        assertOnlySelected(titles, 4);
        doc.mDataBinding.viewPager.setCurrentItem(6);
        assertOnlySelected(titles, 6);
        row(titles, 4).performClick();

        RecyclerView lines = ((DocFragment) pages.getItem(4)).mDataBinding.contentList;
        // Row 2 is the third line, so it holds content_cute3. Tapping it puts that text on the
        // primary clip and shows copy_success.
        View line = row(lines, 2);
        assertEquals(app.getString(R.string.content_cute3), ((TextView) line.findViewById(R.id.tvContent)).getText().toString());
        line.performClick();
        ClipboardManager cm = app.getSystemService(ClipboardManager.class);
        assertEquals(app.getString(R.string.content_cute3), cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_success), toast());
    }

    /**
     * Checks all 8 tabs. Only pos has selected set and the 0xFFFFD200 background; every other tab
     * has a white one. For example, pos 4 passes only if tabs 0 to 3 and 5 to 7 are white and
     * unselected.
     */
    private void assertOnlySelected(RecyclerView titles, int pos) throws Exception {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) titles.getAdapter();
        for (int i = 0; i < 8; i++) {
            assertEquals("tab " + i, i == pos, ((DocTabItem) adapter.getItem(i)).selected);
            int color = ((ColorDrawable) row(titles, i).findViewById(R.id.tvTitle).getBackground()).getColor();
            assertEquals("tab " + i, i == pos ? 0xFFFFD200 : Color.WHITE, color);
        }
    }

    /** Waits for the app list, then taps 便签 in it. */
    private static void pickNotes(Activity chooser) throws Exception {
        RecyclerView rv = chooser.findViewById(R.id.rvApp);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The app list fills asynchronously. This waits up to 100 rounds of 30 ms until the
        // adapter has data.
        for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
            StartApp.pump(30);
        }
        int pos = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // If the package appeared more than once, the last match would be used. pos stays -1
            // when it is missing, which fails the next assertion.
            if (NOTES.equals(((PackageInfo) adapter.getItem(i)).packageName)) pos = i;
        }
        assertTrue(pos >= 0);
        View item = row(rv, pos);
        assertEquals("便签", ((TextView) item.findViewById(R.id.tvLabel)).getText().toString());
        item.performClick();
    }

    /**
     * Three rows built from local drawables. Arrays.asList gives a fixed-size list backed by the
     * array.
     */
    private static List<LocalIconBean> icons() {
        return Arrays.asList(new LocalIconBean(R.drawable.aa1, "设置"), new LocalIconBean(R.drawable.aa2, "微信"),
                new LocalIconBean(R.drawable.aa3, "相册"));
    }

    /**
     * Scrolls first, then pumps up to 40 rounds of 30 ms until a view holder is bound at pos. Rows
     * that are not yet laid out have no holder, so a missing row fails with its position in the
     * message.
     */
    private static View row(RecyclerView rv, int pos) throws InterruptedException {
        rv.scrollToPosition(pos);
        for (int i = 0; i < 40 && rv.findViewHolderForAdapterPosition(pos) == null; i++) {
            StartApp.pump(30);
        }
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("row " + pos, holder);
        return holder.itemView;
    }

    private static String toast() throws InterruptedException {
        // Pumps 60 ms first so a toast posted by the last click has been shown before the latest
        // one is read.
        StartApp.pump(60);
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private Bitmap decode(int res) {
        return BitmapFactory.decodeResource(app.getResources(), res);
    }

    /**
     * Equal only when the sizes match and every ARGB pixel matches. A null b, such as a file that
     * failed to decode, gives false.
     */
    private static boolean same(Bitmap a, Bitmap b) {
        int w = a.getWidth(), h = a.getHeight();
        if (b == null || b.getWidth() != w || b.getHeight() != h) return false;
        int[] pa = new int[w * h], pb = new int[w * h];
        a.getPixels(pa, 0, w, 0, 0, w, h);
        b.getPixels(pb, 0, w, 0, 0, w, h);
        return Arrays.equals(pa, pb);
    }

    /**
     * Counts every row in external images, so the test can see that a download added exactly one.
     */
    private int albumCount() {
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return c.getCount();
        }
    }

    private String lastAlbumFile() {
        // Sorting by _ID descending puts the newest image first, and its DATA column gives the
        // file path to decode.
        try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, MediaStore.MediaColumns._ID + " DESC")) {
            c.moveToFirst();
            return c.getString(0);
        }
    }
}
