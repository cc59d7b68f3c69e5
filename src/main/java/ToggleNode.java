/**
 * A toggle node that tracks something while it is shown: every tick runs updateTracking, and its
 * background is drawn through renderBackground.
 */
public abstract class ToggleNode extends BaseToggleNode {

  // True while the node is shown, which is when tracking counts.
  public boolean isReady() {
    return this.isVisible();
  }

  public void updateTracking() {
  }

  public void renderBackground() {
    super.paintBackground(true);
  }

  @Override
  public void paintBackground(boolean active) {
    this.renderBackground();
  }

  @Override
  public void onTick() {
    super.onTick();
    this.updateTracking();
  }
}
