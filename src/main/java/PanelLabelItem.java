/*
 * A color button held by a user node, sized to exactly its label's width in the label font and to
 * a fixed height of 8 units.
 */
import java.awt.Color;

class PanelLabelItem extends ColorButton
{
    final UserNode parentNode;
    
    @Override
    public double getPreferredWidth() {
        return this.getLabelFont().getStringWidth(this.getLabel());
    }
    
    PanelLabelItem(final UserNode parentNode, final String s, final Color color) {
        super(s, color);
        this.parentNode = parentNode;
    }
    
    @Override
    public double getPreferredHeight() {
        return 8.0;
    }
}
