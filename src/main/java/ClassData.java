/**
 * A method together with the class that declares it.
 */
public class ClassData {
    private final Identifiable identifier;
    private final MethodInfo methodInfo;

    public ClassData(Identifiable identifier, MethodInfo methodInfo) {
        this.identifier = identifier;
        this.methodInfo = methodInfo;
    }

    public Identifiable getIdentifier() {
        return this.identifier;
    }

    public MethodInfo getMethodInfo() {
        return this.methodInfo;
    }
}
