import org.jetbrains.annotations.Nullable;

/**
 * A pinged location: a point (x, y, z), a block (block x, y, z) or an entity (entity id, kind and
 * x, y, z). The fields a type does not use stay null and are not sent.
 */
public class LocationData {
    private final LocationType type;
    @Nullable
    private Double x;
    @Nullable
    private Double y;
    @Nullable
    private Double z;
    @Nullable
    private Integer blockX;
    @Nullable
    private Integer blockY;
    @Nullable
    private Integer blockZ;
    @Nullable
    private Long entityId;
    @Nullable
    private Integer kind;

    private LocationData(LocationType type) {
        this.type = type;
    }

    public static LocationData ofPosition(double x, double y, double z) {
        LocationData data = new LocationData(LocationType.POSITION);
        data.x = x;
        data.y = y;
        data.z = z;
        return data;
    }

    public static LocationData ofBlock(int x, int y, int z) {
        LocationData data = new LocationData(LocationType.BLOCK);
        data.blockX = x;
        data.blockY = y;
        data.blockZ = z;
        return data;
    }

    public static LocationData ofEntity(long entityId, int kind, double x, double y, double z) {
        LocationData data = new LocationData(LocationType.ENTITY);
        data.entityId = entityId;
        data.kind = kind;
        data.x = x;
        data.y = y;
        data.z = z;
        return data;
    }

    public LocationData(PacketBuffer buffer) {
        this.type = buffer.readEnum(LocationType.class);
        if (this.type == LocationType.BLOCK) {
            this.blockX = buffer.readInt();
            this.blockY = buffer.readInt();
            this.blockZ = buffer.readInt();
            return;
        }
        if (this.type == LocationType.ENTITY) {
            this.entityId = buffer.readLong();
            this.kind = buffer.readVarInt();
        }
        this.x = buffer.readDouble();
        this.y = buffer.readDouble();
        this.z = buffer.readDouble();
    }

    public void write(PacketBuffer buffer) {
        buffer.writeEnum(this.type);
        if (this.type == LocationType.BLOCK) {
            buffer.writeInt(this.blockX);
            buffer.writeInt(this.blockY);
            buffer.writeInt(this.blockZ);
            return;
        }
        if (this.type == LocationType.ENTITY) {
            buffer.writeLong(this.entityId);
            buffer.writeVarInt(this.kind);
        }
        buffer.writeDouble(this.x);
        buffer.writeDouble(this.y);
        buffer.writeDouble(this.z);
    }

    public LocationType getType() {
        return this.type;
    }

    @Nullable
    public Double getX() {
        return this.x;
    }

    @Nullable
    public Double getY() {
        return this.y;
    }

    @Nullable
    public Double getZ() {
        return this.z;
    }

    @Nullable
    public Integer getBlockX() {
        return this.blockX;
    }

    @Nullable
    public Integer getBlockY() {
        return this.blockY;
    }

    @Nullable
    public Integer getBlockZ() {
        return this.blockZ;
    }

    @Nullable
    public Long getEntityId() {
        return this.entityId;
    }

    @Nullable
    public Integer getKind() {
        return this.kind;
    }
}
