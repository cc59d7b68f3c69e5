/**
 * Resets its Outer owner, then has the ModuleScreen instance lay out its panels again, in that
 * order.
 */
class ResetAction2 implements Action {
   final Outer owner;

   @Override
   public void execute() {
      Outer.reset(this.owner);
      ModuleScreen.instance.layoutPanels();
   }

   ResetAction2(Outer owner) {
      this.owner = owner;
   }
}
