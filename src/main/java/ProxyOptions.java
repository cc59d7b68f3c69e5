/**
 * Settings of class definition. With useLoadedDefinition set, generated classes are defined
 * beside ProxyOptions itself, whatever loader a caller names.
 */
public final class ProxyOptions {
    public static boolean useLoadedDefinition = false;

    private ProxyOptions() {
    }
}
