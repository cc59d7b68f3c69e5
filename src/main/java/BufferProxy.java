import java.nio.FloatBuffer;
import java.util.List;

public class BufferProxy extends PositionProxy {

    public BufferProxy(Object value) {
        super(value);
    }

    @SuppressWarnings("unchecked")
    public List<Float> getValues() {
        return (List<Float>) BufferCalls.getValues(mappings.get().buffer, value);
    }

    public BufferHandle getValueHandle() {
        return new BufferHandle(BufferCalls.getHandle(mappings.get().buffer, value));
    }

    public void setValues(List<Float> values) {
        BufferCalls.setValues(mappings.get().buffer, value, values);
    }

    public FloatBuffer getFloatBuffer() {
        return BufferCalls.getFloatBuffer(mappings.get().buffer, value);
    }

}
