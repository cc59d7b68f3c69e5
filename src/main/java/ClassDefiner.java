import java.lang.invoke.MethodHandles;
import java.security.ProtectionDomain;

import javassist.util.proxy.DefineClassHelper;

/**
 * Turns class file bytes into a class, through javassist's DefineClassHelper.
 */
final class ClassDefiner {
    private ClassDefiner() {
    }

    static Class defineHidden(MethodHandles.Lookup lookup, byte[] bytes) throws IllegalAccessException {
        return lookup.defineHiddenClass(bytes, true).lookupClass();
    }

    static Class defineLoaded(String className, byte[] bytes) throws ProxyException2 {
        return defineWithDomain(className, null, ProxyOptions.class.getClassLoader(), ProxyOptions.class.getProtectionDomain(), bytes);
    }

    static Class defineWithDomain(String className, Class hostClass, ClassLoader loader, ProtectionDomain domain, byte[] bytes) throws ProxyException2 {
        try {
            return DefineClassHelper.toClass(className, hostClass, loader, domain, bytes);
        } catch (javassist.CannotCompileException e) {
            ProxyException2 failure = new ProxyException2(e.getReason());
            failure.initCause(e);
            throw failure;
        }
    }
}
