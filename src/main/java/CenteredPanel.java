/**
 * Scroll pane with a fixed 20 by 20 preferred size that, on each state update, repositions its
 * bound target when that target is a BaseNode2.
 */
public abstract class CenteredPanel extends ScrollPane {
    public Widget2 getTarget() {
        return this.getBoundTarget();
    }

    @Override
    public void onInput(ItemSlot2 event) {
    }

    @Override
    public void updateState() {
        if (this.getTarget() instanceof BaseNode2) {
            // The scaled width is integer-divided by 4 before the 10-unit half size is subtracted;
            // a width of 854 gives 213 − 10 = 203.
            this.getTarget().setX((double) (MinecraftClient.getScaledWidth() / 4) - this.getPreferredWidth() / 2.0D);
            this.getTarget().setY((double) (MinecraftClient.getScaledHeight() / 4) - this.getPreferredHeight() / 2.0D);
        }

    }

    @Override
    public double getPreferredHeight() {
        return 20.0D;
    }

    @Override
    public void onPostUpdate() {
    }

    @Override
    public double getPreferredWidth() {
        return 20.0D;
    }

    @Override
    public void initialize() {
    }
}
