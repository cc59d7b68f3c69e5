import java.util.Deque;

public class Queue2 extends ValueHolder2 {
    public HandleRef getHead() {
        return new HandleRef(ProxyDispatcher.headOn(application.getGame().queueOps, this.value));
    }

    public Queue2(Object value) {
        super(value);
    }

    public void setColor(float r, float g, float b) {
        ProxyDispatcher.setColorOn(application.getGame().queueOps, this.value, r, g, b);
    }

    public void clear() {
        ProxyDispatcher.clearOn(application.getGame().queueOps, this.value);
    }

    public static Queue2 create() {
        return new Queue2(ProxyDispatcher.createQueue(application.getGame().queueOps));
    }

    public void flush() {
        ProxyDispatcher.flushOn(application.getGame().queueOps, this.value);
    }

    public Deque getItems() {
        return (Deque) ProxyDispatcher.itemsOn(application.getGame().queueOps, this.value);
    }

    public void push(Quaternion rotation) {
        ProxyDispatcher.pushOn(application.getGame().queueOps, this.value, rotation.getValue());
    }

    public void setOffset(double ox, double oy, double oz) {
        ProxyDispatcher.setOffsetOn(application.getGame().queueOps, this.value, ox, oy, oz);
    }

}
