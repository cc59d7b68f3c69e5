import java.util.Comparator;

/**
 * Orders modules by name, ignoring case.
 */
public class NameComparator implements Comparator<Module2> {
    @Override
    public int compare(Module2 first, Module2 second) {
        return String.CASE_INSENSITIVE_ORDER.compare(first.getName(), second.getName());
    }
}
