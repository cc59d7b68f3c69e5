/**
 * What an element says besides its geometry: its id, fill and stroke.
 */
public class SvgStyle {
    private final String id;
    private final String fill;
    private final String stroke;

    public SvgStyle(String id, String fill, String stroke) {
        this.id = id;
        this.fill = fill;
        this.stroke = stroke;
    }

    public String getId() {
        return this.id;
    }

    public String getFill() {
        return this.fill;
    }

    public String getStroke() {
        return this.stroke;
    }
}
