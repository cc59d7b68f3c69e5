/*
 * Command-line entry point that reads the class file named by its only argument and prints the
 * constant pool, then the members, to standard output.
 */
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.PrintWriter;

public class ClassFileDumper {
   private ClassFileDumper() {
   }

   public static void main(String[] args) throws Exception {
      // With any argument count other than one, only the usage line goes to standard error and no
      // file is opened.
      if (args.length != 1) {
         System.err.println("Usage: java Dump <class file name>");
      } else {
         DataInputStream input = new DataInputStream(new FileInputStream(args[0]));
         ClassFileReader reader = new ClassFileReader(input);
         // Auto-flush is on, so each println reaches standard output at once.
         PrintWriter writer = new PrintWriter(System.out, true);
         writer.println("*** constant pool ***");
         reader.getConstantPool().print(writer);
         writer.println();
         writer.println("*** members ***");
         MemberPrinter.printMembers(reader, writer);
      }
   }
}
