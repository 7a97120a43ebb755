/** Stand-in for the maker's SDK class stark.common.bean.StkChildResourceBean: a child tag, read from JSON (written from its callers in flc.ast). */
package stark.common.bean;

public class StkChildResourceBean {
    private String alias;
    private String hashid;
    private String url;

    public String getAlias() {
        return alias;
    }

    public String getHashid() {
        return hashid;
    }

    public String getUrl() {
        return url;
    }
}
