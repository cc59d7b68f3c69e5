/*
 * Defines a fixed set of colour categories, each with a display name, a code and a packed ARGB
 * int, held in public static fields. clinitProxy must run first: it builds the instances, fills
 * the list that values() returns and sets the shared labels array. clearAll later empties and
 * nulls that list and most of the fields, after which values() returns null.
 */
import java.util.ArrayList;
import java.util.List;

public class Category implements Named {
    public static Category WHITE;
    public static Category BLACK;
    public static Category PINK;
    public static Category LIGHT_BLUE;
    public static Category GREEN;
    public static Category CYAN;
    public static Category GOLD;
    public static Category RED;
    /**
     * Holds eight categories in the order WHITE, PINK, GREEN, LIGHT_BLUE, CYAN, GOLD, RED, BLACK;
     * values() hands out this list itself, so callers share it.
     */
    private static List allColours;
    private final String displayName;
    private final String code;
    private final int argb;
    private static String[] labels;

    /**
     * Every category gets a null display name, so getName and toString return null; BLACK, CYAN,
     * GOLD, RED and WHITE go through the two-argument constructor, while PINK, GREEN and
     * LIGHT_BLUE get a null code.
     */
    static void clinitProxy() {
        BLACK = new Category(null, -2914273);
        CYAN = new Category(null, -14970556);
        PINK = new Category(null, null, -2745594);
        GREEN = new Category(null, null, -2419323);
        LIGHT_BLUE = new Category(null, null, -7926107);
        setLabels(new String[5]);
        GOLD = new Category(null, -12170992);
        RED = new Category(null, -666558);
        WHITE = new Category(null, 0);
        allColours = new ArrayList<Category>();
        allColours.add(WHITE);
        allColours.add(PINK);
        allColours.add(GREEN);
        allColours.add(LIGHT_BLUE);
        allColours.add(CYAN);
        allColours.add(GOLD);
        allColours.add(RED);
        allColours.add(BLACK);
    }

    public static String[] getLabels() {
        return labels;
    }

    /**
     * The list is cleared before it is dropped, so a caller still holding the list from values()
     * sees it empty.
     */
    public static void clearAll() {
        allColours.clear();
        allColours = null;
        BLACK = null;
        PINK = null;
        CYAN = null;
        LIGHT_BLUE = null;
        GREEN = null;
        GOLD = null;
        WHITE = null;
    }

    @Override
    public String getName() {
        return displayName;
    }

    public String getCode() {
        return code;
    }

    /**
     * Supplies a fixed empty code for categories built without one.
     */
    private Category(String displayName, int argb) {
        this(displayName, "", argb);
    }

    public int getArgb() {
        return argb;
    }

    private Category(String displayName, String code, int argb) {
        this.displayName = displayName;
        this.code = code;
        this.argb = argb;
    }

    public static void setLabels(String[] labels) {
        Category.labels = labels;
    }

    @Override
    public String toString() {
        return displayName;
    }

    public static List values() {
        return allColours;
    }
}
