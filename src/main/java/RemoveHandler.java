// The header's button closes its panel: a Removable panel is removed, any other one hidden.
class RemoveHandler implements Action {
	final SecretPanel owner;
	final BaseNode2 parent;

	RemoveHandler(SecretPanel owner, BaseNode2 parent) {
		this.owner = owner;
		this.parent = parent;
	}

	@Override
	public void execute() {
		if (this.parent instanceof Removable) {
			((Removable) this.parent).remove();
		} else {
			this.parent.setVisible(false);
		}
	}
}
