import java.util.ArrayList;
import java.util.List;

/**
 * The game's potion effects by id (1 to 23): the icon each has on the inventory sheet, whether it
 * acts at once, and how long it lasts.
 */
public class PotionType extends ValueHolder2 {
    private static final int[] HARMFUL = { 2, 4, 7, 9, 15, 17, 18, 19, 20 };
    private static final List TYPES = new ArrayList();

    static {
        for (int id = 1; id <= 23; id++) {
            TYPES.add(new PotionType(id));
        }
    }

    private PotionType(Integer id) {
        super(id);
    }

    public static PotionType[] values() {
        return (PotionType[]) TYPES.toArray(new PotionType[0]);
    }

    /** The type of that id; an empty holder for an unknown id. */
    public static PotionType fromId(int id) {
        return id >= 1 && id <= TYPES.size() ? (PotionType) TYPES.get(id - 1) : new PotionType(null);
    }

    public int getId() {
        return this.isEmpty() ? 0 : ((Integer) this.value).intValue();
    }

    /** The icon's place on the inventory sheet, eight to a row. */
    public int getIndex() {
        return this.getId() - 1;
    }

    /** Instant health (6) and instant damage (7) act at once and have no status icon. */
    public boolean isInstant() {
        return this.getId() == 6 || this.getId() == 7;
    }

    /** True when the effect shows an icon on the inventory sheet. */
    public boolean isHidden() {
        return !this.isEmpty() && !this.isInstant();
    }

    public boolean isHarmful() {
        for (int id : HARMFUL) {
            if (id == this.getId()) {
                return true;
            }
        }
        return false;
    }

    /** Ticks a potion of this effect lasts: three minutes, one tick for an instant one. */
    public int getCooldown() {
        return this.isInstant() ? 1 : 3600;
    }

    public String getTranslationKey() {
        return String.valueOf(this.getId());
    }
}
