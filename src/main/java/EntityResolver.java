/**
 * An entity packet (EntityFlag.ENTITY_PACKET) read for the entity it names.
 */
public class EntityResolver extends ValueHolder2 {

    public EntityResolver(ValueHolder2 packet) {
        super(packet.getValue());
    }

    /** The entity of that id in the world, or an empty holder. */
    public EntityProxy resolve(World world) {
        return world.getPoint(GameValues.getInt(this.value, "entityId"));
    }
}
