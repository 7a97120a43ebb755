/** Stand-in for the maker's shortcut module class ShortcutHelper (written from its callers in flc.ast). */
package com.stark.shortcut;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.blankj.utilcode.util.Utils;

public class ShortcutHelper {

    /** Asks the launcher to pin a shortcut that opens the package's launch activity; false if refused. */
    public static boolean addShortcut(String label, IconCompat icon, String packageName) {
        Context context = Utils.getApp();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null || !ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            return false;
        }
        ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, packageName + ":" + System.currentTimeMillis())
                .setShortLabel(label == null || label.isEmpty() ? packageName : label)
                .setIcon(icon)
                .setIntent(intent)
                .build();
        return ShortcutManagerCompat.requestPinShortcut(context, info, null);
    }
}
