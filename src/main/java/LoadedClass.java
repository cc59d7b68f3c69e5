import java.util.HashMap;
import java.util.Map;

/**
 * Resolves Java type names such as "int", "java.lang.String" or "java.lang.Object[][]" through
 * one class loader. A name always resolves to the same Identifiable, and there is one
 * LoadedClass per loader.
 */
public class LoadedClass {
    private static final Map POOLS = new HashMap();
    private static final String[] PRIMITIVES = {"boolean", "byte", "char", "short", "int", "long", "float", "double", "void"};
    private static final Class[] PRIMITIVE_CLASSES = {boolean.class, byte.class, char.class, short.class, int.class, long.class, float.class, double.class, void.class};
    private final ClassLoader loader;
    private final Map types = new HashMap();

    private LoadedClass(ClassLoader loader) {
        this.loader = loader;
    }

    public static LoadedClass getDefault() {
        return forLoader(LoadedClass.class.getClassLoader());
    }

    public static synchronized LoadedClass forLoader(ClassLoader loader) {
        LoadedClass pool = (LoadedClass) POOLS.get(loader);
        if (pool == null) {
            pool = new LoadedClass(loader);
            POOLS.put(loader, pool);
        }
        return pool;
    }

    public ClassLoader getClassLoader() {
        return this.loader;
    }

    public synchronized Identifiable get(String name) throws ResolutionException {
        Identifiable type = (Identifiable) this.types.get(name);
        if (type == null) {
            type = new Identifiable(this, resolve(name));
            this.types.put(name, type);
        }
        return type;
    }

    Identifiable get(Class type) {
        try {
            return get(type.getTypeName());
        } catch (ResolutionException e) {
            throw new IllegalStateException(e);
        }
    }

    private Class resolve(String name) throws ResolutionException {
        String element = name;
        int dimensions = 0;
        while (element.endsWith("[]")) {
            element = element.substring(0, element.length() - 2);
            ++dimensions;
        }
        for (int i = 0; i < PRIMITIVES.length; ++i) {
            if (PRIMITIVES[i].equals(element)) {
                return dimensions == 0 ? PRIMITIVE_CLASSES[i] : load("[".repeat(dimensions) + "ZBCSIJFDV".charAt(i), name);
            }
        }
        return load(dimensions == 0 ? element : "[".repeat(dimensions) + "L" + element + ";", name);
    }

    private Class load(String binaryName, String name) throws ResolutionException {
        try {
            return Class.forName(binaryName, false, this.loader);
        } catch (ClassNotFoundException | LinkageError e) {
            throw new ResolutionException(name);
        }
    }
}
