/**
 * The method being compiled: its local count and the chain of rewriters that returns pass through,
 * the most recently added first.
 */
class RewriteContext {
    OpcodeRewriter head;
    private int maxLocals;

    RewriteContext(int maxLocals) {
        this.maxLocals = maxLocals;
    }

    int nextLocal() {
        return this.maxLocals;
    }

    void reserveLocals(int count) {
        this.maxLocals += count;
    }

    /**
     * Emits a return: each rewriter in turn may rewrite it, and one that reports it done ends the
     * walk; if none does, the return itself is emitted.
     */
    void emitReturn(VM vm, int opcode) {
        for (OpcodeRewriter rewriter = this.head; rewriter != null; rewriter = rewriter.next) {
            if (rewriter.rewriteOpcode(vm, opcode)) {
                return;
            }
        }
        vm.emitOpcode(opcode);
    }
}
