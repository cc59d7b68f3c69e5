/**
 * A Java type as the verifier sees it: a class, interface, array or primitive type, named in
 * source form ("int[]") and resolved through its LoadedClass.
 */
public class Identifiable {
    public static final Identifiable booleanType = LoadedClass.getDefault().get(boolean.class);
    public static final Identifiable byteType = LoadedClass.getDefault().get(byte.class);
    public static final Identifiable charType = LoadedClass.getDefault().get(char.class);
    public static final Identifiable intType = LoadedClass.getDefault().get(int.class);
    public static final Identifiable floatType = LoadedClass.getDefault().get(float.class);
    public static final Identifiable longType = LoadedClass.getDefault().get(long.class);
    public static final Identifiable doubleType = LoadedClass.getDefault().get(double.class);
    private final LoadedClass pool;
    private final Class type;

    Identifiable(LoadedClass pool, Class type) {
        this.pool = pool;
        this.type = type;
    }

    public String getName() {
        return this.type.getTypeName();
    }

    public boolean isArray() {
        return this.type.isArray();
    }

    public boolean isPrimitive() {
        return this.type.isPrimitive();
    }

    public boolean isInterface() {
        return this.type.isInterface();
    }

    public Identifiable getComponentType() {
        return this.type.isArray() ? this.pool.get(this.type.getComponentType()) : null;
    }

    // Interfaces have no superclass here, as in a class file; null only for Object and primitives.
    public Identifiable getSuperclass() {
        if (this.type.isInterface()) {
            return this.pool.get(Object.class);
        }
        Class superclass = this.type.getSuperclass();
        return superclass == null ? null : this.pool.get(superclass);
    }

    public Identifiable[] getInterfaces() {
        Class[] interfaces = this.type.getInterfaces();
        Identifiable[] result = new Identifiable[interfaces.length];
        for (int i = 0; i < interfaces.length; ++i) {
            result[i] = this.pool.get(interfaces[i]);
        }
        return result;
    }

    public boolean isSubtypeOf(Identifiable other) {
        return other.type.isAssignableFrom(this.type);
    }

    public LoadedClass getLoadedClass() {
        return this.pool;
    }

    public ClassLoader getClassLoader() {
        return this.pool.getClassLoader();
    }

    @Override
    public String toString() {
        return getName();
    }
}
