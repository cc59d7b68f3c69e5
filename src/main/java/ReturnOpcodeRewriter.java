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
                vm.loadInt(operandOffset);
                break;
            case 173:
                vm.loadLong(operandOffset);
                break;
            case 174:
                vm.loadFloat(operandOffset);
                break;
            case 175:
                vm.loadDouble(operandOffset);
                break;
            case 176:
                vm.loadRef(operandOffset);
                break;
            case 177:
                break;
            default:
                // Any opcode other than a return is rejected.
                throw new RuntimeException("fatal");
        }
        vm.emitOpcode(167);
        vm.emitBranchOffset(targetOffset - vm.getCodeOffset() + 3);
        return true;
    }
}
