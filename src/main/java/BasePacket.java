import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * An int-valued command with a type id and a list of extra ints that follow the value on the wire.
 */
public abstract class BasePacket {
    protected int value;
    private final List extra = new ArrayList();

    protected BasePacket(int value) {
        this.value = value;
    }

    public abstract int getType();

    public abstract void writeTo(PacketBuffer packetBuffer);

    public abstract BasePacket copy(Map map);

    /**
     * Extra ints: their count, then each one.
     */
    protected void writeExtra(PacketBuffer packetBuffer) {
        packetBuffer.writeVarInt(this.extra.size());
        for (Object value : this.extra) {
            packetBuffer.writeInt((Integer)value);
        }
    }

    protected BasePacket copyFrom(BasePacket other) {
        this.extra.clear();
        this.extra.addAll(other.extra);
        return this;
    }
}
