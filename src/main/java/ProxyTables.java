import java.util.function.Supplier;

// Builds the tables that bind game members by name.
public class ProxyTables {

    /**
     * The table, or null when the game lacks a member it requires: the MappingException is logged
     * and the callers that reach for that table find none.
     */
    public static <T extends ProxyBase> T bind(Supplier<T> table) {
        try {
            return table.get();
        } catch (IllegalStateException e) {
            if (!(e.getCause() instanceof MappingException)) {
                throw e;
            }
            System.err.println("Game table not bound: " + e.getMessage());
            return null;
        }
    }
}
