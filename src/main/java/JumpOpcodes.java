public class JumpOpcodes implements JumpMarker {

    // JSR, JSR_W
    public static boolean isJsr(int opcode) {
        return opcode == 168 || opcode == 201;
    }

    // IRETURN through RETURN
    public static boolean isReturn(int opcode) {
        return opcode >= 172 && opcode <= 177;
    }

    // wide jumps (JSR_W, GOTO_W) carry a 4-byte offset, all others a 2-byte one
    public static int getJumpOffset(int bci, CodeReader code) {
        int opcode = code.opcodeAt(bci);
        int offset = (opcode == 201 || opcode == 200) ? code.readInt(bci + 1) : code.readShort(bci + 1);
        return bci + offset;
    }

    // IFEQ through JSR, IFNULL, IFNONNULL, JSR_W, GOTO_W
    public static boolean isJump(int opcode) {
        // GOTO_W counts as a jump as well, since the list also includes 200.
        return (opcode >= 153 && opcode <= 168) || opcode == 198 || opcode == 199 || opcode == 201 || opcode == 200;
    }

    // GOTO, GOTO_W
    public static boolean isGoto(int opcode) {
        return opcode == 167 || opcode == 200;
    }
}
