/** A game object that hosts an event; a handler may flag it. */
public class HostedProxy extends ValueHolder2 {
    private boolean flag;

    public HostedProxy(Object value) {
        super(value);
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
