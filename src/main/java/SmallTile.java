/*
 * A TextTile held by a ToggleRow2 owner, with a fixed preferred width of 8.
 */
import java.awt.Color;

class SmallTile extends TextTile {
	final ToggleRow2 owner;

	SmallTile(ToggleRow2 owner, String name, String desc, double value, double limit, Color color, boolean useParent) {
		super(name, desc, value, limit, color, useParent);
		this.owner = owner;
	}

	@Override
	public double preferredWidth() {
		return 8;
	}
}
