/**
 * A colour property, its default written as text.
 */
public class ColorOption extends Option {

    public ColorOption(String name, String value) {
        super(name, value, null);
    }
}
