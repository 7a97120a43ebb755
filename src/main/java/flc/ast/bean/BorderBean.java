package flc.ast.bean;

/**
 * A border or background choice: its thumbnail and its colour (0 for none).
 */
public class BorderBean {

    public int imageRes;
    public int color;

    /**
     * Fields stay public and mutable. Nothing here checks imageRes.
     */
    public BorderBean(int imageRes, int color) {
        this.imageRes = imageRes;
        this.color = color;
    }
}
