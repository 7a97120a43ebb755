package flc.ast.bean;

/**
 * A featured avatar with its hot number.
 */
public class IconBean {

    public String iconUrl;
    public int hotNumber;

    /**
     * hotNumber is stored as given. Nothing here bounds or formats it.
     */
    public IconBean(String iconUrl, int hotNumber) {
        this.iconUrl = iconUrl;
        this.hotNumber = hotNumber;
    }
}
