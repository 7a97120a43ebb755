/** Stand-in for the maker's SDK class stark.common.basic.bean.SelBean: a selectable list item (written from its callers in flc.ast). */
package stark.common.basic.bean;

public class SelBean {
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
