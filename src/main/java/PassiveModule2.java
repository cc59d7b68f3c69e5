public class PassiveModule2 extends Module2 {
   public PassiveModule2() {
      super(Strings.get(171), 0, 0, Category.BLACK, null);
   }

   @Override
   public void onChange(Change change) {
   }

   @Override
   public void onTick() {
   }
}
