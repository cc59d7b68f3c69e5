/**
 * Base instruction whose run does nothing and returns 0. Static factories build int, long and name
 * instructions, which override run and the descriptors.
 */
public class Op {
   String descriptor() {
      return "([Ljava/lang/Object;)V";
   }

   int run(VM vm) throws ProxyException2 {
      return 0;
   }

   public static Op ofInt(int value) {
      return new IntOp(value);
   }

   public static Op ofLong(long value) {
      return new LongStoreInstruction(value);
   }

   public static Op ofName(String name) {
      return new NameOp(name);
   }

   String returnDescriptor() {
      return "([Ljava/lang/Object;)Ljava/lang/Object;";
   }

   Op() {
   }
}
