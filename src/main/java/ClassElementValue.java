/*
 * Class-literal annotation value with tag 'c', kept as a descriptor string in the pool at
 * descriptorIndex. The setters take a Java class name and store its descriptor. getDescriptor
 * parses that descriptor back into a type name, which resolveValue maps to a primitive TYPE or a
 * loaded class.
 */
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

public class ClassElementValue extends AnnotationElementValue {
	public ClassElementValue(int constantIndex, ConstantPool constant_pool) {
		super('c', constant_pool);
		descriptorIndex = constantIndex;
	}

	public ClassElementValue(ConstantPool constant_pool) {
		super('c', constant_pool);
		setDescriptor("java.lang.Class");
	}

	public ClassElementValue(String classname, ConstantPool constant_pool) {
		super('c', constant_pool);
		setDescriptor(classname);
	}

	@Override
	public void accept(ElementValueVisitor visitor) {
		visitor.visitClass(this);
	}

	public String getDescriptor() {
		try {
			// Checked exceptions from parsing are rethrown unchecked, so callers need no throws
			// clause.
			return SignatureParser.parse(constantPool.getString(descriptorIndex)).getTypeName();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	public void setDescriptor(String name) {
		final String descriptor = StringKeys.javaNameToDescriptor(name);
		// Each call points descriptorIndex at the index that addString returns.
		descriptorIndex = constantPool.addString(descriptor);
	}

	@Override
	public void write(final DataEncoderWriter writer) throws IOException {
		writer.writeStringValue(constantPool.getString(descriptorIndex));
	}

	@Override
	Object resolveValue(
			final ClassLoader loader,
			final LoadedClass owner,
			final Method annotationType)
			throws ClassNotFoundException {
		// Primitive names, void included, map to TYPE objects because Class.forName cannot load
		// primitives. Other names, arrays included, go through loadClassFor.
		final String typeString = getDescriptor();
		if (typeString.equals("void")) {
			return Void.TYPE;
		} else if (typeString.equals("int")) {
			return Integer.TYPE;
		} else if (typeString.equals("byte")) {
			return Byte.TYPE;
		} else if (typeString.equals("long")) {
			return Long.TYPE;
		} else if (typeString.equals("double")) {
			return Double.TYPE;
		} else if (typeString.equals("float")) {
			return Float.TYPE;
		} else if (typeString.equals("char")) {
			return Character.TYPE;
		} else if (typeString.equals("short")) {
			return Short.TYPE;
		} else if (typeString.equals("boolean")) {
			return Boolean.TYPE;
		} else {
			return loadClassFor(loader, typeString);
		}
	}

	@Override
	public String toString() {
		// Nested-class '$' becomes '.', so "a.Outer$Inner" prints as a.Outer.Inner.class.
		return getDescriptor().replace('$', '.') + ".class";
	}

	@Override
	Class resolveClass(ClassLoader loader)
			throws ClassNotFoundException {
		return loadClassFor(loader, "java.lang.Class");
	}

	@Override
	public void remap(Map mapping) {
		// Renames within the raw descriptor, then converts back to a Java name, because
		// setDescriptor expects one and encodes it again.
		setDescriptor(
				StringKeys.descriptorToJavaName(
						StringKeys.renameClasses(constantPool.getString(descriptorIndex), mapping)));
	}

	@Override
	public void remapName(String oldName, String newName) {
		setDescriptor(
				StringKeys.descriptorToJavaName(
						StringKeys.replaceInternalName(constantPool.getString(descriptorIndex), oldName,
								newName)));
	}

	int descriptorIndex;

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
