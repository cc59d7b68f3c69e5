/**
 * Applies one instruction's effect to the frame before it.
 */
public interface InstructionListener {
    void onInstruction(MethodInfo method, int pos, CodeReader reader, Frame frame, Label subroutine) throws AnalyzerException;
}
