/*
 * Instruction node carrying a name and an int. It is written as a multi-new-array instruction
 * followed by its annotations.
 */
import java.util.Map;

public class NamedIntOperation extends InstructionNode {
	@Override
	public InstructionNode copyWithMapping(Map instructionMapping) {
		// Copies the name, the index and the annotations; there are no labels to map.
		return new NamedIntOperation(name, index)
				.copyAnnotationsFrom(this);
	}

	@Override
	public int getOpcode() {
		return 13;
	}

	public String name;

	public int index;

	public NamedIntOperation(String name, int index) {
		super(197);
		this.name = name;
		this.index = index;
	}

	@Override
	public void writeTo(Renderer2 handle) {
		handle.writeMultiNewArray(name, index);
		writeAnnotations(handle);
	}
}
