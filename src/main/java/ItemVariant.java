import java.util.Map;

// One enchantment on a stack: its id and level.
public class ItemVariant extends ValueHolder2 {

    public ItemVariant(Object value) {
        super(value);
    }

    public int getKey() {
        return ((Map.Entry<Integer, Integer>) value).getKey();
    }
}
