/**
 * Emits the initial value of a field: into the instance in a constructor, or into the class in
 * the static initialiser. Both give the stack the code needs.
 */
abstract class TypeHandler {
   abstract void checkDescriptor(String descriptor) throws ProxyException2;

   abstract int executeIndexed(Identifiable target, String name, VM vm, Identifiable[] parameters, ExecContext context) throws ProxyException2;

   abstract int executeSimple(Identifiable target, String name, VM vm, ExecContext context) throws ProxyException2;
}
