/*
 * Rewrites each handled opcode into three steps: a store of the top value into one shared local
 * slot, a goto whose offset is left as a placeholder, and a load back from that slot. Each goto's
 * position and the slot are collected in jumps for later patching. Construction pushes this
 * rewriter onto the context's chain through the superclass.
 */
import java.util.ArrayList;
import java.util.List;

class LoadStoreRewriter extends OpcodeRewriter {
    RewriteContext source;
    List jumps = new ArrayList();
    int slot;


    @Override
    protected boolean rewriteOpcode(VM vm, int opcode) {
        switch (opcode) {
            // The typed cases differ only in the width of the store and load; every handled case
            // returns false, and any other opcode throws.
            case 172:
                vm.storeInt(allocateSlot(1));
                emitJump(vm);
                vm.loadInt(slot);
                return false;
            case 173:
                vm.storeLong(allocateSlot(2));
                emitJump(vm);
                vm.loadLong(slot);
                return false;
            case 174:
                vm.storeFloat(allocateSlot(1));
                emitJump(vm);
                vm.loadFloat(slot);
                return false;
            case 175:
                vm.storeDouble(allocateSlot(2));
                emitJump(vm);
                vm.loadDouble(slot);
                return false;
            case 176:
                vm.storeRef(allocateSlot(1));
                emitJump(vm);
                vm.loadRef(slot);
                return false;
            case 177:
                // This case stores nothing, so if no typed case ran before it, the jump is
                // recorded with slot -1.
                emitJump(vm);
                return false;
        }
        throw new RuntimeException("fatal");
    }

    /**
     * Reserves a local on the first call only and returns the same slot afterwards; the width
     * given on that first call, 1 or 2, decides how many locals are reserved.
     */
    private int allocateSlot(int slots) {
        if (slot < 0) {
            slot = source.nextLocal();
            source.reserveLocals(slots);
        }
        return slot;
    }

    // emits a goto with a placeholder offset and records where it has to be patched
    private void emitJump(VM vm) {
        vm.emitOpcode(167);
        jumps.add(new int[]{vm.getCodeOffset(), slot});
        vm.emitBranchOffset(0);
    }

    LoadStoreRewriter(RewriteContext rewriteContext) {
        super(rewriteContext);

        source = rewriteContext;
        slot = -1;
    }
}
