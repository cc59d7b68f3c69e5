import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The local player's items by slot. Wire order: entry count, then slot and item for each entry.
 */
public class ItemMapPacket implements Packet2 {
    private final Map items = new LinkedHashMap();

    public ItemMapPacket() {
    }

    public ItemMapPacket(Map items) {
        this.items.putAll(items);
    }

    @Override
    public void read(PacketBuffer buffer) {
        int count = buffer.readVarInt();
        for (int i = 0; i < count; ++i) {
            this.items.put(buffer.readVarInt(), new ItemData(buffer));
        }
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeVarInt(this.items.size());
        for (Object e : this.items.entrySet()) {
            Map.Entry entry = (Map.Entry)e;
            buffer.writeVarInt((Integer)entry.getKey());
            ((ItemData)entry.getValue()).write(buffer);
        }
    }

    public Map getItems() {
        return this.items;
    }
}
