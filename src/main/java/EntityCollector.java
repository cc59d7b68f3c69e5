import java.util.ArrayList;
import java.util.List;

/**
 * The types a method's descriptor names: its parameters, then its return type.
 */
public class EntityCollector {

    private final Callback2 method;
    private final List<String> types = new ArrayList<>();

    public EntityCollector(Callback2 method) {
        this.method = method;
    }

    public void collect() {
        types.clear();
        String descriptor = method.value;
        int i = 1;
        while (i < descriptor.length()) {
            char c = descriptor.charAt(i);
            if (c == ')') {
                i++;
                continue;
            }
            int start = i;
            while (descriptor.charAt(i) == '[') {
                i++;
            }
            i = descriptor.charAt(i) == 'L' ? descriptor.indexOf(';', i) + 1 : i + 1;
            types.add(descriptor.substring(start, i));
        }
    }
}
