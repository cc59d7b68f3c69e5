import java.util.List;

public class RangeProxy extends ValueHolder2 {

    public RangeProxy(Object value) {
        super(value);
    }

    @SuppressWarnings("unchecked")
    public List<Object> getEntries() {
        return mappings.get().range.getList(value);
    }

    public static RangeProxy create(ImageAccessor source, ItemProxy func, ViewportProxy mode, TextPropertyAccessor viewport) {
        return new RangeProxy(mappings.get().range.createRange(source.getValue(), func.getValue(), mode.getValue(), viewport.getValue()));
    }

    public void setRange(int min, int max) {
        mappings.get().range.setRange(value, min, max);
    }

}
