/** Finds the entity the local player looks at. */
public class Search {

    /**
     * The pointed entity, whatever its kind; else the other player nearest the line of sight within
     * range blocks and within the given angle (degrees) of it; else the local player himself.
     */
    public static EntityProxy findTarget(LabelAccessor pointed, double range, double maxAngle) {
        if (pointed.getValue() != null) {
            return new EntityProxy(pointed.getValue());
        }

        HostGame game = HostGame.get();
        if (game.player == null || game.world == null) {
            return new EntityProxy(null);
        }

        double yaw = Math.toRadians(game.player.yaw);
        double pitch = Math.toRadians(game.player.pitch);
        double lookX = -Math.sin(yaw) * Math.cos(pitch);
        double lookY = -Math.sin(pitch);
        double lookZ = Math.cos(yaw) * Math.cos(pitch);
        double eyeY = game.player.y + game.player.getEyeHeight();
        HostPlayer best = null;
        double bestAngle = Math.min(maxAngle, 180.0D);
        for (HostPlayer other : game.world.getPlayers()) {
            double dx = other.x - game.player.x;
            double dy = other.y + other.getEyeHeight() - eyeY;
            double dz = other.z - game.player.z;
            double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (other == game.player || distance == 0.0D || distance > range) {
                continue;
            }
            double cos = (dx * lookX + dy * lookY + dz * lookZ) / distance;
            double angle = Math.toDegrees(Math.acos(Math.max(-1.0D, Math.min(1.0D, cos))));
            if (angle < bestAngle) {
                bestAngle = angle;
                best = other;
            }
        }
        return new EntityProxy(best != null ? best : game.player);
    }
}
