/*
 * A Backdrop with a fixed accent color that is visible only while the setting in its Outer owner's
 * state is true.
 */
import java.awt.Color;

class OuterBackdrop extends Backdrop {

    final Outer owner;

    @Override
    public Color getAccentColor() {
        return Colors.ACCENT;
    }

    @Override
    public boolean isVisible() {
        return Outer.getState(owner).setting.getValue7();
    }

    OuterBackdrop(Outer outer, BooleanSetting booleansetting) {
        super(booleansetting);
        this.owner = outer;
    }
}
