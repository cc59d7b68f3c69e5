/**
 * What PlayerStateListener reacts to: the setting that switches tracking on, the mode setting and
 * the choice of it that opens the game's screen, and the speed given to the game as its volume
 * (-1 for none).
 */
class ScoreTracker {
    private final BooleanSetting enabled;
    private final MultiChoiceSetting choiceSetting;
    private final Feature targetChoice;
    private final float speed;

    ScoreTracker(BooleanSetting enabled, MultiChoiceSetting choiceSetting, Feature targetChoice, float speed) {
        this.enabled = enabled;
        this.choiceSetting = choiceSetting;
        this.targetChoice = targetChoice;
        this.speed = speed;
    }

    public boolean isActive() {
        return this.enabled.isEnabled();
    }

    static MultiChoiceSetting getChoiceSetting(ScoreTracker tracker) {
        return tracker.choiceSetting;
    }

    static Feature getTargetChoice(ScoreTracker tracker) {
        return tracker.targetChoice;
    }

    static float getSpeed(ScoreTracker tracker) {
        return tracker.speed;
    }
}
