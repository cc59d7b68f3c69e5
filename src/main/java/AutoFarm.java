import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Harvests grown crops around the player: each tick it queues the crop blocks in reach and breaks
 * one of them.
 */
public class AutoFarm extends Module2 {
    private final Deque pending = new ArrayDeque();

    public AutoFarm() {
        super(AutoFarm.class.getSimpleName(), -11751600, Category.GOLD);
    }

    @Override
    public void onDisable() {
        this.pending.clear();
    }

    @Override
    public void onTick(ModeEntity event) {
        HostGame game = HostGame.get();
        if (game.player == null || game.world == null) {
            return;
        }

        if (this.pending.isEmpty()) {
            int px = (int) Math.floor(game.player.x);
            int py = (int) Math.floor(game.player.y);
            int pz = (int) Math.floor(game.player.z);
            for (int x = px - 4; x <= px + 4; x++) {
                for (int y = py - 1; y <= py + 2; y++) {
                    for (int z = pz - 4; z <= pz + 4; z++) {
                        if (game.world.getBlock(x, y, z) == HostBlock.CROP) {
                            this.pending.add(new BlockCoord(x, y, z));
                        }
                    }
                }
            }
        } else {
            BlockCoord pos = (BlockCoord) this.pending.poll();
            if (game.world.getBlock(pos.getX(), pos.getY(), pos.getZ()) == HostBlock.CROP) {
                game.world.setBlock(pos.getX(), pos.getY(), pos.getZ(), HostBlock.AIR);
            }
        }
    }

    public boolean hasPendingActions() {
        return this.isEnabled() && !this.pending.isEmpty();
    }
}
