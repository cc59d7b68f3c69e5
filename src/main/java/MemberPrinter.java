import java.io.PrintWriter;

import javassist.bytecode.ClassFilePrinter;

/**
 * Prints the access flags, name and supertypes of a class file, then each field and method with
 * its attributes (javassist's ClassFilePrinter).
 */
final class MemberPrinter {
    private MemberPrinter() {
    }

    static void printMembers(ClassFileReader reader, PrintWriter writer) {
        ClassFilePrinter.print(reader.classFile, writer);
    }
}
