/**
 * Immutable value naming a method call site: opcode, owning class, method name, descriptor and an
 * interface flag. equals and hashCode both use all five fields, so equal references hash alike and
 * can serve as map keys. toString renders the owner, name, descriptor and opcode on one line.
 */
public final class MethodReference {
   private final int opcode;
   private final String descriptor;
   private final boolean isInterface;
   private final String owner;
   private final String name;

   public int getOpcode() {
      return this.opcode;
   }

   public String getDescriptor() {
      return this.descriptor;
   }

   @Deprecated
   public MethodReference(int opcode, String owner, String name, String descriptor) {
      // The interface flag is inferred here as true only when the opcode is 9.
      this(opcode, owner, name, descriptor, opcode == 9);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof MethodReference)) {
         return false;
      } else {
         MethodReference reference = (MethodReference)other;
         // owner, name and descriptor are dereferenced, so they must be non-null for equals to
         // return normally.
         return this.opcode == reference.opcode
            && this.isInterface == reference.isInterface
            && this.owner.equals(reference.owner)
            && this.name.equals(reference.name)
            && this.descriptor.equals(reference.descriptor);
      }
   }

   public String getName() {
      return this.name;
   }

   @Override
   public String toString() {
      // Example: owner "a/B", name "run", descriptor "()V", opcode 5 and the interface flag set
      // give "a/B.run()V (5 itf)".
      return this.owner + '.' + this.name + this.descriptor + " (" + this.opcode + (this.isInterface ? " itf" : "") + ')';
   }

   public MethodReference(int opcode, String owner, String name, String descriptor, boolean isInterface) {
      this.opcode = opcode;
      this.owner = owner;
      this.name = name;
      this.descriptor = descriptor;
      this.isInterface = isInterface;
   }

   public boolean isInterface() {
      return this.isInterface;
   }

   public String getOwner() {
      return this.owner;
   }

   @Override
   public int hashCode() {
      // Example: opcode 5 with the interface flag set contributes 5 + 64 = 69, plus the product of
      // the three string hashes; that product may overflow int and simply wraps.
      return this.opcode + (this.isInterface ? 64 : 0) + this.owner.hashCode() * this.name.hashCode() * this.descriptor.hashCode();
   }
}
