// Static access to the game's player, world, screen and player controller.
public class MinecraftWrapper {

    public static LabelAccessor getPlayer() {
        return Minecraft.getPlayer();
    }

    public static World getWorld() {
        return Minecraft.getWorld();
    }

    public static ValueHolder2 getCurrentScreen() {
        return Minecraft.getCurrentScreen();
    }

    public static PlayerController getPlayerController() {
        return Minecraft.getPlayerController();
    }
}
