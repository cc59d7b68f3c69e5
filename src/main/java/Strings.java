/**
 * The lookup of the client's hidden strings. Every form returns the placeholder "#" + id: the
 * table of texts is not part of this code.
 */
public final class Strings {
    private Strings() {
    }

    public static String get(int id) {
        return "#" + id;
    }

    public static String getString(int id) {
        return get(id);
    }

    public static String lookup(int id) {
        return get(id);
    }

    public static String text(int id) {
        return get(id);
    }

    public static String lookupString(int id) {
        return get(id);
    }

    public static String decode(int id) {
        return get(id);
    }
}
