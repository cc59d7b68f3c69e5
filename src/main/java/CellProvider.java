/**
 * The cell being looked at while a Sprite's grid is searched, and what is moving through it.
 */
public interface CellProvider {
    int getCellX();

    int getCellY();

    int getCellZ();

    MarkerInterface getMarker();
}
