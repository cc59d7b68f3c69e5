public class FactoryCalls {

    public static Object create(FactoryCalls t) {
        return GameValues.get(HostGame.get(), "create");
    }
}
