public class FactoryCalls {

    public static Object create(FactoryCalls t) {
        return new HostObject();
    }
}
