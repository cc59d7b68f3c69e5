import java.util.ArrayList;
import java.util.List;

/**
 * A class as a tree: its internal name, its fields and its methods.
 */
public class Event2 {
    public String owner;
    public List fields = new ArrayList();
    public List callbacks = new ArrayList();

    public Event2(String owner) {
        this.owner = owner;
    }
}
