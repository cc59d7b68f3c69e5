/**
 * A borderless, transparent text field built either with a SearchBox handler or with an
 * AccountPanel2 owner; each constructor sets only one of them. With a handler, onTick compares the
 * text (empty when there is none) with the last seen text and calls applyText on any change, and
 * input goes to the superclass. With an owner, each paint makes this field the active module. A
 * right click clears the text and refreshes the owner's host as an ItemListPanel3. A click outside
 * the bounds while a module is active clears the active module, collapses the owner and hides the
 * field.
 */
public class SearchField2 extends Control {

	public SearchField2(SearchBox handler) {
		super("");
		this.textHandler = handler;
		placeholder.setVisible(false);

	}

	public SearchField2(AccountPanel2 panel) {
		super("");
		this.owner = panel;
		placeholder.setVisible(false);

	}

	@Override
	public float getOpacity() {
		return 0f;
	}

	@Override
	public float getBorderWidth() {
		return 0f;
	}

	private SearchBox textHandler;

	@Override
	public double preferredHeight() {
		return 0;
	}

	private AccountPanel2 owner;

	@Override
	public void onActivate() {

	}

	private String lastText = "";

	@Override
	public void onTick() {

		// The handler is told whenever the text changes, including when it is emptied.
		if (textHandler != null) {

			String nextText = hasText() ? getText() : "";

			if (!nextText.equals(lastText)) {
				textHandler.applyText();
				lastText = nextText;
			}

		}

	}

	@Override
	public void onInit() {

	}

	@Override
	public void onInput(ItemSlot2 event) {
		if (textHandler != null) {
			super.onInput(event);
			return;
		}
		if (event.getStack().equals(MouseButton.RIGHT_CLICK)) {
			setText("");
			((ItemListPanel3) owner.getHost()).refreshSearch();
		}

		if ((ModuleScreen.activeModule != null) && !getBounds().contains(event.getIndex(), event.getCount())) {
			ModuleScreen.activeModule = null;
			owner.setExpanded(false);
			setVisible(false);

		}

	}

	@Override
	public void paintContent() {

	}

	@Override
	public void paint() {

		if (owner != null && (ModuleScreen.activeModule == null || !ModuleScreen.activeModule.equals(this))) {
			ModuleScreen.activeModule = this;
		}

		paintChildren();

	}

	@Override
	public double preferredWidth() {
		return 20;
	}

}
