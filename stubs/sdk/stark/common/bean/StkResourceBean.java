/** Stand-in for the maker's SDK class stark.common.bean.StkResourceBean: one resource of a tag, read from JSON (written from its callers in flc.ast). */
package stark.common.bean;

import stark.common.basic.bean.SelBean;

public class StkResourceBean extends SelBean {
    private String read_url;

    public String getRead_url() {
        return read_url;
    }
}
