/**
 * Rewriters stack on the context: construction saves the old head in next and becomes head, and
 * restoreChain reinstates the saved head.
 */
public abstract class OpcodeRewriter {

    OpcodeRewriter next;

    protected void restoreChain(RewriteContext rewriteContext) {
        rewriteContext.head = next;
    }

    protected OpcodeRewriter(RewriteContext rewriteContext) {
        next = rewriteContext.head;
        rewriteContext.head = this;
    }

    protected abstract boolean rewriteOpcode(VM vm, int opcode);
}
