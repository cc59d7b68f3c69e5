/**
 * What PlayerStateListener reacts to: whether tracking is on, the mode setting and the choice of
 * it that opens the game's screen, and the speed given to the game as its volume (-1 for none).
 */
class ScoreTracker {
    private final MultiChoiceSetting choiceSetting;
    private final Feature targetChoice;
    private float speed = -1.0F;
    private boolean active;

    ScoreTracker(MultiChoiceSetting choiceSetting, Feature targetChoice) {
        this.choiceSetting = choiceSetting;
        this.targetChoice = targetChoice;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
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
