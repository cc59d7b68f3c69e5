// Stands in for the host game's packets from the server about an entity: the entity's id, and each
// kind's values by name.
public class HostPacket extends HostObject {

    /** An entity comes into view: the server sends its path from now on (type "path"). */
    public static class Track extends HostPacket {
        public Track(HostEntity entity) {
            super(entity);
            set("type", "path");
        }
    }

    /** An entity moved to where it now is. */
    public static class Move extends HostPacket {
        public Move(HostEntity entity) {
            super(entity);
        }
    }

    public HostPacket(HostEntity entity) {
        set("entityId", entity.id);
    }
}
