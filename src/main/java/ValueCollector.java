import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the name-value pairs of one annotation so they can be replayed later.
 */
public class ValueCollector extends ApiVisitor {
    public String name;
    public List values;

    public ValueCollector(String descriptor) {
        super(589824);
        this.name = descriptor;
    }

    @Override
    public void visit(String name, Object value) {
        this.values = Encoding.append(this.values, name);
        this.values = Encoding.append(this.values, value);
    }

    @Override
    public void visitEnd() {
    }

    public void replayTo(AnnotationVisitor visitor) {
        if (visitor == null) {
            return;
        }
        if (this.values != null) {
            for (int i = 0; i < this.values.size(); i += 2) {
                visitor.visit((String) this.values.get(i), this.values.get(i + 1));
            }
        }
        visitor.visitEnd();
    }
}
