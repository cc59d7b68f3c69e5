class RefreshListener5 implements Listener2 {
	final WorldScene target;

	@Override
	public void onEvent(int postType, int structureID, int elementID) {
		target.refresh();
	}

	/**
	 * Initializes a new instance of the {@link RefreshListener5} class.
	 */
	RefreshListener5(WorldScene target) {
		this.target = target;
	}
}
