public class HrefUtil {
    /**
     * "#name" and "url(#name)" both give "name".
     */
    public static String toId(String href) {
        String id = href.trim();
        if (id.startsWith("url(") && id.endsWith(")")) {
            id = id.substring(4, id.length() - 1);
        }
        return id.startsWith("#") ? id.substring(1) : id;
    }
}
