/**
 * Child panel of a ScrollableBox. Offsets it receives are shifted by the owner's content offset,
 * and removing a child scrolls the owner back by that child's height.
 */
class ChildRow extends GlowPanel {
	final ScrollableBox owner;

	@Override
	public void setScrollOffset(double offset) {
		super.setScrollOffset(offset - ScrollableBox.getContentOffset(owner));
	}

	@Override
	public void removeChild(ColorScheme child) {
		super.removeChild(child);
		owner.scrollBy((int) -child.getHeight());
	}

	ChildRow(ScrollableBox flag, boolean outer) {
		super(outer);
		this.owner = flag;
	}
}
