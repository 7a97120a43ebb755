package flc.ast.bean;

/**
 * A wallpaper category in the classify dialog, flagged when it is the current tab.
 */
public class ClassifyBean {

    public String name;
    public boolean selected;

    /**
     * Nothing here keeps selected unique. Callers must clear the other categories themselves.
     */
    public ClassifyBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }
}
