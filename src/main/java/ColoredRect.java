import java.awt.Color;

/**
 * A block found by a search: x, y and z (kept in width), the block id (kept in height), the fill
 * colour and the line colour.
 */
public class ColoredRect {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final Color color;
    public final Color lineColor;

    public ColoredRect(int x, int y, int z, int id, Color color, Color lineColor) {
        this.x = x;
        this.y = y;
        this.width = z;
        this.height = id;
        this.color = color;
        this.lineColor = lineColor;
    }

    /** The block is still there. */
    public boolean isAlive() {
        World world = Minecraft.getWorld();
        return world.isPresent() && BlockId.getId(world.getVoxel(this.x, this.y, this.width)) == this.height;
    }
}
