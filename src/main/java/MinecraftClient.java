// Static access to the game's scaled screen size.
public class MinecraftClient {

    public static int getScaledWidth() {
        return Minecraft.getScaledWidth();
    }

    public static int getScaledHeight() {
        return Minecraft.getScaledHeight();
    }
}
