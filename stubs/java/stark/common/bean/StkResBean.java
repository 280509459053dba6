// Stand-in for the maker's resource bean: one resource of the resource server, its picture address
// and its thumbnail address.
package stark.common.bean;

public class StkResBean {
    private final String url;
    private final String thumbUrl;

    public StkResBean(String url, String thumbUrl) {
        this.url = url;
        this.thumbUrl = thumbUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
