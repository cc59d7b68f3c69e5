/** Potion effect types the modules look for. */
public class InventoryUtil {

    /** Strength. */
    public static PotionType createType5() {
        return PotionType.fromId(5);
    }

    /** Jump boost. */
    public static PotionType createType8() {
        return PotionType.fromId(8);
    }

    /** Fire resistance. */
    public static PotionType createType12() {
        return PotionType.fromId(12);
    }

    /** The effect of that id when it does good; an empty holder for a harmful or unknown one. */
    public static PotionType createFromIndex(int id) {
        PotionType type = PotionType.fromId(id);
        return type.isHarmful() ? PotionType.fromId(0) : type;
    }
}
