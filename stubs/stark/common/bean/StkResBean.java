// Stand-in for the maker's resource bean (not served): one catalogue item as the resource API
// sends it (Gson reads the fields by name).
package stark.common.bean;

public class StkResBean {
    private String hashid;
    private String name;
    private String url;
    private String thumbUrl;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
