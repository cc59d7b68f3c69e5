/*
 * A TextTile held by a ModulePanel owner, with a fixed preferred width of 16; all other values go
 * to TextTile.
 */
import java.awt.Color;

class LargeTile extends TextTile {
	final ModulePanel owner;

	LargeTile(ModulePanel owner, String name, String desc, double value, double limit, Color color, boolean useParent) {
		super(name, desc, value, limit, color, useParent);
		this.owner = owner;
	}

	@Override
	public double preferredWidth() {
		return 16;
	}
}
