// The item factory table: a factory made for the game's player, and the items it keeps by key.
public class ItemFactoryCalls {

    public static Object create(ItemFactoryCalls t, LabelAccessor owner) {
        HostObject factory = new HostObject();
        factory.set("owner", owner.getValue());
        return factory;
    }

    public static Object getItem(ItemFactoryCalls t, Object factory, Object key) {
        return GameValues.getMap(factory, "items").get(key);
    }
}
