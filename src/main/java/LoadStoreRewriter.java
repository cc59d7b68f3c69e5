import java.util.ArrayList;
import java.util.List;

class LoadStoreRewriter extends OpcodeRewriter {
    RewriteContext source;
    List jumps = new ArrayList();
    /**
     * -1 means no local has been allocated yet.
     */
    int slot;


    @Override
    protected boolean rewriteOpcode(VM vm, int opcode) {
        // Handles JVM returns 172 to 177. Each emits a goto and returns false. Any other opcode
        // throws.
        switch (opcode) {
            case 172:
                vm.loadInt(allocateSlot(1));
                emitJump(vm);
                vm.storeInt(slot);
                return false;
            case 173:
                // Long and double values take two local slots. The other types take one.
                vm.loadLong(allocateSlot(2));
                emitJump(vm);
                vm.storeLong(slot);
                return false;
            case 174:
                vm.loadFloat(allocateSlot(1));
                emitJump(vm);
                vm.storeFloat(slot);
                return false;
            case 175:
                vm.loadDouble(allocateSlot(2));
                emitJump(vm);
                vm.storeDouble(slot);
                return false;
            case 176:
                vm.loadRef(allocateSlot(1));
                emitJump(vm);
                vm.storeRef(slot);
                return false;
            case 177:
                emitJump(vm);
                return false;
        }
        throw new RuntimeException("fatal");
    }

    private int allocateSlot(int slots) {
        // The local is allocated only once, on the first return, and reused for all later ones.
        if (slot < 0) {
            slot = source.nextLocal();
            source.reserveLocals(slots);
        }
        return slot;
    }

    // emits a goto with a placeholder offset and records where it has to be patched
    private void emitJump(VM vm) {
        vm.emitOpcode(167);
        // Each record stores the offset after the goto opcode together with the slot.
        jumps.add(new int[]{vm.getCodeOffset(), slot});
        vm.emitBranchOffset(0);
    }

    LoadStoreRewriter(RewriteContext rewriteContext) {
        super(rewriteContext);

        source = rewriteContext;
        slot = -1;
    }
}
