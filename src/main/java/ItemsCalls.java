import java.util.Map;

public class ItemsCalls {

    public static void setTracking(ItemsCalls t, Object v, boolean a2) {
        GameValues.set(v, "tracking", a2);
    }

    /** Equipment slot n of a living entity: 0 the held stack, 1 to 4 the armour from the boots up. */
    public static Object getItem(ItemsCalls t, Object v, int a2) {
        HostLiving e = (HostLiving) v;
        return a2 == 0 ? e.getHeldItem() : e.armor[a2 - 1];
    }

    public static Object getArmorItems(ItemsCalls t, Object v) {
        return java.util.Arrays.asList(((HostLiving) v).armor);
    }

    public static boolean isEmpty(ItemsCalls t, Object v) {
        return GameValues.getBoolean(v, "empty");
    }

    public static Map<Object, Object> getProperties(ItemsCalls t, Object v) {
        return (Map<Object, Object>) GameValues.get(v, "properties");
    }
}
