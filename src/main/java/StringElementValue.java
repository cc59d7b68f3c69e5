/*
 * String annotation value with tag 's', stored in the pool with index as its position. The
 * no-argument constructor stores the empty string.
 */
import java.io.IOException;
import java.lang.reflect.Method;

public class StringElementValue extends AnnotationElementValue {
	/**
	 * Adopts an existing pool index; no new string is added.
	 */
	public StringElementValue(int constantIndex, ConstantPool constant_pool) {
		super('s', constant_pool);
		index = constantIndex;
	}

	public StringElementValue(ConstantPool constant_pool) {
		super('s', constant_pool);
		setValue("");
	}

	public StringElementValue(String description, ConstantPool constant_pool) {
		super('s', constant_pool);
		setValue(description);
	}

	@Override
	public void accept(ElementValueVisitor visitor) {
		visitor.visitString(this);
	}

	public String getValue() {
		return constantPool.getString(index);
	}

	public void setValue(String description) {
		index = constantPool.addString(description);
	}

	@Override
	public void write(final DataEncoderWriter writer) throws IOException {
		writer.writeStringTag(getValue());
	}

	@Override
	public String toString() {
		// Wraps the value in double quotes without escaping, so any quote inside the value is
		// printed as is.
		return "\"" + getValue() + "\"";
	}

	@Override
	Class resolveClass(ClassLoader loader) {
		return String.class;
	}

	@Override
	Object resolveValue(
			final ClassLoader loader,
			final LoadedClass owner,
			final Method annotationType) {
		return getValue();
	}

	int index;

}
