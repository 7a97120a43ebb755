package flc.ast.bean;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

/**
 * A row of the set-icon list: the theme icon, the chosen app and whether the row is selected.
 */
public class InstallIconBean {

    public int imageRes;
    public Drawable appIcon;
    public boolean selected;
    public PackageInfo packageInfo;

    /**
     * appIcon and packageInfo are stored separately, so whoever sets them must keep them
     * describing the same app.
     */
    public InstallIconBean(int imageRes, Drawable appIcon, boolean selected, PackageInfo packageInfo) {
        this.imageRes = imageRes;
        this.appIcon = appIcon;
        this.selected = selected;
        this.packageInfo = packageInfo;
    }
}
