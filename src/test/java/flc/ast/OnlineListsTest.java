/*
 * Robolectric tests of the online lists: avatar tabs, avatar lists, faces and wallpapers. The
 * tests pump the main looper while real HTTP requests and image loads finish in the background. By
 * default the list data comes from host.ResourceServer; item URLs end in "?r=<hash>-<k>", so
 * assertItem can tell which list and which position an item came from. Tests that need short or
 * failing responses point the stk.api.base system property at their own local HttpServer, a closed
 * port or a silent socket. Detail screens receive their data through static fields such as
 * FaceDetailActivity.sResourceBeans and sFacePos, and the helpers read these back.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import flc.ast.activity.FaceActivity;
import flc.ast.activity.FaceDetailActivity;
import flc.ast.activity.GoodWallpaperActivity;
import flc.ast.activity.HeadIconOneActivity;
import flc.ast.activity.HeadIconRandActivity;
import flc.ast.activity.HeadIconTwoActivity;
import flc.ast.activity.WallpaperDetailActivity;
import flc.ast.bean.IconBean;
import flc.ast.dialog.ClassifyDialog;
import flc.ast.fragment.FaceFragment;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.HeadTabFragment;
import host.ResourceServer;
import host.StartApp;
import stark.common.bean.StkResourceBean;
import wfbb.wmbz.zawe.R;

@RunWith(RobolectricTestRunner.class)
public class OnlineListsTest {

    /**
     * Set by startHead. open() uses it as the activity the home entries are started from.
     */
    private HomeActivity mHome;
    private HttpServer mShort;
    /**
     * Counts the requests mShort has answered. The count rises only after a reply has been written
     * and closed.
     */
    private final AtomicInteger mShortHits = new AtomicInteger();
    /**
     * Image base URL of ResourceServer, used to name the p1, p2 and later images that
     * serveShortLists lists.
     */
    private String mImages;

    @Before
    public void setUp() throws Exception {
        StartApp.prepareHost();
    }

    @After
    public void tearDown() throws Exception {
        // This test's own server is stopped if it made one. ResourceServer.start() runs after
        // every test regardless, because serveShortLists and the port helpers change stk.api.base.
        if (mShort != null) mShort.stop(0);
        ResourceServer.start();
    }

    /** Points StkApi at a server whose every list holds just n of the stand-in's images. */
    private void serveShortLists(int n) throws Exception {
        // Each list returns the first n images in order. For example, n = 2 gives a data array of
        // two read_url entries ending in p1.png and p2.png, and n = 0 gives an empty array.
        mImages = ResourceServer.start() + "/img/";
        StringBuilder data = new StringBuilder();
        for (int k = 0; k < n; k++) data.append(k == 0 ? "" : ",").append("{\"read_url\":\"").append(mImages).append("p").append(k + 1).append(".png\"}");
        byte[] body = ("{\"code\":0,\"msg\":\"ok\",\"data\":[" + data + "]}").getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system choose a free port. The chosen port is read back when
        // stk.api.base is built.
        mShort = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path gets the same body, so all lists the app asks for hold the same n items.
        mShort.createContext("/", ex -> {
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
            mShortHits.incrementAndGet();
        });
        mShort.start();
        System.setProperty("stk.api.base", "http://127.0.0.1:" + mShort.getAddress().getPort());
    }

    private HeadFragment startHead() {
        mHome = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return (HeadFragment) mHome.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Clicks entry, checks that the next started intent targets cls, and builds cls from that
     * intent so its extras are applied.
     */
    private <T extends Activity> T open(Activity from, View entry, Class<T> cls) {
        entry.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Runs the main looper (virtual time) while HTTP and Glide work in the background, until c holds. */
    private static void pumpUntil(BooleanSupplier c) throws InterruptedException {
        // The 15-second limit is wall-clock time. Each round moves the main looper 100 ms of
        // virtual time and sleeps 10 ms so background threads can run. The final assertion fails
        // the test if c never held.
        long end = System.currentTimeMillis() + 15000;
        while (!c.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(c.getAsBoolean());
    }

    /** Waits until the list has n items and the refresh layout has settled. */
    private static void loaded(RecyclerView rv, SmartRefreshLayout rl, int n) throws InterruptedException {
        // Pass null for rl when a list has no refresh layout. Then only the item count is waited
        // for.
        pumpUntil(() -> rv.getAdapter().getItemCount() == n && (rl == null || rl.getState() == RefreshState.None));
    }

    private static String url(RecyclerView rv, int i) {
        return ((StkResourceBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(i)).getRead_url();
    }

    private static void assertItem(String hash, int k, String url) {
        // The URL is the assertion message. For example, hash "KO4Kw4SP0A1" with k 23 requires an
        // ending of "?r=KO4Kw4SP0A1-23".
        assertTrue(url, url.endsWith("?r=" + hash + "-" + k));
    }

    private static void tap(RecyclerView rv, int pos) {
        // Works only when the row is already bound; an unbound row has no holder and throws.
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /**
     * Checks that the last start went to FaceDetailActivity, that the item at sFacePos matches
     * hash and k, and that sHasFace equals face. The flag is then flipped to the opposite value,
     * and callers also set it opposite before tapping, so a match proves the opening code assigned
     * it.
     */
    private void assertOpensDetail(Activity from, String hash, int k, boolean face) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(FaceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertItem(hash, k, FaceDetailActivity.sResourceBeans.get(FaceDetailActivity.sFacePos).getRead_url());
        assertEquals(face, FaceDetailActivity.sHasFace);
        FaceDetailActivity.sHasFace = !face;
    }

    private static int centre(Bitmap b) {
        // Only the centre pixel is compared, which is enough to tell the served images apart here.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** The image view shows the picture the server serves at url. */
    private static void assertShows(ImageView v, String url) throws Exception {
        // The expected picture is fetched straight from the server. The view must then show a
        // bitmap whose centre pixel matches it.
        int want;
        try (InputStream in = new URL(url).openStream()) {
            want = centre(BitmapFactory.decodeStream(in));
        }
        pumpUntil(() -> v.getDrawable() instanceof BitmapDrawable && centre(((BitmapDrawable) v.getDrawable()).getBitmap()) == want);
    }

    private static String latestToast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t == null ? null : t.getView();
        TextView tv = v == null ? null : v.findViewById(android.R.id.message);
        // Uses the toast's message view when it has one, and otherwise the shadow's recorded text.
        // With no toast at all, the result is the string "null".
        return tv != null ? tv.getText().toString() : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static void pointApiAtClosedPort() throws Exception {
        int port;
        // Binds a free port and closes it at once, so later requests to that port fail to connect.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        System.setProperty("stk.api.base", "http://127.0.0.1:" + port);
    }

    private static View tabMark(TabLayout tabs, int i, int id) {
        // Each tab must have a custom view, or this throws.
        return tabs.getTabAt(i).getCustomView().findViewById(id);
    }

    /**
     * Only tab sel shows its mark; every other tab's mark has the hidden visibility. Avatar tabs
     * use INVISIBLE and face tabs use GONE.
     */
    private static void assertMarked(TabLayout tabs, int sel, int id, int hidden) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            assertEquals("tab " + i, i == sel ? View.VISIBLE : hidden, tabMark(tabs, i, id).getVisibility());
        }
    }

    private static void assertDialogMarks(ClassifyDialog d, int sel) throws InterruptedException {
        RecyclerView rv = d.mDataBinding.wallpaperList;
        // Waits until all 4 category rows are laid out. Only row sel has the #FFD200 background;
        // the others are white.
        pumpUntil(() -> rv.getChildCount() == 4);
        for (int i = 0; i < 4; i++) {
            TextView tv = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvTitle);
            assertEquals("item " + i, i == sel ? Color.parseColor("#FFD200") : Color.WHITE, ((ColorDrawable) tv.getBackground()).getColor());
        }
    }

    @Test
    public void headTabsFollowTheSelectionAndTheClassifyDialogMovesThePager() throws Exception {
        HeadFragment head = startHead();
        TabLayout tabs = head.mDataBinding.tabLayout;
        pumpUntil(() -> tabs.getTabCount() == 4);
        // The tab titles come from the served tag list. Page i's first item must come from list
        // "KO4Kw4SP0A" + (i + 1) at position 0.
        String[] titles = {"男生", "女生", "情侣", "动漫"};
        FragmentPagerAdapter pages = (FragmentPagerAdapter) head.mDataBinding.viewPager.getAdapter();
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], ((TextView) tabMark(tabs, i, R.id.tvTitle)).getText().toString());
            HeadTabFragment page = (HeadTabFragment) pages.getItem(i);
            loaded(page.mDataBinding.tabList, null, 12);
            assertItem("KO4Kw4SP0A" + (i + 1), 0, url(page.mDataBinding.tabList, 0));
        }
        assertMarked(tabs, 0, R.id.ivTabSel, View.INVISIBLE);

        tabs.getTabAt(2).select();
        assertMarked(tabs, 2, R.id.ivTabSel, View.INVISIBLE);
        // The selected tab title is fully opaque and the others are at half alpha. The pager
        // follows the tab that is selected.
        assertEquals(1f, tabMark(tabs, 2, R.id.tvTitle).getAlpha(), 0);
        assertEquals(0.5f, tabMark(tabs, 0, R.id.tvTitle).getAlpha(), 0);
        assertEquals(2, head.mDataBinding.viewPager.getCurrentItem());

        head.mDataBinding.ivAllDialog.performClick();
        ClassifyDialog dialog = (ClassifyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog opens with the current page, 2, marked. Tapping row 3 closes it, moves the
        // pager and tab marks to 3, and the reopened dialog marks 3.
        assertDialogMarks(dialog, 2);
        tap(dialog.mDataBinding.wallpaperList, 3);
        assertFalse(dialog.isShowing());
        assertEquals(3, head.mDataBinding.viewPager.getCurrentItem());
        assertMarked(tabs, 3, R.id.ivTabSel, View.INVISIBLE);

        head.mDataBinding.ivAllDialog.performClick();
        assertDialogMarks((ClassifyDialog) ShadowDialog.getLatestDialog(), 3);
    }

    @Test
    public void emptyTagListsBuildNoTabs() throws Exception {
        serveShortLists(0);
        HeadFragment head = startHead();
        FaceActivity face = open(mHome, mHome.findViewById(R.id.tvFace), FaceActivity.class);
        // At least two requests, presumably the avatar tags and the face tags, must be answered.
        // The extra 300 ms lets their empty results be applied before the tab counts are checked.
        pumpUntil(() -> mShortHits.get() >= 2);
        StartApp.pump(300);
        assertEquals(0, head.mDataBinding.tabLayout.getTabCount());
        assertEquals(0, face.mDataBinding.tabLayout.getTabCount());
        head.mDataBinding.ivAllDialog.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no categories loaded, the all-categories button shows "暂无数据" instead of a dialog.
        assertEquals("暂无数据", latestToast());
    }

    @Test
    public void shortFirstPagesFillOnlyTheHeaderImagesTheyHave() throws Exception {
        serveShortLists(2);
        // Assigned before building, because the screen reads it during creation.
        HeadIconTwoActivity.sHasBoy = true;
        HeadIconTwoActivity two = Robolectric.buildActivity(HeadIconTwoActivity.class).setup().get();
        HeadIconRandActivity rand = Robolectric.buildActivity(HeadIconRandActivity.class).setup().get();
        // With only p1 and p2 served, the second header slot shows p2 in both screens. The third
        // slot gets no image and does nothing when tapped.
        assertShows(two.mDataBinding.image2, mImages + "p2.png");
        assertShows(rand.mDataBinding.twoImage, mImages + "p2.png");
        // the third slot stays empty and opens nothing
        two.mDataBinding.image3.performClick();
        rand.mDataBinding.threeImage.performClick();
        assertNull(shadowOf(two).getNextStartedActivity());
        assertNull(shadowOf(rand).getNextStartedActivity());
    }

    @Test
    public void headHintsBeforeDataArrivesAndShowsAFailedRequest() throws Exception {
        // a server that takes the connection but never answers, then drops it
        ServerSocket stalled = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        System.setProperty("stk.api.base", "http://127.0.0.1:" + stalled.getLocalPort());
        HeadFragment head = startHead();
        head.mDataBinding.ivAllDialog.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // While the request is still pending, the button shows "暂无数据" and no dialog.
        assertEquals("暂无数据", latestToast());
        assertNull(ShadowDialog.getLatestDialog());

        stalled.close();
        // Dropping the socket makes the request fail. The toast starts with "网络请求失败", no tabs are
        // built, and the button still only shows the same toast.
        pumpUntil(() -> latestToast().startsWith("网络请求失败"));
        assertEquals(0, head.mDataBinding.tabLayout.getTabCount());
        head.mDataBinding.ivAllDialog.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("暂无数据", latestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void headTabPagesRefreshLoadMoreEndOnAShortPageAndShowFailures() throws Exception {
        HeadFragment head = startHead();
        pumpUntil(() -> head.mDataBinding.tabLayout.getTabCount() == 4);
        HeadTabFragment page = (HeadTabFragment) ((FragmentPagerAdapter) head.mDataBinding.viewPager.getAdapter()).getItem(0);
        RecyclerView rv = page.mDataBinding.tabList;
        SmartRefreshLayout rl = page.mDataBinding.refreshLayout;
        // Pages hold 12 items: 12, then 24, then 25, because the third page is short. A short page
        // ends loading, so the last autoLoadMore is refused.
        loaded(rv, rl, 12);
        assertTrue(rl.autoLoadMore());
        loaded(rv, rl, 24);
        assertItem("KO4Kw4SP0A1", 23, url(rv, 23));
        assertTrue(rl.autoLoadMore());
        loaded(rv, rl, 25);
        assertFalse(rl.autoLoadMore());

        // Refresh replaces the list with the first page, back to 12 items with k running 0 to 11.
        assertTrue(rl.autoRefresh());
        loaded(rv, rl, 12);
        assertItem("KO4Kw4SP0A1", 11, url(rv, 11));

        // A load that fails shows the failure toast, returns the layout to the None state and
        // keeps the 12 items already shown.
        pointApiAtClosedPort();
        assertTrue(rl.autoLoadMore());
        pumpUntil(() -> latestToast().startsWith("网络请求失败") && rl.getState() == RefreshState.None);
        assertEquals(12, rv.getAdapter().getItemCount());

        // Set to true so that assertOpensDetail can prove tapping stored false for avatar items.
        FaceDetailActivity.sHasFace = true;
        tap(rv, 1);
        assertOpensDetail(mHome, "KO4Kw4SP0A1", 1, false);
    }

    @Test
    public void headIconOneListsChoiceAndHotAndOpensTheTappedItem() throws Exception {
        HeadFragment head = startHead();
        HeadIconOneActivity one = open(mHome, head.mDataBinding.tvWellChoice, HeadIconOneActivity.class);
        // The choice and hot entries open the same activity with different titles and lists:
        // "GxUC3uHwQS3" for choice and "I59BdrBWiLq" for hot.
        assertEquals("精选", one.mDataBinding.titleText.getText().toString());
        RecyclerView rv = one.mDataBinding.itemList;
        loaded(rv, one.mDataBinding.refreshLayout, 12);
        assertTrue(one.mDataBinding.refreshLayout.autoLoadMore());
        loaded(rv, one.mDataBinding.refreshLayout, 24);
        assertItem("GxUC3uHwQS3", 23, url(rv, 23));
        FaceDetailActivity.sHasFace = true;
        tap(rv, 1);
        assertOpensDetail(one, "GxUC3uHwQS3", 1, false);

        HeadIconOneActivity hot = open(mHome, head.mDataBinding.tvHot, HeadIconOneActivity.class);
        assertEquals("热门", hot.mDataBinding.titleText.getText().toString());
        loaded(hot.mDataBinding.itemList, hot.mDataBinding.refreshLayout, 12);
        assertItem("I59BdrBWiLq", 0, url(hot.mDataBinding.itemList, 0));
    }

    @Test
    public void headIconRandShowsFeaturedImagesAndASortedHotGrid() throws Exception {
        HeadFragment head = startHead();
        HeadIconRandActivity rand = open(mHome, head.mDataBinding.tvRand, HeadIconRandActivity.class);
        RecyclerView rv = rand.mDataBinding.hotList;
        // Waits until all 15 rows are both in the adapter and laid out, because the loop below
        // reads every holder.
        pumpUntil(() -> rv.getAdapter().getItemCount() == 15 && rv.getChildCount() == 15);
        BaseQuickAdapter<?, ?> grid = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        int prev = -1;
        for (int i = 0; i < 15; i++) {
            TextView number = rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvHotNumber);
            int n = Integer.parseInt(number.getText().toString());
            // Hot numbers must never decrease down the grid. Grid item i carries k = i + 3,
            // because k 0 to 2 fill the three featured images.
            assertTrue(n >= prev);
            prev = n;
            assertItem("GxUC3uHwQS3", i + 3, ((IconBean) grid.getItem(i)).iconUrl);
        }
        ImageView[] featured = {rand.mDataBinding.oneImage, rand.mDataBinding.twoImage, rand.mDataBinding.threeImage};
        FaceDetailActivity.sHasFace = true;
        for (int i = 0; i < 3; i++) {
            featured[i].performClick();
            assertOpensDetail(rand, "GxUC3uHwQS3", i, false);
            // Each featured image opens its own position, 0 to 2, and shows the URL stored at that
            // position in sResourceBeans.
            assertShows(featured[i], FaceDetailActivity.sResourceBeans.get(i).getRead_url());
        }
        // Grid position 4 maps to k 7, since 4 + 3 = 7.
        tap(rv, 4);
        assertOpensDetail(rand, "GxUC3uHwQS3", 7, false);
    }

    @Test
    public void headIconTwoFillsTheHeaderFromPageOneAndPagesTheGrid() throws Exception {
        HeadFragment head = startHead();
        HeadIconTwoActivity boy = open(mHome, head.mDataBinding.tvBoy, HeadIconTwoActivity.class);
        assertEquals("男生", boy.mDataBinding.titleText.getText().toString());
        RecyclerView rv = boy.mDataBinding.iconList;
        SmartRefreshLayout rl = boy.mDataBinding.refreshLayout;
        // The first page's k 0 to 2 fill the header and the grid starts at k 3, giving 13 rows.
        // The next page adds 14, so the last row, 26, has k 29; that page ends loading.
        loaded(rv, rl, 13);
        assertItem("GxUC3uHwQS3", 3, url(rv, 0));
        assertTrue(rl.autoLoadMore());
        loaded(rv, rl, 27);
        assertItem("GxUC3uHwQS3", 29, url(rv, 26));
        assertFalse(rl.autoLoadMore());

        FaceDetailActivity.sHasFace = true;
        // The header images open the detail screen at their own position: image2 opens k 1. Grid
        // row 0 opens k 3, its position in the full list.
        boy.mDataBinding.image2.performClick();
        assertOpensDetail(boy, "GxUC3uHwQS3", 1, false);
        assertShows(boy.mDataBinding.image2, FaceDetailActivity.sResourceBeans.get(1).getRead_url());
        tap(rv, 0);
        assertOpensDetail(boy, "GxUC3uHwQS3", 3, false);

        HeadIconTwoActivity girl = open(mHome, head.mDataBinding.tvGirl, HeadIconTwoActivity.class);
        assertEquals("女生", girl.mDataBinding.titleText.getText().toString());
        // The girl entry uses list "I59BdrBWiLq" and the same 13-row first load.
        loaded(girl.mDataBinding.iconList, girl.mDataBinding.refreshLayout, 13);
        assertItem("I59BdrBWiLq", 3, url(girl.mDataBinding.iconList, 0));
    }

    @Test
    public void faceTabsPageTheirFacesAndOpenTheTappedFace() throws Exception {
        startHead();
        FaceActivity face = open(mHome, mHome.findViewById(R.id.tvFace), FaceActivity.class);
        TabLayout tabs = face.mDataBinding.tabLayout;
        pumpUntil(() -> tabs.getTabCount() == 4);
        assertMarked(tabs, 0, R.id.ivTabSelect, View.GONE);
        // The first face tab's icon is expected to be p5.png under the current API base.
        assertShows((ImageView) tabMark(tabs, 0, R.id.ivTabImage), System.getProperty("stk.api.base") + "/img/p5.png");
        tabs.getTabAt(1).select();
        assertMarked(tabs, 1, R.id.ivTabSelect, View.GONE);
        assertEquals(1, face.mDataBinding.viewPager.getCurrentItem());

        FaceFragment page = (FaceFragment) ((FragmentPagerAdapter) face.mDataBinding.viewPager.getAdapter()).getItem(1);
        RecyclerView rv = page.mDataBinding.tabList;
        loaded(rv, page.mDataBinding.refreshLayout, 12);
        assertTrue(page.mDataBinding.refreshLayout.autoLoadMore());
        // The face list grows from 12 to 23; an 11-item second page ends loading.
        loaded(rv, page.mDataBinding.refreshLayout, 23);
        assertItem("ExWqD07sDS2", 22, url(rv, 22));
        assertFalse(page.mDataBinding.refreshLayout.autoLoadMore());
        // Set false so that opening a face must store true.
        FaceDetailActivity.sHasFace = false;
        tap(rv, 2);
        assertOpensDetail(face, "ExWqD07sDS2", 2, true);
    }

    @Test
    public void goodWallpapersShowTwelveAndOpenTheTappedOne() throws Exception {
        startHead();
        GoodWallpaperActivity good = open(mHome, mHome.findViewById(R.id.tvGoodWallpaper), GoodWallpaperActivity.class);
        RecyclerView rv = good.mDataBinding.goodList;
        loaded(rv, null, 12);
        // Waits for row 2's holder to be bound, because tap needs it.
        pumpUntil(() -> rv.findViewHolderForAdapterPosition(2) != null);
        tap(rv, 2);
        Intent next = shadowOf(good).getNextStartedActivity();
        assertEquals(WallpaperDetailActivity.class.getName(), next.getComponent().getClassName());
        // The wallpaper detail gets its list through the static sResourceBeans and its position
        // through sWallpaperPos. The opened item is k 2 of "XMuaZtAVkHn".
        assertItem("XMuaZtAVkHn", 2, WallpaperDetailActivity.sResourceBeans.get(WallpaperDetailActivity.sWallpaperPos).getRead_url());
    }
}
