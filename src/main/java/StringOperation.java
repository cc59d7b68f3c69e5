/*
 * Instruction node pairing an int with text, written as a type instruction followed by its
 * annotations. The int is also passed to the superclass constructor, and setIndex can change it
 * later.
 */
import java.util.Map;

public class StringOperation extends InstructionNode {
	@Override
	public InstructionNode copyWithMapping(Map instructionMapping) {
		return new StringOperation(index, text)
				.copyAnnotationsFrom(this);
	}

	@Override
	public int getOpcode() {
		return 3;
	}

	@Override
	public void writeTo(Renderer2 handle) {
		handle.writeTypeInstruction(index, text);
		writeAnnotations(handle);
	}

	public StringOperation(int index, String text) {
		super(index);
		this.text = text;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String text;
}
