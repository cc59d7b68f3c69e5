import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * A method of a game class found by reflection. An accessor whose method was not found (an
 * optional binding) reports itself absent; invoking it returns the result type's default.
 */
public class MethodAccessor {

    private final Method method;

    public MethodAccessor() {
        this(null);
    }

    public MethodAccessor(Method method) {
        this.method = method;
        if (method != null) {
            method.setAccessible(true);
        }
    }

    /**
     * The method of owner or its superclasses with this name, result and parameter types, or null.
     * An exact match wants the parameter types as given; otherwise each argument type need only be
     * assignable to the parameter.
     */
    public static Method find(Class owner, String name, boolean exact, Class result, Class... params) {
        for (Class c = owner; c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (!m.getName().equals(name) || (result != null && m.getReturnType() != result)
                        || m.getParameterCount() != params.length) {
                    continue;
                }
                Class[] types = m.getParameterTypes();
                if (exact ? Arrays.equals(types, params) : assignable(types, params)) {
                    return m;
                }
            }
        }
        return null;
    }

    private static boolean assignable(Class[] types, Class[] params) {
        for (int i = 0; i < types.length; i++) {
            if (params[i] != null && !types[i].isAssignableFrom(params[i])) {
                return false;
            }
        }
        return true;
    }

    public boolean isPresent() {
        return method != null;
    }

    public Object invoke(Object target, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    public Object invokeRef(Object target, Object... args) {
        return invoke(target, args);
    }

    public Object invokeObject(Object target, Object... args) {
        return invoke(target, args);
    }

    public Object invokeStatic(Object... args) {
        return invoke(null, args);
    }

    public void invokeVoid(Object target, Object... args) {
        invoke(target, args);
    }

    public boolean invokeBoolean(Object target, Object... args) {
        return Boolean.TRUE.equals(invoke(target, args));
    }

    public int invokeInt(Object target, Object... args) {
        Object v = invoke(target, args);
        return v == null ? 0 : ((Number) v).intValue();
    }
}
