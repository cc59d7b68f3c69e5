/**
 * The player's view state: the HUD scale, the hide-own-name option and whether the game is
 * paused.
 */
public class PlayerState {

    private final Resolution resolution;
    public final BooleanSetting hideOwn = BooleanSetting.create(this, "Hide own name", false);

    public PlayerState(Resolution resolution) {
        this.resolution = resolution;
    }

    public double getScale() {
        return resolution.getScale();
    }

    public boolean isPaused() {
        return Minecraft.isGamePaused();
    }
}
