// The parent table: what the crosshair of the game rests on, an entity or a block.
public class ParentCalls {

    public static Object getPointedEntity(ParentCalls t, Object v) {
        return v instanceof HostGame ? ((HostGame) v).pointedEntity : GameValues.get(v, "parentRef");
    }

    /** Whether a block is under the crosshair. */
    public static boolean isPointingAtBlock(ParentCalls t, Object v) {
        return v instanceof HostGame ? ((HostGame) v).pointedBlock != null : GameValues.getBoolean(v, "set");
    }
}
