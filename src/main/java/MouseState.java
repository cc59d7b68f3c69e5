/**
 * Mouse position in GUI coordinates, read once.
 */
public class MouseState {
    public final int x;
    public final int y;
    public final int mouseX;
    public final int mouseY;

    public MouseState(int x, int y) {
        this.x = x;
        this.y = y;
        this.mouseX = x;
        this.mouseY = y;
    }
}
