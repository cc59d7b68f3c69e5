/**
 * The feature a notification belongs to; a feature can be switched off as a whole.
 */
public enum FeatureType {
    GENERAL,
    FRIENDS
}
