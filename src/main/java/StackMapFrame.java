/*
 * Instruction node holding a stack map frame as a kind code plus up to two value lists: locals in
 * firstValues and stack entries in secondValues. The constructor fills only the lists the kind
 * uses, and writeTo emits exactly those for the same kind. copyWithMapping rebuilds both lists,
 * swapping label handles through the mapping. Handles are unwrapped to their targets only when the
 * frame is written.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StackMapFrame extends InstructionNode {
	@Override
	public InstructionNode copyWithMapping(Map instructionMapping) {
		// The private constructor leaves both lists null, so only the lists the source has are
		// recreated.
		StackMapFrame result = new StackMapFrame();
		result.kind = kind;
		if (firstValues != null) {
			result.firstValues = new ArrayList<>();
			for (int i = 0; i < firstValues.size(); i++) {
				Object value = firstValues.get(i);
				// Label handles are replaced by their mapped counterparts; all other entries are
				// shared with the source.
				if (value instanceof TextureHandle2) {
					value = instructionMapping.get(value);
				}
				result.firstValues.add(value);
			}
		}
		if (secondValues != null) {
			result.secondValues = new ArrayList<>();
			for (int i = 0; i < secondValues.size(); i++) {
				Object value = secondValues.get(i);
				if (value instanceof TextureHandle2) {
					value = instructionMapping.get(value);
				}
				result.secondValues.add(value);
			}
		}
		return result;
	}

	@Override
	public int getOpcode() {
		return 14;
	}

	public int kind;

	public List firstValues;

	public List secondValues;

	/**
	 * Constructor.
	 * 
	 * @param kind
	 *            the frame kind, from -1 to 4.
	 * @param numLocal
	 *            number of local variables.
	 * @param localOwner
	 *            local variables.
	 * @param numStack
	 *            number of stack elements.
	 * @param stack
	 *            the stack elements.
	 */
	public StackMapFrame(
			final int kind,
			final int numLocal,
			final Object[] localOwner,
			final int numStack,
			final Object[] stack) {
		super(-1);
		this.kind = kind;
		// Kinds -1 and 0 keep locals and stack, kind 1 keeps locals, kind 2 only a list sized
		// numLocal, kind 3 nothing, and kind 4 exactly one stack entry. Any other kind throws
		// IllegalArgumentException.
		switch (kind) {
			case -1:
			case 0:
				this.firstValues = Encoding.
						copyToList(numLocal, localOwner);
				this.secondValues = Encoding.
						copyToList(numStack, stack);
				break;
			case 1:
				this.firstValues = Encoding.
						copyToList(numLocal, localOwner);
				break;
			case 2:
				this.firstValues = Encoding.newListOfSize(numLocal);
				break;
			case 3:
				break;
			case 4:
				this.secondValues = Encoding.
						copyToList(1, stack);
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Copies the list into an array, unwrapping each label handle to its target.
	 */
	private static Object[] toObjectArray(List list) {
		Object[] stack = new Object[list.size()];
		for (int i = 0; i < stack.length; i++) {
			Object item = list.get(i);
			if (item instanceof TextureHandle2) {
				item = ((TextureHandle2) item).getTarget();
			}
			stack[i] = item;
		}
		return stack;
	}

	@Override
	public void writeTo(final Renderer2 renderer) {
		switch (kind) {
			case -1:
			case 0:
				renderer.writeFrame(
						kind,
						firstValues.size(),
						toObjectArray(firstValues),
						secondValues.size(),
						toObjectArray(secondValues));
				break;
			case 1:
				renderer.writeFrame(
						kind,
						firstValues.size(),
						toObjectArray(firstValues),
						0,
						null);
				break;
			case 2:
				// Kind 2 writes only the size of firstValues as the local count, with no array.
				renderer.writeFrame(
						kind,
						firstValues.size(),
						null,
						0,
						null);
				break;
			case 3:
				renderer.writeFrame(kind, 0, null, 0, null);
				break;
			case 4:
				renderer.writeFrame(
						kind,
						0,
						null,
						1,
						toObjectArray(secondValues));
				break;
			default:
				throw new IllegalArgumentException();
		}

	}

	private StackMapFrame() {
		super(-1);

	}
}
