import java.util.List;

/**
 * A component that lays out others: the click GUI reaches its children through it.
 */
public interface LayoutData {

    List getChildren();

    BaseComponent getLayout();
}
