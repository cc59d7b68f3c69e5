/*
 * Walks a bytecode array through BytecodeWalker and passes each control-flow callback on to the
 * StreamReader delegate. Only the target offsets are forwarded; the instruction index is dropped.
 * visitBlock and visitCondition notify the delegate first and then return the walker's own result,
 * so the walk advances as the base class decides. The other callbacks only forward.
 */
import java.util.Map;

class ForwardingOperationVisitor extends BytecodeWalker {
	@Override
	void visitCompare(int index, int trueTarget, int falseTarget) throws Exception {
		delegate.onCompare(trueTarget, falseTarget);
	}

	@Override
	void visitSubroutine(int index, int target) throws Exception {
		delegate.onSubroutine(target);
	}

	@Override
	void visitGoto(int index, int target) throws Exception {
		delegate.onGoto(target);
	}

	@Override
	void visitExit(int index, int target) throws Exception {
		delegate.onExit(target);
	}

	@Override
	void visitSwitch(int index, int key, int defaultTarget, int low, int high) throws Exception {
		// The switch key is dropped; the delegate gets only the default target and the low and
		// high bounds.
		delegate.onSwitch(defaultTarget, low, high);
	}

	@Override
	int visitBlock(int index, int target) throws Exception {
		delegate.onBlock(target);
		// Returning the superclass result leaves where the walk continues unchanged by the
		// notification.
		return super.visitBlock(index, target);
	}

	@Override
	int visitCondition(int index, int trueTarget, int falseTarget) throws Exception {
		delegate.onCondition(trueTarget, falseTarget);
		return super.visitCondition(index, trueTarget, falseTarget);
	}

	@Override
	void visitMultiBranch(int index, int target0, int target1, int target2) throws Exception {
		delegate.onMultiBranch(target0, target1, target2);
	}

	@Override
	void visitJump(int index, int target) throws Exception {
		delegate.onJump(target);
	}

	@Override
	void visitBranch(int index, int trueTarget, int falseTarget) throws Exception {
		delegate.onBranch(trueTarget, falseTarget);
	}

	@Override
	void visitTripleJump(int index, int target0, int target1, int target2) throws Exception {
		delegate.onTripleJump(target0, target1, target2);
	}

	@Override
	void visitFork(int index, int trueTarget, int falseTarget) throws Exception {
		delegate.onFork(trueTarget, falseTarget);
	}

	@Override
	void visitHandler(int index, int target) throws Exception {
		delegate.onHandler(target);
	}

	Map labels;

	ConstantPool ifTarget;

	ConstantPool elseTarget;

	StreamReader delegate;

	/**
	 * The bytes go to the walker; the two pools and the label map are kept in fields, and sv
	 * becomes the delegate.
	 */
	ForwardingOperationVisitor(byte[] bytes, ConstantPool ifTarget, ConstantPool elseTarget, Map labels, StreamReader sv) {
		super(bytes);
		this.ifTarget = ifTarget;
		this.elseTarget = elseTarget;
		this.labels = labels;
		this.delegate = sv;
	}
}
