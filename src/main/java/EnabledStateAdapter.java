import java.awt.Color;

// Palette widget whose enabled state follows the owner's enabled setting
class EnabledStateAdapter extends ColorPaletteWidget {
    final Outer owner;

    @Override
    public boolean isEnabled() {
        // Reads the owner's enabled setting each time it is called, so the widget follows later
        // changes.
        return Outer.getState(owner).enabled.getValue();
    }

    EnabledStateAdapter(Outer outer, ColorSetting setting) {
        super(setting);
        this.owner = outer;
    }

    @Override
    public Color getColor() {
        // Always uses the primary colour, whatever colour setting was supplied.
        return Colors.PRIMARY;
    }
}
