/*
 * Robolectric tests drive the detail screens, the collection screen and the image permission flow
 * end to end against images fetched from a local resource server. setUp prepares the host, takes
 * the server's base URL and clears the SPUtils store, so each test starts with no favourites;
 * favourites are read back as read_url lists stored as JSON under "face" and "wallpaper". Helpers
 * poll the app until a condition holds, read the latest toast, identify drawables by resource id,
 * and compare the pictures saved under Pictures in the media store with the served files' bytes.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import flc.ast.activity.FaceDetailActivity;
import flc.ast.activity.GoodWallpaperActivity;
import flc.ast.activity.MyCollectActivity;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.activity.WallpaperFullActivity;
import flc.ast.fragment.collect.IconFragment;
import flc.ast.fragment.collect.WallpaperFragment;
import host.ResourceServer;
import host.StartApp;
import stark.common.bean.StkResourceBean;
import wfbb.wmbz.zawe.R;

@RunWith(RobolectricTestRunner.class)
public class DetailsAndCollectTest {
    private Application app;
    private String base;

    @Before
    public void setUp() throws Exception {
        StartApp.prepareHost();
        app = RuntimeEnvironment.getApplication();
        // base prefixes every image URL that beans builds, and the stored lists are compared
        // against it.
        base = ResourceServer.start();
        SPUtils.getInstance().clear(); // utilcodex keeps its SharedPreferences across tests
    }

    /**
     * Builds beans by parsing JSON that holds only read_url, so beans("p1.png") gives one bean
     * whose read URL is base + "/img/p1.png".
     */
    private List<StkResourceBean> beans(String... files) {
        List<String> json = new ArrayList<>();
        for (String f : files) json.add("{\"read_url\":\"" + base + "/img/" + f + "\"}");
        return new Gson().fromJson("[" + String.join(",", json) + "]", new TypeToken<List<StkResourceBean>>() {
        }.getType());
    }

    /**
     * Polls c, pumping the app with StartApp.pump(50) between checks, and fails with "timed out"
     * once 15 s pass without c becoming true.
     */
    private static void until(BooleanSupplier c) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!c.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            StartApp.pump(50);
        }
    }

    /**
     * Advances the paused main looper by 20 ms so posted work and short animations run.
     */
    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * A frame first lets a toast posted by a click appear; the text is read from the message view,
     * and null means no toast has been shown.
     */
    private static String toast() {
        frame();
        Toast t = ShadowToast.getLatestToast(); // utilcodex shows a custom-view toast
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Resource id the drawable was created from, so icons are compared by resource rather than by
     * pixels.
     */
    private static int res(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /**
     * The frame before lets the holder be laid out; the frame after runs the work the click
     * posted.
     */
    private static void tapItem(RecyclerView rv, int pos) {
        frame();
        // Callers first wait until the holder exists; a position not laid out yields null here.
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        frame();
    }

    /**
     * A missing key reads as "[]", so an empty store gives an empty list; URLs keep the stored
     * order.
     */
    private static List<String> stored(String key) {
        List<StkResourceBean> list = new Gson().fromJson(SPUtils.getInstance().getString(key, "[]"),
                new TypeToken<List<StkResourceBean>>() {
                }.getType());
        List<String> urls = new ArrayList<>();
        for (StkResourceBean b : list) urls.add(b.getRead_url());
        return urls;
    }

    /** Saved pictures (Pictures folder) in the media store, as their bytes. */
    private List<byte[]> savedPictures() throws Exception {
        List<byte[]> out = new ArrayList<>();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Columns: 0 is the row id, 1 the relative path, 2 the display name.
        try (Cursor c = app.getContentResolver().query(images, new String[]{"_id", "relative_path", "_display_name"}, null, null, null)) {
            while (c.moveToNext()) {
                // Only rows whose relative path is exactly "Pictures" count, and each of them must
                // have a .jpg name.
                if (!"Pictures".equals(c.getString(1))) continue;
                assertTrue(c.getString(2).endsWith(".jpg"));
                try (InputStream in = app.getContentResolver().openInputStream(Uri.withAppendedPath(images, c.getString(0)))) {
                    out.add(in.readAllBytes());
                }
            }
        }
        return out;
    }

    /**
     * Reads the file from the stub data folder by the URL's last path segment, so a URL ending in
     * /img/p3.png maps to stubs/server-data/img/p3.png.
     */
    private static byte[] served(String url) throws Exception {
        String path = Uri.parse(url).getLastPathSegment();
        return Files.readAllBytes(new File("stubs/server-data/img/" + path).toPath());
    }

    /** Waits until the card at pos is centred and the list has stopped. */
    private static void centred(RecyclerView rv, int pos) throws InterruptedException {
        // True when the list is idle and the card's centre lies within 2 px of the list's centre;
        // a card that is not laid out counts as not centred.
        until(() -> {
            View card = rv.getLayoutManager().findViewByPosition(pos);
            return rv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && card != null
                    && Math.abs(card.getLeft() + card.getWidth() / 2f - rv.getWidth() / 2f) < 2;
        });
    }

    /** A drag by a few pixels and a fling, as a finger swipe does. */
    private static void swipe(RecyclerView rv, int dir) {
        // The short drag starts the scroll as a finger would; the assertion fails the test if the
        // fling does not start.
        rv.scrollBy(dir * 40, 0);
        assertTrue(rv.fling(dir * 3000, 0));
    }

    /** Answers the platform's permission request that the activity started. */
    private void answerPermission(Activity ac, boolean grant) {
        // The request is the platform's permission activity intent, and it must ask for
        // READ_MEDIA_IMAGES alone.
        Intent req = shadowOf(ac).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", req.getAction());
        String[] names = req.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(List.of(Manifest.permission.READ_MEDIA_IMAGES), List.of(names));
        // Granting on the shadow application before the result arrives makes later permission
        // checks agree with the answer.
        if (grant) shadowOf(app).grantPermissions(names);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // The result carries the names and one grant code per name.
        shadowOf(ac).receiveResult(req, Activity.RESULT_OK, answer);
    }

    // ---- avatar / face details ----

    @Test
    public void faceDetailStarsTheCentredCardAndOpensItFullScreen() throws Exception {
        // Static inputs are set before the activity is built: three cards, card 1 first, avatar
        // mode.
        FaceDetailActivity.sResourceBeans = beans("p1.png", "p2.png", "p3.png");
        FaceDetailActivity.sFacePos = 1;
        FaceDetailActivity.sHasFace = false;
        FaceDetailActivity ac = Robolectric.buildActivity(FaceDetailActivity.class).setup().get();
        RecyclerView rv = ac.mDataBinding.rvFace;
        centred(rv, 1); // the card at sFacePos comes first
        assertEquals("精选头像", ac.mDataBinding.tvTitle.getText().toString());
        assertEquals(View.VISIBLE, ac.mDataBinding.llHead.getVisibility());
        assertEquals(View.GONE, ac.mDataBinding.llFace.getVisibility());
        // aasc marks a card that is not a favourite and aashoucang one that is, as the clicks
        // below show.
        assertEquals(R.drawable.aasc, res(ac.mDataBinding.ivCollect));

        ac.mDataBinding.ivCollect.performClick();
        assertEquals(R.drawable.aashoucang, res(ac.mDataBinding.ivCollect));
        // Starring card 1 stores its URL alone under "face".
        assertEquals(List.of(base + "/img/p2.png"), stored("face"));

        // swipe to the next card: the star follows it, and a tap stores that card
        swipe(rv, 1);
        centred(rv, 2);
        assertEquals(R.drawable.aasc, res(ac.mDataBinding.ivCollect));
        ac.mDataBinding.ivCollect.performClick();
        // A new favourite is appended after the earlier one.
        assertEquals(List.of(base + "/img/p2.png", base + "/img/p3.png"), stored("face"));
        swipe(rv, -1);
        centred(rv, 1);
        assertEquals(R.drawable.aashoucang, res(ac.mDataBinding.ivCollect));
        // Tapping the star of a stored card removes it, leaving only p3.
        ac.mDataBinding.ivCollect.performClick();
        assertEquals(R.drawable.aasc, res(ac.mDataBinding.ivCollect));
        assertEquals(List.of(base + "/img/p3.png"), stored("face"));

        // Tapping the centred card opens the full-screen view with that card's URL in a static
        // field; a click on the loaded picture finishes it.
        tapItem(rv, 1);
        Intent full = shadowOf(ac).getNextStartedActivity();
        assertEquals(WallpaperFullActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(base + "/img/p2.png", WallpaperFullActivity.sWallpaperUrl);
        WallpaperFullActivity fa = Robolectric.buildActivity(WallpaperFullActivity.class, full).setup().get();
        until(() -> fa.mDataBinding.image.getDrawable() != null);
        fa.mDataBinding.image.performClick();
        assertTrue(fa.isFinishing());
    }

    @Test
    public void faceModeShowsTheFaceBarAndDownloadsTheCentredCard() throws Exception {
        FaceDetailActivity.sResourceBeans = beans("p4.png", "p5.png");
        FaceDetailActivity.sFacePos = 1;
        // sHasFace true swaps the avatar bar llHead for the face bar llFace.
        FaceDetailActivity.sHasFace = true;
        FaceDetailActivity ac = Robolectric.buildActivity(FaceDetailActivity.class).setup().get();
        centred(ac.mDataBinding.rvFace, 1);
        assertEquals("精选表情", ac.mDataBinding.tvTitle.getText().toString());
        assertEquals(View.GONE, ac.mDataBinding.llHead.getVisibility());
        assertEquals(View.VISIBLE, ac.mDataBinding.llFace.getVisibility());

        ac.mDataBinding.ivFaceDownload.performClick();
        // The success image appears after the save and, as the last wait shows, hides again by
        // itself.
        until(() -> ac.mDataBinding.ivDownloadSuccess.getVisibility() == View.VISIBLE);
        List<byte[]> saved = savedPictures();
        assertEquals(1, saved.size());
        // Card 1 is p5, and the saved bytes equal the served file exactly.
        assertTrue(Arrays.equals(served("p5.png"), saved.get(0)));
        // The progress dialog is closed once the download ends.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        until(() -> ac.mDataBinding.ivDownloadSuccess.getVisibility() == View.GONE);
    }

    // ---- wallpaper details ----

    @Test
    public void wallpaperDetailFromTheGoodListStarsPreviewsDownloadsAndSetsIt() throws Exception {
        GoodWallpaperActivity good = Robolectric.buildActivity(GoodWallpaperActivity.class).setup().get();
        RecyclerView grid = good.mDataBinding.goodList;
        // Waits for the 12 items of the good list and for holder 2 to be laid out before tapping
        // it.
        until(() -> grid.getAdapter().getItemCount() == 12 && grid.findViewHolderForAdapterPosition(2) != null);
        tapItem(grid, 2);
        Intent next = shadowOf(good).getNextStartedActivity();
        WallpaperDetailActivity ac = Robolectric.buildActivity(WallpaperDetailActivity.class, next).setup().get();
        // The detail list opens centred on the tapped position.
        centred(ac.mDataBinding.wallpaperRecycler, 2);
        // The detail screen's static list gives the URL of card 2, which the later checks use.
        String url = WallpaperDetailActivity.sResourceBeans.get(2).getRead_url();

        ac.mDataBinding.collectImage.performClick();
        assertEquals(R.drawable.aashoucang, res(ac.mDataBinding.collectImage));
        assertEquals(List.of(url), stored("wallpaper"));

        // Preview toggles: the first click shows previewLayout with aayulan, the second hides it
        // again with aayl.
        ac.mDataBinding.previewImage.performClick();
        assertEquals(View.VISIBLE, ac.mDataBinding.previewLayout.getVisibility());
        assertEquals(R.drawable.aayulan, res(ac.mDataBinding.previewImage));
        ac.mDataBinding.previewImage.performClick();
        assertEquals(View.GONE, ac.mDataBinding.previewLayout.getVisibility());
        assertEquals(R.drawable.aayl, res(ac.mDataBinding.previewImage));

        ac.mDataBinding.downloadImage.performClick();
        until(() -> ac.mDataBinding.downloadSuccessImage.getVisibility() == View.VISIBLE);
        assertTrue(Arrays.equals(served(url), savedPictures().get(0)));

        // Setting the wallpaper ends with the "保存成功" toast; the system wallpaper then matches the
        // decoded served picture, and a second copy is in Pictures.
        ac.mDataBinding.settingImage.performClick();
        until(() -> "保存成功".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        byte[] png = served(url);
        assertTrue(BitmapFactory.decodeByteArray(png, 0, png.length)
                .sameAs(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM)));
        assertEquals(2, savedPictures().size());

        // Tapping the centred card opens the full-screen view with its URL.
        tapItem(ac.mDataBinding.wallpaperRecycler, 2);
        assertEquals(WallpaperFullActivity.class.getName(),
                shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
        assertEquals(url, WallpaperFullActivity.sWallpaperUrl);
    }

    @Test
    public void failedDownloadsShowTheirMessageAndSaveNothing() throws Exception {
        // missing.png is not among the served files, so the download and the wallpaper setting
        // both fail.
        FaceDetailActivity.sResourceBeans = beans("missing.png");
        FaceDetailActivity.sFacePos = 0;
        FaceDetailActivity.sHasFace = false;
        FaceDetailActivity face = Robolectric.buildActivity(FaceDetailActivity.class).setup().get();
        face.mDataBinding.ivHeadDownload.performClick();
        // Failure ends with the "下载失败" toast, a closed dialog and no success image.
        until(() -> "下载失败".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, face.mDataBinding.ivDownloadSuccess.getVisibility());

        WallpaperDetailActivity.sResourceBeans = beans("missing.png");
        WallpaperDetailActivity.sWallpaperPos = 0;
        WallpaperDetailActivity wall = Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get();
        wall.mDataBinding.settingImage.performClick();
        until(() -> "设置失败".equals(toast()));
        // A failed setting leaves the system wallpaper unset and nothing in Pictures.
        assertNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(0, savedPictures().size());
    }

    // ---- my collection ----

    private MyCollectActivity openCollect() {
        // Reaches the collection screen through the home screen's tvCollect click, as a user does.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.getRoot().findViewById(R.id.tvCollect).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(MyCollectActivity.class, next).setup().get();
    }

    /**
     * Finds the page by fragment class: tab 0 is WallpaperFragment, tab 1 IconFragment; fails if
     * that fragment is not attached.
     */
    private static View page(MyCollectActivity ac, int tab) {
        Class<?> c = tab == 0 ? WallpaperFragment.class : IconFragment.class;
        for (Fragment f : ac.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + tab);
    }

    private static TextView tab(MyCollectActivity ac, int i) {
        return ac.mDataBinding.tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tvTabTitle);
    }

    /**
     * Tab titles are coloured through a ColorDrawable background, so the selected tab is read as
     * its colour.
     */
    private static int tabColour(MyCollectActivity ac, int i) {
        return ((ColorDrawable) tab(ac, i).getBackground()).getColor();
    }

    @Test
    public void emptyCollectionTabsShowTheEmptyImageAndRefuseEdit() throws Exception {
        MyCollectActivity ac = openCollect();
        assertEquals("壁纸", tab(ac, 0).getText().toString());
        assertEquals("头像", tab(ac, 1).getText().toString());
        // The selected tab takes 0xFFFFD200 and the other white; selecting tab 1 swaps them.
        assertEquals(0xFFFFD200, tabColour(ac, 0));
        assertEquals(Color.WHITE, tabColour(ac, 1));
        for (int i = 0; i < 2; i++) {
            if (i == 1) {
                ac.mDataBinding.tabLayout.getTabAt(1).select();
                assertEquals(Color.WHITE, tabColour(ac, 0));
                assertEquals(0xFFFFD200, tabColour(ac, 1));
            }
            View page = page(ac, i);
            assertEquals(View.VISIBLE, page.findViewById(R.id.ivNotData).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.rvContent).getVisibility());
            // The reset makes the check read the toast from this click only.
            ShadowToast.reset();
            ac.mDataBinding.editImage.performClick();
            // With no data, edit only toasts and stays in view mode: llModify hidden, icon
            // aabianji.
            assertEquals("暂无可编辑的数据", toast());
            assertEquals(View.GONE, page.findViewById(R.id.llModify).getVisibility());
            assertEquals(R.drawable.aabianji, res(ac.mDataBinding.editImage));
        }
    }

    @Test
    public void collectEditSelectCancelFavouritesAndDownload() throws Exception {
        // Favourites are seeded as JSON under the keys that stored reads.
        SPUtils.getInstance().put("wallpaper", new Gson().toJson(beans("p1.png", "p2.png", "p3.png")));
        SPUtils.getInstance().put("face", new Gson().toJson(beans("p6.png", "p7.png")));
        MyCollectActivity ac = openCollect();
        View page = page(ac, 0);
        RecyclerView rv = page.findViewById(R.id.rvContent);
        TextView selectAll = page.findViewById(R.id.tvSelectAll);
        until(() -> rv.findViewHolderForAdapterPosition(2) != null);
        assertEquals(View.GONE, page.findViewById(R.id.ivNotData).getVisibility());

        // Edit mode shows llModify and switches the icon to aaquxiaoo.
        ac.mDataBinding.editImage.performClick();
        assertEquals(R.drawable.aaquxiaoo, res(ac.mDataBinding.editImage));
        assertEquals(View.VISIBLE, page.findViewById(R.id.llModify).getVisibility());
        // With nothing selected, download and cancel each answer with their own toast.
        page.findViewById(R.id.tvDownLoad).performClick();
        assertEquals("请先选择哦", toast());
        page.findViewById(R.id.tvCancelCollect).performClick();
        assertEquals("请先选择壁纸", toast());

        // toggling every item one by one flips the label; select all / cancel all keep it in step
        for (int i = 0; i < 3; i++) tapItem(rv, i);
        assertEquals("取消全选", selectAll.getText().toString());
        // Deselecting one of three turns the label back to "全选" while the other items stay
        // selected.
        tapItem(rv, 1);
        assertEquals("全选", selectAll.getText().toString());
        assertTrue(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSeletor).isSelected());
        selectAll.performClick();
        assertEquals("取消全选", selectAll.getText().toString());
        // A frame lets the adapter rebind before the selector state is read.
        frame();
        assertTrue(rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSeletor).isSelected());
        selectAll.performClick();
        assertEquals("全选", selectAll.getText().toString());
        frame();
        assertFalse(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSeletor).isSelected());

        // Selecting p2 alone and cancelling removes only it, keeps p1 and p3 in order, shrinks the
        // list to 2 and leaves edit mode.
        tapItem(rv, 1);
        page.findViewById(R.id.tvCancelCollect).performClick();
        assertEquals("取消收藏成功", toast());
        assertEquals(List.of(base + "/img/p1.png", base + "/img/p3.png"), stored("wallpaper"));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, page.findViewById(R.id.llModify).getVisibility());
        assertEquals(R.drawable.aabianji, res(ac.mDataBinding.editImage));

        ac.mDataBinding.editImage.performClick();
        // After the removal, position 1 holds p3, which is the picture the download must save.
        tapItem(rv, 1);
        page.findViewById(R.id.tvDownLoad).performClick();
        until(() -> "下载成功".equals(toast()));
        assertTrue(Arrays.equals(served("p3.png"), savedPictures().get(0)));
        assertEquals(View.GONE, page.findViewById(R.id.llModify).getVisibility());
        assertEquals(R.drawable.aabianji, res(ac.mDataBinding.editImage));

        // the avatar tab keeps its own list under "face"
        ac.mDataBinding.tabLayout.getTabAt(1).select();
        View icons = page(ac, 1);
        RecyclerView irv = icons.findViewById(R.id.rvContent);
        until(() -> irv.findViewHolderForAdapterPosition(1) != null);
        ac.mDataBinding.editImage.performClick();
        icons.findViewById(R.id.tvDownLoad).performClick();
        // The avatar page has its own toast for a download with nothing selected.
        assertEquals("请先选择要下载的内容", toast());
        tapItem(irv, 0);
        tapItem(irv, 1);
        // Selecting both items flips that page's label too.
        assertEquals("取消全选", ((TextView) icons.findViewById(R.id.tvSelectAll)).getText().toString());
        icons.findViewById(R.id.tvCancelCollect).performClick();
        // Cancelling every item empties the face list and brings back the empty image.
        assertEquals(List.of(), stored("face"));
        assertEquals(View.VISIBLE, icons.findViewById(R.id.ivNotData).getVisibility());
    }

    @Test
    public void collectDownloadAsksForThePermissionOnceAndSavesEachSelectedItem() throws Exception {
        // The permission starts denied, so the download must ask for it first.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        SPUtils.getInstance().put("wallpaper", new Gson().toJson(beans("p1.png", "p2.png", "p3.png")));
        MyCollectActivity ac = openCollect();
        View page = page(ac, 0);
        RecyclerView rv = page.findViewById(R.id.rvContent);
        until(() -> rv.findViewHolderForAdapterPosition(2) != null);
        ac.mDataBinding.editImage.performClick();
        tapItem(rv, 0);
        tapItem(rv, 2);
        page.findViewById(R.id.tvDownLoad).performClick();
        answerPermission(ac, true);
        // Only one permission request is started for the two selected items.
        assertNull(shadowOf(ac).getNextStartedActivity());
        // Waits until the dialog closes, after which both pictures must be saved.
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        List<byte[]> saved = savedPictures();
        assertEquals(2, saved.size());
        // the two downloads end in either order
        assertEquals(Set.of(Arrays.hashCode(served("p1.png")), Arrays.hashCode(served("p3.png"))),
                Set.of(Arrays.hashCode(saved.get(0)), Arrays.hashCode(saved.get(1))));
    }

    @Test
    public void openingACollectedItemAndComingBackReloadsTheList() throws Exception {
        // Two favourites per tab, so opening item 1 and removing it leaves one.
        SPUtils.getInstance().put("wallpaper", new Gson().toJson(beans("p1.png", "p2.png")));
        SPUtils.getInstance().put("face", new Gson().toJson(beans("p6.png", "p7.png")));
        MyCollectActivity ac = openCollect();
        ShadowActivity shadow = shadowOf(ac);
        for (int tab = 0; tab < 2; tab++) {
            ac.mDataBinding.tabLayout.getTabAt(tab).select();
            View page = page(ac, tab);
            RecyclerView rv = page.findViewById(R.id.rvContent);
            until(() -> rv.findViewHolderForAdapterPosition(1) != null);
            // Item 1 opens the matching detail screen already starred; unstarring and going back
            // finish it with RESULT_OK.
            tapItem(rv, 1);
            Intent next = shadow.getNextStartedActivity();
            Class<? extends Activity> cls = tab == 0 ? WallpaperDetailActivity.class : FaceDetailActivity.class;
            assertEquals(cls.getName(), next.getComponent().getClassName());
            Activity detail = Robolectric.buildActivity(cls, next).setup().get();
            ImageView star = detail.findViewById(R.id.ivCollect);
            assertEquals(R.drawable.aashoucang, res(star));
            star.performClick();
            detail.findViewById(R.id.ivBack).performClick();
            assertTrue(detail.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
            // Delivering that result to the collection screen reloads the list, now one item
            // shorter.
            shadow.receiveResult(next, Activity.RESULT_OK, null);
            assertEquals(1, rv.getAdapter().getItemCount());
        }
        // Only the first item of each list remains.
        assertEquals(List.of(base + "/img/p1.png"), stored("wallpaper"));
        assertEquals(List.of(base + "/img/p6.png"), stored("face"));
    }

    // ---- the image permission ----

    @Test
    public void imagePermissionIsAskedFromTheCurrentScreenAndGatesTheDownload() throws Exception {
        // Both storage permissions are denied, so neither can allow the download.
        String[] perms = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE};
        shadowOf(app).denyPermissions(perms);
        WallpaperDetailActivity.sResourceBeans = beans("p8.png");
        WallpaperDetailActivity.sWallpaperPos = 0;
        WallpaperDetailActivity ac = Robolectric.buildActivity(WallpaperDetailActivity.class).setup().get();

        // asked from the current screen; refused: nothing is downloaded
        ac.mDataBinding.downloadImage.performClick();
        // The rationale toast appears at the click, before the request is answered.
        assertEquals("下载图片需要存储权限，用于把图片保存到相册", ShadowToast.getTextOfLatestToast());
        StartApp.pump(200);
        // No progress dialog opens while the answer is pending, nor after the refusal.
        assertNull(ShadowDialog.getLatestDialog());
        answerPermission(ac, false);
        StartApp.pump(300);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, savedPictures().size());

        // asked again and granted by the platform: the download runs
        ac.mDataBinding.downloadImage.performClick();
        // The second click asks again; once it is granted, the download runs and saves one
        // picture.
        answerPermission(ac, true);
        until(() -> ac.mDataBinding.downloadSuccessImage.getVisibility() == View.VISIBLE);
        assertEquals(1, savedPictures().size());
    }
}
