import java.lang.reflect.InvocationHandler;

/**
 * The invocation handler behind a generated proxy.
 */
public interface ProxyInvocationHandler extends InvocationHandler {
}
