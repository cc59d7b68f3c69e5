/**
 * One level's stencil test: the function, reference and mask, and the operations for a failed
 * stencil test, a failed depth test and a pass.
 */
public class StencilState {

    private final StencilManager owner;
    final int func;
    final int ref;
    final int mask;
    final int stencilFailOp;
    final int depthFailOp;
    final int depthPassOp;

    public StencilState(StencilManager owner, int func, int ref, int mask, int stencilFailOp, int depthFailOp, int depthPassOp) {
        this.owner = owner;
        this.func = func;
        this.ref = ref;
        this.mask = mask;
        this.stencilFailOp = stencilFailOp;
        this.depthFailOp = depthFailOp;
        this.depthPassOp = depthPassOp;
    }

    /** Makes this the current test again. */
    public void apply() {
        owner.applyState(this);
    }
}
