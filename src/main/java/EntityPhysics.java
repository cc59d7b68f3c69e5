/** Moves a copy of the player ahead tick by tick, to see where it will be. */
public class EntityPhysics {

    /** A copy of the player that can be moved without moving the player. */
    public static LayoutProxy createRenderer() {
        HostPlayer player = HostGame.get().player;
        HostEntity copy = new HostEntity(player == null ? "" : player.name);
        if (player != null) {
            copy.world = player.world;
            copy.setPosition(player.x, player.y, player.z);
            copy.motionX = player.motionX;
            copy.motionY = player.motionY;
            copy.motionZ = player.motionZ;
            copy.onGround = player.onGround;
            copy.width = player.width;
            copy.height = player.height;
        }
        return new LayoutProxy(copy);
    }

    /** One tick of movement: gravity and drag as the game applies them. */
    public static void updateMotion(LayoutProxy entity) {
        HostEntity e = (HostEntity) entity.getValue();
        e.move(e.motionX, e.motionY, e.motionZ);
        e.motionY = (e.motionY - 0.08D) * 0.98D;
        float drag = e.onGround ? 0.546F : 0.91F;
        e.motionX *= drag;
        e.motionZ *= drag;
        if (e.onGround) {
            e.motionY = 0.0D;
        }
    }
}
