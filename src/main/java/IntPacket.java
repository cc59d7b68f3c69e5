/*
 * Packet of type 0 that writes its single int value and then the extra data from writeExtra; copy
 * rebuilds it with the same value.
 */
import java.util.Map;

public class IntPacket
extends BasePacket {
    @Override
    public BasePacket copy(Map map) {
        return new IntPacket(this.value).copyFrom(this);
    }

    @Override
    public int getType() {
        return 0;
    }

    public IntPacket(int n) {
        super(n);
    }

    @Override
    public void writeTo(PacketBuffer packetBuffer) {
        packetBuffer.writeInt(this.value);
        this.writeExtra(packetBuffer);
    }
}
