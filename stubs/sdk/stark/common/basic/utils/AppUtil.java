/** Stand-in for the maker's SDK class stark.common.basic.utils.AppUtil (written from its callers in flc.ast). */
package stark.common.basic.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class AppUtil {
    /** Installed packages that have a launcher activity. */
    public static List<PackageInfo> getPackagesWithLaunchIntent() {
        PackageManager pm = Utils.getApp().getPackageManager();
        List<PackageInfo> list = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            if (pm.getLaunchIntentForPackage(info.packageName) != null) list.add(info);
        }
        return list;
    }
}
