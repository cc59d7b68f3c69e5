/**
 * Does nothing while tracker is inactive; otherwise opens screen 16 if the chosen setting equals
 * the target choice, or else sets the sound volume to the tracker's speed unless that is -1.
 */
class PlayerStateListener implements Callback {
    final ScoreTracker tracker;

    @Override
    public void handle(ColorScheme x) {
        if (!tracker.isActive()) return;
        if (ScoreTracker.getChoiceSetting(tracker).getSelectedChoice().equals(ScoreTracker.getTargetChoice(tracker))) {
            GameClient.getGuiManager().openScreen(16);
        } else if (ScoreTracker.getSpeed(tracker) != -1.0F) {
            GameClient.getSoundPlayer().setVolume(ScoreTracker.getSpeed(tracker));
        }
    }

    PlayerStateListener(ScoreTracker scoreTracker) {
        this.tracker = scoreTracker;
    }
}
