/*
 * Char annotation value with tag 'C', stored as an integer constant in the pool. The value field
 * holds that pool index, not the character.
 */
import java.io.IOException;
import java.lang.reflect.Method;

public class CharElementValue extends AnnotationElementValue {
	public CharElementValue(char value, ConstantPool constant_pool) {
		super('C', constant_pool);
		setValue(value);
	}

	/**
	 * Adopts an existing pool index as is; the other constructors add a new integer constant, '\0'
	 * by default.
	 */
	public CharElementValue(int constantIndex, ConstantPool constant_pool) {
		super('C', constant_pool);

		value = constantIndex;
	}

	public CharElementValue(ConstantPool constant_pool) {
		super('C', constant_pool);
		setValue('\0');
	}

	@Override
	public void accept(ElementValueVisitor visitor) {
		visitor.visitChar(this);
	}

	public char getValue() {
		// Narrows the stored int to char, so 65 reads back as 'A'.
		return (char) constantPool.getInteger(value);
	}

	public void setValue(char value) {
		this.value = constantPool.addInteger(value);
	}

	@Override
	public void write(final DataEncoderWriter writer) throws IOException {
		writer.writeChar(getValue());
	}

	@Override
	public String toString() {
		return Character.toString(getValue());
	}

	@Override
	Class resolveClass(ClassLoader loader) {
		return Character.TYPE;
	}

	@Override
	Object resolveValue(
			final ClassLoader loader,
			final LoadedClass owner,
			final Method annotationType) {
		return getValue();
	}

	int value;

}
