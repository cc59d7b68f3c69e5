/**
 * An image cut into a grid of equal cells, addressed by column and row.
 */
public class GlyphSheet {
    private final ColorImage image;
    private final int cellWidth;
    private final int cellHeight;

    public GlyphSheet(ColorImage image, int cellWidth, int cellHeight) {
        this.image = image;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
    }

    public int getColumnCount() {
        return this.image.getWidth() / this.cellWidth;
    }

    public int getRowCount() {
        return this.image.getHeight() / this.cellHeight;
    }

    public ColorImage getSprite(int column, int row) {
        if (column < 0 || row < 0 || column >= this.getColumnCount() || row >= this.getRowCount()) {
            throw new RuntimeException("Sprite out of range: " + column + "," + row);
        }
        return this.image.getSubImage(column * this.cellWidth, row * this.cellHeight, this.cellWidth, this.cellHeight);
    }

    public void drawAt(int x, int y, int column, int row) {
        this.getSprite(column, row).draw(x, y);
    }
}
