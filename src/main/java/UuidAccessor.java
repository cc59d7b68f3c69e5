import java.util.UUID;

/** A player's profile: the id and the name that goes with it. */
public class UuidAccessor extends ValueHolder2 {

    public UuidAccessor(Object uuid) {
        super(uuid);
    }

    public UUID getUuid() {
        return (UUID) this.value;
    }

    /** The name of the player in the world with this id; null when none is. */
    public String getName() {
        HostGame game = HostGame.get();
        if (game.world != null) {
            for (HostPlayer player : game.world.getPlayers()) {
                if (player.uuid.equals(this.value)) {
                    return player.name;
                }
            }
        }
        return game.player != null && game.player.uuid.equals(this.value) ? game.player.name : null;
    }
}
