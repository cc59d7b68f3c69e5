/**
 * A row of a settings list whose background fades toward the selected colour while it is active,
 * and that redraws its state when the option it shows changes.
 */
public class CooldownModule extends Clock {
    private final ColorTween colorAnimation = new ColorTween(0.15D, theme.cardBackground, theme.selectedBackground);

    public ColorTween getColorAnimation() {
        return this.colorAnimation;
    }

    @Override
    public void updateState() {
        super.updateState();
        this.colorAnimation.update(this.isActive());
    }

    /** Refreshes this row whenever the option is changed. */
    public void bindOption(BaseOption option) {
        option.addCallback(this::refreshState);
    }
}
