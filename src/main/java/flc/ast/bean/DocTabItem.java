package flc.ast.bean;

/**
 * A text-line category title, flagged when its page is shown.
 */
public class DocTabItem {

    public String title;
    public boolean selected;

    /**
     * Nothing here keeps selected unique. Callers must clear the other tabs themselves.
     */
    public DocTabItem(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }
}
