public class ItemStackRef extends EntityRef {
   public int getDamage() {
      if (VersionInfo2.getVersion() >= 35) {
         return !this.isInstanceOf(EntityFlag.typeMarkerB) ? 0 : 1;
      }
      if (VersionInfo2.getVersion() >= 23) {
         return (new ItemStack2(application.getGame().itemStackOps.getRaw(this.getValue()))).isEmpty() ? 0 : 
         (application.getGame().itemStackOps.getRaw(this.getValue()).equals(ItemStack2.empty().getValue()) ? 0 : 1);
      }
      return application.getGame().itemStackOps.getDamageValue(this.getValue());
   }

   public float getAttackSpeed() {
      return application.getGame().itemStackOps.getAttackSpeed(this.getValue());
   }

   public float getSpeed() {
      return application.getGame().itemStackOps.getSpeed(this.getValue());
   }

   public ItemStackRef(Object value) {
      super(value);
   }
}
