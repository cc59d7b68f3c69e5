import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Finds the subroutines of a method: for each code position, the subroutine it belongs to, or
 * null outside any. Handlers belong to the subroutine of the code they cover.
 */
final class FramePool {
    private Label[] subroutines;
    private final Map byStart = new HashMap();
    private final Set done = new HashSet();

    Label[] scan(MethodInfo method) throws AnalyzerException {
        CodeReader reader = method.getCode();
        this.subroutines = new Label[reader.getCodeLength()];
        this.byStart.clear();
        this.done.clear();
        scan(0, reader, null);
        LocalVariableTable table = reader.getLocalVariableTable();
        for (int i = 0; i < table.size(); ++i) {
            scan(table.getVariableIndex(i), reader, this.subroutines[table.getStart(i)]);
        }
        return this.subroutines;
    }

    private void scan(int pos, CodeReader reader, Label subroutine) throws AnalyzerException {
        if (!this.done.add(pos)) {
            return;
        }
        int saved = reader.lookAhead();
        reader.seek(pos);
        boolean more;
        do {
            pos = reader.nextOffset();
            more = scanInstruction(pos, reader, subroutine) && reader.hasNext();
        } while (more);
        reader.seek(saved);
    }

    // Gives whether control falls through to the next instruction.
    private boolean scanInstruction(int pos, CodeReader reader, Label subroutine) throws AnalyzerException {
        this.subroutines[pos] = subroutine;
        int opcode = reader.opcodeAt(pos);
        if (opcode == 170 || opcode == 171) {
            int index = (pos & -4) + 4;
            scan(pos + reader.readInt(index), reader, subroutine);
            if (opcode == 170) {
                int count = reader.readInt(index + 8) - reader.readInt(index + 4) + 1;
                for (int i = 0; i < count; ++i) {
                    scan(pos + reader.readInt(index + 12 + 4 * i), reader, subroutine);
                }
            } else {
                int count = reader.readInt(index + 4);
                for (int i = 0; i < count; ++i) {
                    scan(pos + reader.readInt(index + 12 + 8 * i), reader, subroutine);
                }
            }
            return false;
        } else if (JumpOpcodes.isReturn(opcode) || opcode == 169 || opcode == 191) {
            return false;
        } else if (JumpOpcodes.isJump(opcode)) {
            int target = JumpOpcodes.getJumpOffset(pos, reader);
            if (JumpOpcodes.isJsr(opcode)) {
                Label called = (Label) this.byStart.get(target);
                if (called == null) {
                    called = new Label(target, pos);
                    this.byStart.put(target, called);
                    scan(target, reader, called);
                } else {
                    called.callers.add(pos);
                }
            } else {
                scan(target, reader, subroutine);
                return !JumpOpcodes.isGoto(opcode);
            }
        }
        return true;
    }
}
