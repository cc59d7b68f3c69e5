/*
 * Short annotation value with tag 'S', kept as an integer constant in the pool; the value field
 * holds the pool index.
 */
import java.io.IOException;
import java.lang.reflect.Method;

public class ShortElementValue extends AnnotationElementValue {
	public ShortElementValue(short value, ConstantPool constant_pool) {
		super('S', constant_pool);

		setValue(value);
	}

	/**
	 * Takes an existing index unchanged; the other constructors add a new constant, 0 by default.
	 */
	public ShortElementValue(int constantIndex, ConstantPool constant_pool) {
		super('S', constant_pool);
		this.value = constantIndex;
	}

	public ShortElementValue(ConstantPool constant_pool) {
		super('S', constant_pool);
		this.setValue((short) 0);
	}

	@Override
	public void accept(ElementValueVisitor visitor) {
		visitor.visitShort(this);
	}

	public short getValue() {
		// Narrows the pool int to short, so an entry outside the short range wraps: 40000 reads as
		// -25536.
		return (short) constantPool.getInteger(value);
	}

	public void setValue(short value) {
		this.value = constantPool.addInteger(value);
	}

	@Override
	Class resolveClass(ClassLoader loader) {
		return Short.TYPE;
	}

	@Override
	public void write(final DataEncoderWriter writer) throws IOException {
		writer.writeShort(getValue());
	}

	@Override
	Object resolveValue(
			final ClassLoader loader,
			final LoadedClass owner,
			final Method annotationType) {
		return getValue();
	}

	@Override
	public String toString() {
		return Short.toString(getValue());
	}

	int value;

}
