/*
 * A TextTile held by a UserNode owner, with a fixed preferred height of 68.
 */
import java.awt.Color;

class WideTile extends TextTile {
	final UserNode owner;

	WideTile(UserNode owner, String name, String desc, double value, double limit, Color color, boolean useParent) {
		super(name, desc, value, limit, color, useParent);
		this.owner = owner;
	}

	@Override
	public double preferredHeight() {
		return 68;
	}
}
