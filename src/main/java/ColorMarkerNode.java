/*
 * A backdrop painted in the marker color that is visible only while the setting on the owner's
 * module, read on each check, is true.
 */
import java.awt.Color;

class ColorMarkerNode extends Backdrop
{
    final Outer owner;
    
    @Override
    public boolean isVisible() {
        return Outer.accessModule(this.owner).setting.getValue7();
    }
    
    @Override
    public Color getBackgroundColor() {
        return colors.marker;
    }
    
    ColorMarkerNode(final Outer owner, final BooleanSetting setting) {
        super(setting);
        this.owner = owner;
    }
}
