public class ExtensionProxy extends RenderBufferHandle {

    public ExtensionProxy(Object value) {
        super(value);
    }

}
