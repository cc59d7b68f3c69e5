/**
 * A named property with its default in string form and a description.
 */
public class Option {

    private final String name;
    private final String value;
    private final String description;

    public Option(String name, String value, String description) {
        this.name = name;
        this.value = value;
        this.description = description;
    }
}
