class LongStoreInstruction extends Op {
   long value;

   LongStoreInstruction(long value) {
      this.value = value;
   }

   @Override
   int run(VM vm) throws ProxyException2 {
      // A long takes two stack slots.
      vm.pushLong(this.value);
      return 2;
   }

   @Override
   String descriptor() {
      return "([Ljava/lang/Object;J)V";
   }

   @Override
   String returnDescriptor() {
      return "([Ljava/lang/Object;J)Ljava/lang/Object;";
   }
}
