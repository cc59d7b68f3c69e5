/*
 * Base type for a single annotation element value. Each instance holds a one-character tag and the
 * constant pool into which its subclass stores an index. Subclasses supply visiting, writing and
 * reflection lookup. Class names go to reflection through loadClassFor, which first turns array
 * names into binary form.
 */
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

public abstract class AnnotationElementValue {
	ConstantPool constantPool;

	char tag;

	abstract Object resolveValue(ClassLoader loader, LoadedClass owner, Method annotationType)
			throws ClassNotFoundException;

	public abstract void accept(ElementValueVisitor visitor);

	/**
	 * Does nothing by default; ClassElementValue overrides this and remapName to rewrite the class
	 * it names.
	 */
	public void remap(Map mapping) {

	}

	public void remapName(String oldName, String newName) {

	}

	public abstract void write(DataEncoderWriter writer) throws IOException;

	abstract Class resolveClass(ClassLoader loader) throws ClassNotFoundException;

	AnnotationElementValue(char tag, final ConstantPool constant_pool) {
		this.constantPool = constant_pool;
		this.tag = tag;
	}

	/**
	 * Prefixes one '[' per "[]" pair to the descriptor of the element name, then swaps '/' for
	 * '.'. For example, "pkg.A[][]" gets two '[' before the descriptor of "pkg.A". Names without
	 * "[]" come back unchanged.
	 */
	private static String toBinaryClassName(final String name) {
		// make the name suitable for binary loading purposes
		int pos = name.indexOf("[]");
		if (pos != -1) {
			// its an array of type
			String shortname = name.substring(0, pos);

			StringBuilder short_name = new StringBuilder(StringKeys.javaNameToDescriptor(shortname));
			while (pos != -1) {
				short_name.insert(0, '[');
				pos = name.indexOf("[]", pos + 1);
			}
			return short_name.toString().replace('/', '.');
		} else {
			return name;
		}
	}

	static Class loadClassFor(final ClassLoader loader, final String name)
			throws ClassNotFoundException, DetailedError {
		// Passing true to Class.forName also initializes the loaded class.
		return Class.forName(toBinaryClassName(name), true, loader);
	}

	private static String[] cachedNames = null;

	static {
		if (getCachedNames() != null) {
			setCachedNames(new String[3]);

		}
	}

	public static String[] getCachedNames() {
		return cachedNames;
	}

	public static void setCachedNames(String[] cachedNames) {
		AnnotationElementValue.cachedNames = cachedNames;
	}

}
