// The enum store of the render context: named, indexed entries kept on the game.
public class EnumOps {

    public static Object readNameObject(EnumOps t, Object v, int a2) {
        return GameValues.get(v, "name");
    }

    public static String readNameLegacy(EnumOps t, Object v, int a2) {
        return GameValues.getString(v, "name");
    }

    /** The entries the store keeps on the game, in order. */
    public static Object readAllValues(EnumOps t) {
        return GameValues.getList(HostGame.get(), "enumValues");
    }

    public static Object[] readAllArray(EnumOps t) {
        return GameValues.getList(HostGame.get(), "enumValues").toArray();
    }

    /** The entry whose index is the code, or null. */
    public static Object readConstantValue(EnumOps t, int code) {
        for (Object o : GameValues.getList(HostGame.get(), "enumValues")) {
            if (GameValues.getInt(o, "index") == code) {
                return o;
            }
        }
        return null;
    }

    public static int readIndex(EnumOps t, Object v) {
        return GameValues.getInt(v, "index");
    }

    public static int readIndexLegacy(EnumOps t, Object v) {
        return GameValues.getInt(v, "index");
    }
}
