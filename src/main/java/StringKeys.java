import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javassist.bytecode.Descriptor;

/**
 * Conversions between Java type names and descriptors, done by javassist's Descriptor.
 */
final class StringKeys {
    private StringKeys() {
    }

    static String javaNameToDescriptor(String name) {
        return Descriptor.of(name);
    }

    static String descriptorToJavaName(String descriptor) {
        return Descriptor.toClassName(descriptor);
    }

    static String renameClasses(String descriptor, Map mapping) {
        return Descriptor.rename(descriptor, mapping);
    }

    static String replaceInternalName(String descriptor, String oldName, String newName) {
        return Descriptor.rename(descriptor, oldName, newName);
    }

    static String toDescriptor(Identifiable type) {
        return Descriptor.of(type.getName());
    }

    /**
     * The parameter types of a method descriptor, resolved through the given loader.
     */
    static Identifiable[] parseParameterTypes(String descriptor, ClassLoader loader) throws ResolutionException {
        LoadedClass pool = LoadedClass.forLoader(loader);
        List types = new ArrayList();
        int pos = 1;
        while (descriptor.charAt(pos) != ')') {
            int end = pos;
            while (descriptor.charAt(end) == '[') {
                ++end;
            }
            end = descriptor.charAt(end) == 'L' ? descriptor.indexOf(';', end) + 1 : end + 1;
            types.add(pool.get(Descriptor.toClassName(descriptor.substring(pos, end))));
            pos = end;
        }
        return (Identifiable[]) types.toArray(new Identifiable[0]);
    }
}
