/**
 * Something a proxy handler processes.
 */
public interface Visitable {
    void process(ProxyInvocationHandler proxy);
}
