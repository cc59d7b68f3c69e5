/**
 * What an element says besides its geometry: its id.
 */
public class SvgStyle {
    private final String id;

    public SvgStyle(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }
}
