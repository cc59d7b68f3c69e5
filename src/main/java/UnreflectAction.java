/*
 * Builds a MethodHandle for a method declared directly on owner, including a private one, and
 * exposes it through run so the action can be passed to AccessController.doPrivileged.
 */
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.security.PrivilegedExceptionAction;

class UnreflectAction implements PrivilegedExceptionAction {
    final String methodName;
    final Class[] parameterTypes;
    final Class owner;
    
    UnreflectAction(final Class owner, final String methodName, final Class[] parameterTypes) {
        this.owner = owner;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }
    
    public MethodHandle unreflect() throws IllegalAccessException, NoSuchMethodException, SecurityException {
        final Method m = this.owner.getDeclaredMethod(this.methodName, this.parameterTypes);
        // Accessibility is on only while the lookup converts the method; the handle keeps working
        // after it is switched back off.
        m.setAccessible(true);
        final MethodHandle mh = MethodHandles.lookup().unreflect(m);
        m.setAccessible(false);
        return mh;
    }
    
    @Override
    public Object run() throws Exception {
        return this.unreflect();
    }
}
