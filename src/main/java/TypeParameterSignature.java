/**
 * One generic type parameter: an identifier, an optional class bound and any interface bounds.
 */
public class TypeParameterSignature {
   ReferenceTypeSignature classBound;
   String identifier;
   ReferenceTypeSignature[] interfaceBounds;

   public ReferenceTypeSignature[] getInterfaceBounds() {
      return this.interfaceBounds;
   }

   public String getIdentifier() {
      return this.identifier;
   }

   /**
    * The identifier is the substring of the signature from start (inclusive) to end (exclusive).
    */
   TypeParameterSignature(String signature, int start, int end, ReferenceTypeSignature classBound, ReferenceTypeSignature[] interfaceBounds) {
      this.identifier = signature.substring(start, end);
      this.classBound = classBound;
      this.interfaceBounds = interfaceBounds;
   }

   public TypeParameterSignature(String identifier, ReferenceTypeSignature classBound, ReferenceTypeSignature[] interfaceBounds) {
      this.identifier = identifier;
      this.classBound = classBound;
      this.interfaceBounds = interfaceBounds == null ? new ReferenceTypeSignature[0] : interfaceBounds;
   }

   public TypeParameterSignature(String identifier) {
      this(identifier, null, null);
   }

   /**
    * Renders source-like text, e.g. "T extends Number & Comparable". With no class bound, the
    * first interface bound is introduced with " extends ".
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(this.getIdentifier());
      if (this.classBound != null) {
         builder.append(" extends ").append(this.classBound.toString());
      }

      ReferenceTypeSignature[] bounds = this.interfaceBounds;
      // interfaceBounds must be non-null here; a null array throws NullPointerException.
      int count = bounds.length;

      for(int i = 0; i < count; ++i) {
         if (this.classBound != null || i > 0) {
            builder.append(" & ");
         } else {
            builder.append(" extends ");
         }

         builder.append(bounds[i].toString());
      }

      return builder.toString();
   }

   public ReferenceTypeSignature getClassBound() {
      return this.classBound;
   }

   static void appendTypeParameters(StringBuilder builder, TypeParameterSignature[] typeParameters) {
      builder.append('<');

      for(int i = 0; i < typeParameters.length; ++i) {
         if (i > 0) {
            builder.append(", ");
         }

         builder.append(typeParameters[i]);
      }

      builder.append('>');
   }

   /**
    * Writes the descriptor form "T:bound:iface...". A missing class bound is written as
    * java.lang.Object, so T with no bounds becomes "T:Ljava/lang/Object;".
    */
   void appendSignature(StringBuilder builder) {
      builder.append(this.identifier);
      if (this.classBound == null) {
         builder.append(":Ljava/lang/Object;");
      } else {
         builder.append(':');
         this.classBound.appendSignature(builder);
      }

      for(int i = 0; i < this.interfaceBounds.length; ++i) {
         builder.append(':');
         this.interfaceBounds[i].appendSignature(builder);
      }

   }
}
