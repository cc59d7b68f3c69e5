import java.awt.Color;

/**
 * Team checks on entities by the colour code that leads their name, and the marked (aimed at)
 * entity.
 */
public class TeamManager {

    private static final String CODES = "0123456789abcdef";
    private static final int[] COLORS = {0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA,
            0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF};

    public final BooleanSetting enabled = BooleanSetting.create(this, "Teams", true);
    public final ColorSetting trackerColor = ColorSetting.fromColor(this, "Team colour", new Color(85, 255, 85));
    public final BooleanSetting markEnabled = BooleanSetting.create(this, "Mark target", true);
    public final ColorSetting accentColor = ColorSetting.fromColor(this, "Accent colour", new Color(66, 134, 244));

    /** The team of a name is its first colour code, "" when it has none. */
    public Team getTeamByName(String name) {
        if (name != null) {
            for (int i = 0; i + 1 < name.length(); i++) {
                if (name.charAt(i) == '\u00a7' && CODES.indexOf(Character.toLowerCase(name.charAt(i + 1))) >= 0) {
                    return new Team(name.substring(i, i + 2));
                }
            }
        }
        return new Team("");
    }

    private static String nameOf(ValueHolder2 entity) {
        return entity == null || entity.isEmpty() ? null : new EntityProxy(entity.getValue()).getCustomName();
    }

    private static boolean isSelf(ValueHolder2 entity) {
        LabelAccessor player = Minecraft.getPlayer();
        return entity != null && player != null && !player.isEmpty() && player.getValue() == entity.getValue();
    }

    public boolean isTeammate(ValueHolder2 entity) {
        LabelAccessor player = Minecraft.getPlayer();
        if (entity == null || entity.isEmpty() || player == null || player.isEmpty()) {
            return false;
        }
        String own = getTeamByName(new EntityProxy(player.getValue()).getCustomName()).getColorCode();
        return !own.isEmpty() && own.equals(getTeamByName(nameOf(entity)).getColorCode());
    }

    public boolean isTracked(ValueHolder2 entity) {
        return isTeammate(entity);
    }

    /** True for the player itself and, with teams on, for its teammates: those are left out. */
    public boolean passesFilter(ValueHolder2 entity) {
        return isSelf(entity) || enabled.getValue() && isTeammate(entity);
    }

    public boolean isIgnored(ValueHolder2 entity) {
        return passesFilter(entity);
    }

    public boolean shouldTarget(ValueHolder2 entity, boolean includeSelf) {
        return includeSelf && isSelf(entity) || !passesFilter(entity);
    }

    /** The colour of the entity's team; without a team, the accent colour if asked, else white. */
    public Color getEntityColor(ValueHolder2 entity, boolean accentFallback) {
        String code = getTeamByName(nameOf(entity)).getColorCode();
        if (code.isEmpty()) {
            return accentFallback ? accentColor.getColor() : Color.WHITE;
        }
        return new Color(COLORS[CODES.indexOf(Character.toLowerCase(code.charAt(1)))]);
    }

    public Color getDefaultColor(ValueHolder2 entity) {
        return getEntityColor(entity, false);
    }

    public boolean isMarked(ValueHolder2 entity) {
        DataHolder target = GameAccess.getCrosshairTarget();
        return entity != null && !target.isEmpty() && target.getValue() == entity.getValue();
    }

    /** True while the crosshair is on an entity and marking is on. */
    public boolean canHighlight() {
        return markEnabled.getValue() && !GameAccess.getCrosshairTarget().isEmpty();
    }

    public static class Team {
        private final String colorCode;

        Team(String colorCode) {
            this.colorCode = colorCode;
        }

        public String getColorCode() {
            return colorCode;
        }
    }
}
