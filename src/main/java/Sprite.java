/**
 * A grid of cells, some of them occupied.
 */
public interface Sprite {
    int getWidth();

    int getHeight();

    boolean isOccupied(CellProvider context, int x, int y);
}
