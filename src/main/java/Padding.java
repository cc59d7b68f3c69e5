/**
 * Another name of Insets.
 */
public class Padding extends Insets {
    public Padding(int top, int left, int bottom, int right) {
        super(top, left, bottom, right);
    }
}
