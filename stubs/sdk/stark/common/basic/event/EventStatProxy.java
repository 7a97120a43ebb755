/** Stand-in for the maker's SDK class stark.common.basic.event.EventStatProxy: ad/statistics hook, does nothing here (written from its callers in flc.ast). */
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }
}
