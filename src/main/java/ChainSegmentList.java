import java.util.ArrayList;
import java.util.List;

/**
 * Collects one attribute of each name from any number of attribute chains.
 */
final class ChainSegmentList {
    private final List attributes = new ArrayList();

    void addChain(Attribute chain) {
        for (Attribute attribute = chain; attribute != null; attribute = attribute.next) {
            if (!contains(attribute.getName())) {
                this.attributes.add(attribute);
            }
        }
    }

    private boolean contains(String name) {
        for (Object attribute : this.attributes) {
            if (((Attribute) attribute).getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    Attribute[] toArray() {
        return (Attribute[]) this.attributes.toArray(new Attribute[0]);
    }
}
