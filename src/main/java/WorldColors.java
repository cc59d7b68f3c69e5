import java.awt.Color;

/**
 * One colour per world a friend may be in, taken round a fixed palette by the world's id.
 */
public class WorldColors {
    private static final Color[] PALETTE = {
        new Color(126, 84, 217), new Color(85, 200, 110), new Color(235, 200, 70), new Color(220, 70, 70),
        new Color(70, 160, 230), new Color(230, 120, 200), new Color(240, 150, 60), new Color(160, 160, 170)
    };

    public static Color colorFor(int worldId) {
        return PALETTE[Math.floorMod(worldId, PALETTE.length)];
    }

    public static Color colorForWorld(int worldId) {
        return colorFor(worldId);
    }
}
