// Stands in for the host game's dropped item entity.
public class HostItemEntity extends HostEntity {

    public HostItemStack stack;

    public HostItemEntity(HostItemStack stack) {
        super("item");
        this.stack = stack;
        this.width = 0.25F;
        this.height = 0.25F;
    }
}
