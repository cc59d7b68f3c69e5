/** How high a block's top face stands within its block space. */
public class BlockHeight {

    public static double getHeight(BlockId block) {
        Object value = block.getValue();
        if (value instanceof HostBlock) {
            HostBlock b = (HostBlock) value;
            return b.solid ? 1.0D : 0.0D;
        }
        return 0.0D;
    }
}
