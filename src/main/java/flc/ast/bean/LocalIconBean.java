package flc.ast.bean;

/**
 * An icon of an icon theme, or a theme itself, with its title.
 */
public class LocalIconBean {

    public int iconRes;
    public String title;

    /**
     * iconRes is read as a drawable id. title is not checked for null.
     */
    public LocalIconBean(int iconRes, String title) {
        this.iconRes = iconRes;
        this.title = title;
    }
}
