public class ComponentRef extends TextComponentProxy {

    public ComponentRef(Object value) {
        super(value);
    }

}
