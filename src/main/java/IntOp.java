class IntOp extends Op {
   int value;

   IntOp(int value) {
      this.value = value;
   }

   @Override
   int run(VM vm) throws ProxyException2 {
      vm.pushInt(this.value);
      return 1;
   }

   @Override
   String descriptor() {
      return "([Ljava/lang/Object;I)V";
   }

   @Override
   String returnDescriptor() {
      return "([Ljava/lang/Object;I)Ljava/lang/Object;";
   }
}
