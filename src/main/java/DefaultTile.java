/**
 * Another name of Constraints.
 */
public class DefaultTile extends Constraints {
    public DefaultTile(double offsetX, double offsetY, int columns, int rows, Insets insets) {
        super(offsetX, offsetY, columns, rows, insets);
    }
}
