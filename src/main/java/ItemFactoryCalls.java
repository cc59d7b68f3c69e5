public class ItemFactoryCalls {

    public static Object create(ItemFactoryCalls t, LabelAccessor v) {
        return GameValues.get(v, "create");
    }
}
