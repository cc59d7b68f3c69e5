// Helpers of the factory table. Its game members are named by hidden strings, so the values live on
// the game objects by name (GameValues): a read gives what the last write stored.
public class FactoryCalls {

    public static Object create(FactoryCalls t) {
        return new HostObject();
    }
}
