/**
 * A packet PathTracer follows (EntityFlag.PATH_PACKET): the entity id it names, its kind, and the
 * slot it is shown in. The host keeps these values by name (GameValues).
 */
public class PathPacket extends ValueHolder2 {

    public PathPacket(ValueHolder2 packet) {
        super(packet.getValue());
    }

    public int getPacketId() {
        return GameValues.getInt(this.value, "entityId");
    }

    public Object getType() {
        return GameValues.get(this.value, "type");
    }

    public void setIndex(int index) {
        GameValues.set(this.value, "index", index);
    }
}
