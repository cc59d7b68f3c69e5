/**
 * A property chosen from the rows of a table.
 */
public class TableOption extends Option {

    private final String[][] table;

    public TableOption(String name, String value, String[][] table, String selected, String description) {
        super(name, value, description);
        this.table = table;
    }
}
