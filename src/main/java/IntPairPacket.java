/*
 * Packet of type 1 holding two ints, the inherited value and the public extra field. writeTo
 * writes both with writeInts before writeExtra, and copy carries both into the new instance.
 */
import java.util.Map;

public class IntPairPacket
extends BasePacket {
    public int extra;

    @Override
    public int getType() {
        return 1;
    }

    public void setValue(int n) {
        this.value = n;
    }

    public IntPairPacket(int n, int n2) {
        super(n);
        this.extra = n2;
    }

    @Override
    public void writeTo(PacketBuffer packetBuffer) {
        packetBuffer.writeInts(this.value, this.extra);
        this.writeExtra(packetBuffer);
    }

    @Override
    public BasePacket copy(Map map) {
        return new IntPairPacket(this.value, this.extra).copyFrom(this);
    }
}
