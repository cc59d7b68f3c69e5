/*
 * A text label row linked to an owning UsernameChangePanel, with its geometry passed straight to
 * LabelWidget2 and a fixed height of 17.
 */
import java.awt.Color;

class ShortRow extends LabelWidget2 {

	final UsernameChangePanel owner;

	ShortRow(UsernameChangePanel owner, String name, double x, double y, double width, double height, boolean centeredX,
			boolean centeredY, Color color, Widget2 parent) {
		super(name, x, y, width, height, centeredX, centeredY, color);
		this.owner = owner;
	}

	@Override
	public double getHeight() {
		return 17;
	}

}
