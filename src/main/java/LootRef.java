public class LootRef extends ValueHolder2 {
   public LootRef(Object value) {
      super(value);
   }

   public static LootRef of(Entity2 entity) {
      Object of = LootHelpers.of(application.getGame().lootOps, entity.getValue());
      return new LootRef(of);
   }

   public String getName() {
      return LootHelpers.getName(application.getGame().lootOps, this.value);
   }

   public EntityProxy getTable() {
      Object table = LootHelpers.getTable(application.getGame().lootOps, this.value);
      return new EntityProxy(table);
   }
}
