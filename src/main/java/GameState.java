// Static access to the game state a target HUD follows: the local player, the world's entities, the block aimed at.
public class GameState {

    public static LabelAccessor getLocalPlayer() {
        return Minecraft.getPlayer();
    }

    public static World getTargetSet() {
        return Minecraft.getWorld();
    }

    public static BlockState getTargetedBlock() {
        return Minecraft.getTargetBlock();
    }
}
