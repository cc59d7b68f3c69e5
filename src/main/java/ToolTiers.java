/** The tool tiers: slow tools dig at most twice as fast as a hand. */
public enum ToolTiers {
    SLOW,
    FAST;

    public static ToolTiers getSlowTier() {
        return SLOW;
    }
}
