/**
 * A number property within a range.
 */
public class FloatOption extends Option {

    private final float number;
    private final float min;
    private final float max;

    public FloatOption(String name, String value, float number, float min, float max, String description) {
        super(name, value, description);
        this.number = number;
        this.min = min;
        this.max = max;
    }
}
