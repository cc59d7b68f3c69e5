/**
 * A block position drawn in the world: its block coordinates, and its corner relative to the
 * camera for rendering.
 */
public interface BlockEntry {
    int getX();

    int getY();

    int getZ();

    default double getRenderX() {
        return this.getX() - Minecraft.getCameraInterpolator().getInterpolatedX();
    }

    default double getRenderY() {
        return this.getY() - Minecraft.getCameraInterpolator().getInterpolatedY();
    }

    default double getRenderZ() {
        return this.getZ() - Minecraft.getCameraInterpolator().getInterpolatedZ();
    }
}
