/**
 * Space kept around a legacy component inside its parent: top, left, bottom, right, and the
 * anchor side it sticks to.
 */
public class Insets {
    public int top;
    public int left;
    public int bottom;
    public int right;
    public int anchor;

    public Insets(int top, int left, int bottom, int right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }
}
