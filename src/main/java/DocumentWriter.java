import java.util.List;

/**
 * Lays widgets out: items are added, written and removed, and flush places them all.
 */
public interface DocumentWriter {

    double getHeight();

    double getWidth();

    void writeItem(Widget2 node, Object... params);

    void flush();

    void removeItem(Widget2 item);

    List getItems();

    void addItem(Widget2 item);
}
