/*
 * Double annotation value with tag 'D', stored as a double constant in the pool. The value field
 * is that pool index, and every read goes back to the pool.
 */
import java.io.IOException;
import java.lang.reflect.Method;

public class DoubleElementValue extends AnnotationElementValue {
	public DoubleElementValue(double value, ConstantPool constant_pool) {
		super('D', constant_pool);
		setValue(value);
	}

	/**
	 * Reuses an existing pool index; the other constructors add a new constant, 0.0 by default.
	 */
	public DoubleElementValue(int constantIndex, ConstantPool constant_pool) {
		super('D', constant_pool);
		value = constantIndex;
	}

	public DoubleElementValue(ConstantPool constant_pool) {
		super('D', constant_pool);
		setValue(0);
	}

	@Override
	public void accept(ElementValueVisitor visitor) {
		visitor.visitDouble(this);
	}

	public double getValue() {
		return constantPool.getDouble(value);
	}

	public void setValue(double value) {
		this.value = constantPool.addDouble(value);
	}

	@Override
	public void write(final DataEncoderWriter writer) throws IOException {
		writer.writeDouble(getValue());
	}

	@Override
	Object resolveValue(
			final ClassLoader loader,
			final LoadedClass owner,
			final Method annotationType) {
		// Returns the double boxed as a Double for reflection.
		return getValue();
	}

	@Override
	public String toString() {
		return Double.toString(getValue());
	}

	@Override
	Class resolveClass(ClassLoader loader) {
		return Double.TYPE;
	}

	int value;

}
