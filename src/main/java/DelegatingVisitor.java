/**
 * Base for visitors that pass each visit call on to an optional parent visitor. With no parent,
 * the annotation visits return null and the other visits do nothing. A subclass that overrides a
 * visit method and calls super keeps the call flowing to the parent. The constructor accepts only
 * seven specific api values and throws IllegalArgumentException for any other. One of those values
 * also registers the new instance with ApiChecks before the fields are set.
 */
public abstract class DelegatingVisitor {
   protected final int api;
   protected DelegatingVisitor parent;

   public DelegatingVisitor getParent() {
      return this.parent;
   }

   public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
      return this.parent != null ? this.parent.visitAnnotation(descriptor, visible) : null;
   }

   public void visitEnd() {
      if (this.parent != null) {
         this.parent.visitEnd();
      }

   }

   public void visitAttribute(Attribute attribute) {
      if (this.parent != null) {
         this.parent.visitAttribute(attribute);
      }

   }

   public AnnotationVisitor visitParameterAnnotation(int reference, TypeRef path, String descriptor, boolean visible) {
      return this.parent != null
            ? this.parent.visitParameterAnnotation(reference, path, descriptor, visible)
            : null;
   }

   protected DelegatingVisitor(int api) {
      this(api, null);
   }

   protected DelegatingVisitor(int api, DelegatingVisitor parent) {
      // only the known API versions are accepted
      if (api != 589824 && api != 524288 && api != 458752 && api != 393216 && api != 327680 && api != 262144 && api != 17432576) {
         throw new IllegalArgumentException("Unsupported api " + api);
      } else {
         if (api == 17432576) {
            ApiChecks.register(this);
         }

         this.api = api;
         this.parent = parent;
      }
   }
}
