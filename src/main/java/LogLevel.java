/**
 * The kind of a notification; the friends kinds each have their own switch.
 */
public enum LogLevel {
    INFO(FeatureType.GENERAL),
    FRIENDS_GENERAL(FeatureType.FRIENDS),
    FRIENDS_NEW_REQUEST(FeatureType.FRIENDS),
    FRIENDS_NEW_CHAT(FeatureType.FRIENDS),
    FRIENDS_ONLINE(FeatureType.FRIENDS),
    FRIENDS_PARTY_GENERAL(FeatureType.FRIENDS),
    FRIENDS_PARTY_INVITE(FeatureType.FRIENDS);

    private final FeatureType featureType;

    LogLevel(FeatureType featureType) {
        this.featureType = featureType;
    }

    public FeatureType getFeatureType() {
        return featureType;
    }
}
