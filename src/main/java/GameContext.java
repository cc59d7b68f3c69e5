/** The local player and the screen size, for the HUD widgets. */
public class GameContext {

    public static LabelAccessor getPlayer() {
        return Minecraft.getPlayer();
    }

    public static ScreenResolution getResolution() {
        return new ScreenResolution(HostGame.get());
    }
}
