package flc.ast.bean;

/**
 * A filter choice: its name, its thumbnail and whether it is applied.
 */
public class FilterBean {

    public String name;
    public int imageRes;
    public boolean selected;

    /**
     * Nothing here keeps selected unique across a list of filters.
     */
    public FilterBean(String name, int imageRes, boolean selected) {
        this.name = name;
        this.imageRes = imageRes;
        this.selected = selected;
    }
}
