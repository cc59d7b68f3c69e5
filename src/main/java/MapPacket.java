import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A numbered table of int values by int key. Wire order: table number, entry count, then key and
 * value for each entry.
 */
public class MapPacket implements Packet2 {
    private int table;
    private final Map values = new LinkedHashMap();

    public MapPacket() {
    }

    public MapPacket(int table, Map values) {
        this.table = table;
        this.values.putAll(values);
    }

    @Override
    public void read(PacketBuffer buffer) {
        this.table = buffer.readVarInt();
        int count = buffer.readVarInt();
        for (int i = 0; i < count; ++i) {
            this.values.put(buffer.readInt(), buffer.readInt());
        }
    }

    @Override
    public void write(PacketBuffer buffer) {
        buffer.writeVarInt(this.table);
        buffer.writeVarInt(this.values.size());
        for (Object e : this.values.entrySet()) {
            Map.Entry entry = (Map.Entry)e;
            buffer.writeInt(((Number)entry.getKey()).intValue());
            buffer.writeInt(((Number)entry.getValue()).intValue());
        }
    }

    public int getTable() {
        return this.table;
    }

    public Map getValues() {
        return this.values;
    }
}
