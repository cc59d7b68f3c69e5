/**
 * A toggle row whose icon view is hidden from construction onward.
 */
public class SimpleToggleRow extends ToggleRow2
{
    public SimpleToggleRow(final Friend friend, final ToggleBase toggleBase) {
        super(friend, toggleBase, false);
        this.getIconView().setVisible(false);
    }
}
