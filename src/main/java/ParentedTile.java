class ParentedTile extends LabeledTextItem {
	final TargetTrackerNode parent;

	/**
	 * The stored parent is the target, not the node passed to the superclass.
	 */
	ParentedTile(TargetTrackerNode target, BaseNode2 parent, String title, String color, double scale) {
		super(parent, title, color, scale);
		this.parent = target;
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
