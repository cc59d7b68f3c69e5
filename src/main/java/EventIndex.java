import java.util.ArrayList;
import java.util.List;

/**
 * The methods of one class, each as its name and descriptor.
 */
public class EventIndex {

    public final List entries = new ArrayList();
}
