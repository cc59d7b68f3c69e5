import java.util.Arrays;
import java.util.List;

/**
 * State of a module's feature (ModuleBase: DONE means available) and the regions RegionSelectPanel
 * offers, one label per value.
 */
public enum StatusType {
    RUNNING,
    DONE,
    FAILED;

    public String getName() {
        return this.name();
    }

    public static List getValues() {
        return Arrays.asList(values());
    }
}
