package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application: starts utilcodex, whose own start-up provider is not merged into the manifest.
 */
public class App extends Application {

    /**
     * Runs before any activity is created, so every screen finds utilcodex ready.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
