/*
 * Robolectric checks of the home screen, each test building HomeActivity through setup() and then
 * clicking its views. The first test reads the two fragments from the support fragment manager and
 * checks that tapping tvIcon swaps which one is shown and which tab is selected; the second taps
 * each entry and checks the intent it starts. StartApp.prepareHost() runs before each test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.ChoosePicActivity;
import flc.ast.activity.DocBaseActivity;
import flc.ast.activity.FaceActivity;
import flc.ast.activity.GoodWallpaperActivity;
import flc.ast.activity.MadeWallpaperActivity;
import flc.ast.activity.MergePhotoActivity;
import flc.ast.activity.MyCollectActivity;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.IconFragment;
import host.StartApp;
import wfbb.wmbz.zawe.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() throws Exception {
        StartApp.prepareHost();
    }

    @Test
    public void tabsSwitchBetweenTheAvatarAndIconPages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Index 0 and 1 follow the order the fragments were added. The avatar page starts visible
        // and the icon page starts hidden.
        Fragment head = home.getSupportFragmentManager().getFragments().get(0);
        Fragment icon = home.getSupportFragmentManager().getFragments().get(1);
        assertTrue(head instanceof HeadFragment);
        assertTrue(icon instanceof IconFragment);
        assertTrue(head.isVisible());
        assertTrue(icon.isHidden());

        // A single tap on tvIcon must both swap the two fragments' visibility and move the
        // selected state from tvHead to tvIcon.
        home.mDataBinding.tvIcon.performClick();
        assertTrue(head.isHidden());
        assertTrue(icon.isVisible());
        assertTrue(home.mDataBinding.tvIcon.isSelected());
        assertFalse(home.mDataBinding.tvHead.isSelected());
    }

    @Test
    public void eachEntryOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // ids and screens are parallel arrays: tapping ids[i] must start screens[i]. Both must
        // keep the same order and length when an entry is added.
        int[] ids = {R.id.tvGoodWallpaper, R.id.tvMadeWallpaper, R.id.tvMergePhoto, R.id.tvFace, R.id.tvDoc,
                R.id.tvCollect, R.id.tvFilter, R.id.tvSticker, R.id.tvMirror, R.id.tvRound};
        Class<?>[] screens = {GoodWallpaperActivity.class, MadeWallpaperActivity.class, MergePhotoActivity.class,
                FaceActivity.class, DocBaseActivity.class, MyCollectActivity.class, ChoosePicActivity.class,
                ChoosePicActivity.class, ChoosePicActivity.class, ChoosePicActivity.class};
        for (int i = 0; i < ids.length; i++) {
            home.findViewById(ids[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the start caused by its own click.
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (screens[i] == ChoosePicActivity.class) {
                // the photo tools are filter 1, sticker 2, mirror 3 and round corners 4
                assertEquals(i - 5, ChoosePicActivity.sType);
            }
            // The target is built from the recorded intent so that any extras it carries reach it.
            // A screen that finishes itself during setup fails the check below.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
            assertFalse(screen.isFinishing());
        }
    }
}
