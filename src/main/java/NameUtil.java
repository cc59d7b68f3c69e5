/** The name shown for an entity: its custom name when it has one. */
public class NameUtil {

    public static String resolveName(ValueHolder2 entity) {
        if (!(entity.getValue() instanceof HostEntity)) {
            return "";
        }
        HostEntity e = (HostEntity) entity.getValue();
        return e.customName != null && !e.customName.isEmpty() ? e.customName : e.name;
    }
}
