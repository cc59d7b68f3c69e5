/** A player of the world, found by name. */
public class PlayerEntity extends ValueHolder2 {

    public PlayerEntity(Object player) {
        super(player);
    }

    public UuidAccessor getProfile() {
        return new UuidAccessor(this.value instanceof HostEntity ? ((HostEntity) this.value).uuid : null);
    }
}
