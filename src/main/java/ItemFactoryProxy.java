public class ItemFactoryProxy extends ValueHolder2 {

    public ItemFactoryProxy(Object value) {
        super(value);
    }

    public static ItemFactoryProxy create() {
        Object base = ItemFactoryCalls.create(mappings.get().itemFactory, Minecraft.getInstance());
        return new ItemFactoryProxy(base);
    }

    public LevelDataProxy getItem(TickConverter raw) {
        return new LevelDataProxy(ItemFactoryCalls.getItem(mappings.get().itemFactory, value, raw.getValue()));
    }

}
