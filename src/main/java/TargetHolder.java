/**
 * Choice label that carries an AbstractBehavior and is named after it unless a name is given.
 */
public class TargetHolder extends ToggleOption3 {
   private final AbstractBehavior target;

   public AbstractBehavior getTarget() {
      return this.target;
   }

   public TargetHolder(AbstractBehavior target) {
      this(target.getName(), target);
   }

   public TargetHolder(String name, AbstractBehavior target) {
      super(name);
      this.target = target;
   }
}
