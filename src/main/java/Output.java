/**
 * Where a label and its values are printed.
 */
public interface Output {

    void print(String label, String[] values);
}
