/**
 * A Control that adds its typed text to the option held by its owner's StatusRowPanel. The text
 * colour is fixed at construction from that panel's flagged state. On activation with a label, the
 * text is added with -1, the option is committed, the owner's entries are rebuilt and the field is
 * cleared; with no label the field is only cleared.
 */
public class ToggleOption extends Control {
	private boolean selected;
	private int index;
	private EntryListPanel3 owner;

	public boolean isSelected() {
		return selected;
	}

	public ToggleOption(EntryListPanel3 owner, String text) {
		this(owner, text, false);
	}

	public ToggleOption(EntryListPanel3 owner, String text, boolean selected) {
		super(text);
		this.owner = owner;
		this.selected = selected;
		textColor = ((StatusRowPanel) owner.getPanel()).isFlagged() ? Colors.HIGHLIGHT : Colors.MUTED;
	}

	@Override
	public double getLabelWidth() {
		return getWidth() - 35;
	}

	@Override
	public double preferredHeight() {
		return 110;
	}

	@Override
	public double preferredWidth() {
		return 20;
	}

	public int getLevel() {
		return 0;
	}

	@Override
	public void onActivate() {
		if (!hasLabel()) {
			setText("");
			return;
		}

		String text = getText();
		((StatusRowPanel) owner.getPanel()).getOption().add(text, -1);
		((StatusRowPanel) owner.getPanel()).getOption().commit();
		owner.rebuildEntries();
		setText("");

	}

}
