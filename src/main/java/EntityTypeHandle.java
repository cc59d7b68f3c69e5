// A block material of the game: air, a liquid, a ladder, ...
public class EntityTypeHandle extends BlockId {

    public EntityTypeHandle(Object value) {
        super(value);
    }

    public static EntityTypeHandle getAir() {
        return new EntityTypeHandle(HostBlock.AIR);
    }

    public static EntityTypeHandle getLadder() {
        return new EntityTypeHandle(HostBlock.LADDER);
    }

    public boolean isLiquid() {
        return value != null && ((HostBlock) value).isLiquid();
    }
}
