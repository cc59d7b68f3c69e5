/**
 * Visitable whose process method takes a ProxyInvocationHandler, with getPending returning one.
 */
public interface PacketHandler extends Visitable {
    @Override
    void process(ProxyInvocationHandler proxy);
    ProxyInvocationHandler getPending();
}
