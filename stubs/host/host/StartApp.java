/**
 * The start command, the host's part under Robolectric: starts the resource-server stand-in,
 * fills the media-store stand-in with sample images, grants the image permission, launches the
 * launcher activity named in the manifest, prints the visible texts and writes
 * target/screenshots/home.png, then the same for its icon tab (home-icons.png). Run it with `mvn test -Pstart`.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts the server stand-in, installs the media store with the sample images and grants the image permission. */
    public static void prepareHost() throws IOException {
        ResourceServer.start();
        File[] samples = new File("stubs/server-data/img").listFiles();
        java.util.Arrays.sort(samples);
        MediaStoreProvider.install(samples);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Runs the main looper for about the given time, so that background work can post back. */
    public static void pump(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void start() throws Exception {
        prepareHost();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        pump(3000);
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        shoot(decor, "home.png");
        // the home screen's second tab: the icon page
        activity.findViewById(wfbb.wmbz.zawe.R.id.tvIcon).performClick();
        pump(1000);
        printTexts(decor);
        shoot(decor, "home-icons.png");
        ResourceServer.stop();
    }

    private static void shoot(View decor, String name) throws IOException {
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        File out = new File("target/screenshots/" + name);
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
