/**
 * Class handles the target HUD tells entities apart by; kinds the stand-in game lacks are
 * Void.class, which no object is an instance of.
 */
public class FlagEntity {
    private static final Class NONE = Void.class;

    public static Class TARGET_BLOCK = HostBlock.class;
    public static Class HAS_ARMOR = HostLiving.ArmorStand.class;
    public static Class HEAD_RENDER = HostPlayer.class;
    public static Class OFFHAND = NONE;
    public static Class SNEAKING = NONE;
    public static Class IS_TARGET = HostLiving.class;
    public static Class IS_FRIEND = NONE;
}
