/*
 * Instruction node pairing a line index with a label handle, written as a line-number entry for
 * the handle's target. Copies remap the handle through the mapping.
 */
import java.util.Map;

public class ValueOperation extends InstructionNode {
	@Override
	public InstructionNode copyWithMapping(Map instructionMapping) {
		return new ValueOperation(index, mapLabel(value, instructionMapping));
	}

	@Override
	public int getOpcode() {
		return 15;
	}

	@Override
	public void writeTo(Renderer2 handle) {
		handle.writeLineNumber(index, value.getTarget());
	}

	public int index;

	public TextureHandle2 value;

	public ValueOperation(int index, TextureHandle2 value) {
		super(-1);
		this.index = index;
		this.value = value;
	}
}
