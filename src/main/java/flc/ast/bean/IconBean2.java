package flc.ast.bean;

/**
 * An icon of an icon theme, or a theme itself, with its title.
 */
public class IconBean2 {

    public int iconRes;
    public String title;

    public IconBean2(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
