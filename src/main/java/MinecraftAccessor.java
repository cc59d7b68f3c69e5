// Static access to the game's timer, world, player, camera and display height.
public class MinecraftAccessor {

    public static GameTimer getTimer() {
        return Minecraft.getTimer();
    }

    public static World getWorld() {
        return Minecraft.getWorld();
    }

    public static LabelAccessor getPlayer() {
        return Minecraft.getPlayer();
    }

    public static LabelAccessor getCameraEntity() {
        return Minecraft.getCameraEntity();
    }

    public static int getDisplayHeight() {
        return HostGame.get().displayHeight;
    }
}
