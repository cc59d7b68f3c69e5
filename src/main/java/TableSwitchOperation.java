/*
 * Switch instruction node holding a default label plus lists of keys and target labels, where
 * keys[i] pairs with targets[i].
 */
import java.util.List;
import java.util.Map;

public class TableSwitchOperation extends InstructionNode {
	public TextureHandle2 defaultTarget;

	public List keys;

	public List targets;

	@Override
	public void writeTo(Renderer2 handle) {
		// Keys are unboxed into an int array and each label handle is unwrapped to its target. The
		// lookup switch is then written, followed by the annotations.
		int[] keys = new int[this.keys.size()];
		for (int i = 0, len = keys.length; i < len; i++)
			keys[i] = (int) this.keys.get(i);
		TreeOwner[] targets = new TreeOwner[this.targets.size()];
		for (int i = 0, len = targets.length; i < len; i++)
			targets[i] = ((TextureHandle2) this.targets.get(i)).getTarget();
		handle.writeLookupSwitch(defaultTarget.getTarget(), keys, targets);
		writeAnnotations(handle);
	}

	/**
	 * Constructor.
	 */
	public TableSwitchOperation(TextureHandle2 defaultTarget, int[] keys, TextureHandle2[] targets) {
		super(171);
		this.defaultTarget = defaultTarget;
		this.keys = Encoding.intsToList(keys);
		this.targets = Encoding.arrayToList(targets);
	}

	@Override
	public InstructionNode copyWithMapping(Map instructionMapping) {
		// Labels are remapped through the mapping; the keys are added from this node's list after
		// construction.
		TableSwitchOperation copy = new TableSwitchOperation(
				mapLabel(defaultTarget, instructionMapping),
				null,
				mapLabels(targets, instructionMapping));
		copy.keys.addAll(keys);
		return copy.copyAnnotationsFrom(this);
	}

	@Override
	public int getOpcode() {
		return 12;
	}
}
