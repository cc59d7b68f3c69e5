public class AttributeOps {

    public static Object readAttributes(AttributeOps t, Object v) {
        return GameValues.get(v, "attributes");
    }
}
