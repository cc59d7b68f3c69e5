/**
 * A whole-number property.
 */
public class IntOption extends Option {

    private final int number;

    public IntOption(String name, String value, int number, String description) {
        super(name, value, description);
        this.number = number;
    }
}
