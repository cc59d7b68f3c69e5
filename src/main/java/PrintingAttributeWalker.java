/*
 * Prints an attribute's table while walking it: first the entry count, as in "3 entries", then an
 * offset line with each entry's pc before that entry is walked.
 */
import java.io.PrintWriter;

class PrintingAttributeWalker extends AttributeWalker {
    private PrintWriter writer;


    @Override
    public int visitEntry(int nextPc, int pc, int pcRange) {
        writer.println("  * offset " + pc);
        return super.visitEntry(nextPc, pc, pcRange);
    }

    /**
     * Reads the count the same way walkTable does, before the walk starts.
     */
    public void printEntryCount() {
        int numEntries = (code[0] & 0xff) << 8 | code[0 + 1] & 0xff;
        writer.println(numEntries + " entries");
        walkTable();
    }

    public PrintingAttributeWalker(CodeAttribute codeAttribute, PrintWriter writer) {
        super(codeAttribute);
        this.writer = writer;
    }
}
