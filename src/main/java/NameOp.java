/**
 * Instruction that pushes its stored name onto the VM and returns 1; its descriptors add a String
 * parameter to the base ones.
 */
class NameOp extends Op {
   String name;

   NameOp(String name) {
      this.name = name;
   }

   @Override
   int run(VM vm) throws ProxyException2 {
      vm.pushName(this.name);
      return 1;
   }

   @Override
   String descriptor() {
      return "([Ljava/lang/Object;Ljava/lang/String;)V";
   }

   @Override
   String returnDescriptor() {
      return "([Ljava/lang/Object;Ljava/lang/String;)Ljava/lang/Object;";
   }
}
