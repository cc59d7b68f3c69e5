/**
 * Turns each handled opcode into a store of the result into a fixed local, followed by a goto to a
 * fixed target; both numbers come from the two-element offsets array.
 */
class ReturnOpcodeRewriter extends OpcodeRewriter {

    int targetOffset;
    int operandOffset;


    ReturnOpcodeRewriter(RewriteContext rewriteContext, int[] offsets) {
        super(rewriteContext);
        targetOffset = offsets[0];
        operandOffset = offsets[1];
    }

    @Override
    protected boolean rewriteOpcode(VM vm, int opcode) {
        switch (opcode) {
            case 172:
                vm.storeInt(operandOffset);
                break;
            case 173:
                vm.storeLong(operandOffset);
                break;
            case 174:
                vm.storeFloat(operandOffset);
                break;
            case 175:
                vm.storeDouble(operandOffset);
                break;
            case 176:
                vm.storeRef(operandOffset);
                break;
            case 177:
                break;
            default:
                throw new RuntimeException("fatal");
        }
        vm.emitOpcode(167);
        // The offset is computed after the goto opcode has been emitted; for target 100 and code
        // offset 51 it is 100 - 51 + 3 = 52.
        vm.emitBranchOffset(targetOffset - vm.getCodeOffset() + 3);
        return true;
    }
}
