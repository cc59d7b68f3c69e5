/** The choices of ModuleScreen's theme setting, saved under their constant names. */
public class Features {
    public static final Feature FEATURE_A = new Feature("FEATURE_A");
    public static final Feature FEATURE_B = new Feature("FEATURE_B");
    public static final Feature FEATURE_C = new Feature("FEATURE_C");
    public static final Feature FEATURE_D = new Feature("FEATURE_D");
    public static final Feature FEATURE_E = new Feature("FEATURE_E");
}
