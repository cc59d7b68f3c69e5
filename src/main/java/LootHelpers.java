// The game's damage sources: the damage an entity deals, named for its kind, with the entity as attacker.
public class LootHelpers {

    public static Object of(LootHelpers t, Object entity) {
        HostObject source = new HostObject();
        source.set("name", entity instanceof HostPlayer ? "player" : "mob");
        source.set("attacker", entity);
        return source;
    }

    public static String getName(LootHelpers t, Object source) {
        return GameValues.getString(source, "name");
    }

    public static Object getTable(LootHelpers t, Object source) {
        return GameValues.get(source, "attacker");
    }
}
