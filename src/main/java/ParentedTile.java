/**
 * A LabeledTextItem with a fixed height of 13 and a preferred width of 0. It keeps a
 * TargetTrackerNode in its field parent, apart from the BaseNode2 given to super. The shorter
 * constructors pass a null target, and the shortest also passes a scale of 1.0.
 */
class ParentedTile extends LabeledTextItem {
	final TargetTrackerNode parent;

	ParentedTile(TargetTrackerNode target, BaseNode2 parent, String title, String color, double scale) {
		super(parent, title, color, scale);
		this.parent = target;
	}

	// A header tile of a panel that is no TargetTrackerNode.
	ParentedTile(BaseNode2 parent, String title, String color, double scale) {
		this(null, parent, title, color, scale);
	}

	ParentedTile(BaseNode2 parent, String title, String color) {
		this(null, parent, title, color, 1.0D);
	}

	@Override
	public double preferredWidth() {
		return 0;
	}

	@Override
	public double getHeight() {
		return 13;
	}
}
