/**
 * Handles array-typed targets for the VM. checkDescriptor rejects any descriptor whose first
 * character is not '[', and both execute methods push the target's dimensions selected by
 * arrayIndices, then emit a reference built from the target's descriptor. Each execute method
 * returns the stack depth it used.
 */
class ArrayTypeHandler extends TypeHandler {
   Identifiable type;
   int[] arrayIndices;

   ArrayTypeHandler(Identifiable type, int[] arrayIndices) {
      this.type = type;
      this.arrayIndices = arrayIndices;
   }

   @Override
   void checkDescriptor(String descriptor) throws ProxyException2 {
      if (descriptor.charAt(0) != '[') {
         throw new ProxyException2("type mismatch");
      }
   }

   @Override
   int executeIndexed(Identifiable target, String name, VM vm, Identifiable[] parameters, ExecContext context) throws ProxyException2 {
      // The int pushed ahead of the dimensions is why the returned size adds 1.
      vm.pushInt(0);
      int stackSize = vm.pushDims(target, this.arrayIndices);
      vm.putRef(VM.CLASS_TYPE, name, StringKeys.toDescriptor(target));
      return stackSize + 1;
   }

   @Override
   int executeSimple(Identifiable target, String name, VM vm, ExecContext context) throws ProxyException2 {
      // Same as executeIndexed without the leading int, so the size is just what pushDims reports.
      int stackSize = vm.pushDims(target, this.arrayIndices);
      vm.putRefOnly(VM.CLASS_TYPE, name, StringKeys.toDescriptor(target));
      return stackSize;
   }
}
