/*
 * For each field of the class whose name matches targetName, handleEvent records that field. It
 * appends a load of local 0 followed by a getfield (opcode 180) to the list returned by getSkin,
 * and a load of local 0 followed by a putfield (181) to the list returned by getLayout. Both lists
 * stay empty until handleEvent sees a matching field.
 */
import java.util.Iterator;

public class MethodInjector implements InjectionTarget {
   private LinkedNodeList mainCode = new LinkedNodeList();
   private LinkedNodeList secondaryCode = new LinkedNodeList();
   private FieldNode targetMethod;
   private String targetName;

   @Override
   public boolean isVisible() {
      return false;
   }

   @Override
   public LinkedNodeList getSkin() {
      return this.mainCode;
   }

   @Override
   public InjectionTarget getAncestor(Class type) {
      return this;
   }

   @Override
   public String getName() {
      return null;
   }

   @Override
   public String getTitle() {
      return this.targetMethod.desc;
   }

   @Override
   public void handleEvent(Event2 classInfo, Callback2 callback) {
      Iterator iterator = classInfo.fields.iterator();

      while(iterator.hasNext()) {
         FieldNode field = (FieldNode)iterator.next();
         // There is no break, so if several fields share the name, each one appends another pair
         // and the last one becomes targetMethod.
         if (field.name.equals(this.targetName)) {
            this.targetMethod = field;
            this.mainCode.addLast(new ALoadInsn(25, 0));
            this.mainCode.addLast(new FieldInsn(180, classInfo.owner, field.name, field.desc));
            this.secondaryCode.addLast(new ALoadInsn(25, 0));
            this.secondaryCode.addLast(new FieldInsn(181, classInfo.owner, field.name, field.desc));
         }
      }

   }

   @Override
   public LinkedNodeList getLayout() {
      return this.secondaryCode;
   }

   public MethodInjector(String targetName) {
      this.targetName = targetName;
   }
}
