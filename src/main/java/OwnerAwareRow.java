/*
 * A LabelButton that ignores selection while its owning FriendPanel reports itself selected, and
 * keeps the button from showing a pressed or animated state.
 */
import java.awt.Color;

class OwnerAwareRow extends LabelButton {
    final FriendPanel owner;

    OwnerAwareRow(final FriendPanel owner, final String s, final double n, final double n2, final double n3, final Color color, final double n4) {
        super(s, n, n2, n3, color, n4);
        this.owner = owner;
    }

    @Override
    public void setSelected(final boolean b) {
        // While the owner is selected, the request is dropped; the pressed flag is cleared and
        // both animations are reset, so no half-played highlight remains.
        if (FriendPanel.isSelected(this.owner)) {
            this.setPressed(false);
            this.getLabelAnimation().reset();
            this.getColorAnimation().reset();
        } else {
            super.setSelected(b);
        }
    }
}
