import org.jetbrains.annotations.Nullable;

/**
 * What a tracked entity holds: its held item, when it holds one.
 */
public class TargetData {
    @Nullable
    private final ItemData heldItem;

    public TargetData(@Nullable ItemData heldItem) {
        this.heldItem = heldItem;
    }

    public TargetData(PacketBuffer buffer) {
        this.heldItem = buffer.readBoolean() ? new ItemData(buffer) : null;
    }

    public void write(PacketBuffer buffer) {
        buffer.writeBoolean(this.heldItem != null);
        if (this.heldItem != null) {
            this.heldItem.write(buffer);
        }
    }

    @Nullable
    public ItemData getHeldItem() {
        return this.heldItem;
    }
}
