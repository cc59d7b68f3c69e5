/*
 * Draws an 8 px icon and a label, and places a remove button and an edit button at the right edge.
 * Layout runs in layoutContent on each paint, with the button colours taken from the host's state.
 * A static shared string is set by clinitProxy.
 */
import java.awt.Color;

public class SecretPanel extends HostedPanel {
	private String labelText;
	private String iconName;
	private Button5 removeButton;
	private Button5 editButton = new Button5(Strings.get(2443));
	private static String sharedToken;

	public static String getSharedToken() {
		return sharedToken;
	}

	@Override
	public void onInit() {

	}

	@Override
	public void onTick() {

	}

	@Override
	public void onInput(ItemSlot2 event) {

	}

	@Override
	public void onFocusLost() {

		// A host that is kept open is left in place. Otherwise it is removed, unless it is a
		// DuelTrackerPanel.
		if (getHost() instanceof Removable) {
			if(((Removable)getHost()).isKeptOpen()) {
			return;
			}
			
			if (!(getHost() instanceof DuelTrackerPanel)) {
				((Removable) getHost()).remove();
			}
		}

	}

	@Override
	public void paintContent() {
		layoutContent();
	}

	/**
	 * The second argument becomes the icon name and the third becomes the label text.
	 */
	public SecretPanel(BaseNode2 parent, String text, String event) {
		super(parent);
		removeButton = new Button5(Strings.get(2444));
		this.iconName = text;
		this.labelText = event;
		removeButton.addListener(new ActionHandler2(this));
		editButton.addListener(new RemoveHandler(this, parent));
		addChild(editButton, removeButton);

	}

	public static void setSharedToken(String sharedToken) {
		SecretPanel.sharedToken = sharedToken;
	}

	private void layoutContent() {
		FontRenderer2 v = getFont(0.9);
		Color color = Colors.LABEL;

		double textHeight = v.getTextHeight(labelText);
		double textY = getY() + (getHeight() / 2) - 0 - textHeight / 2;

		// The icon is 8 px high, so subtracting 4 centres it vertically.
		double elementY = getY() + (getHeight() / 2) - 4;

		double elementX = getX() + 6;

		// The text offset is 32 scaled by 8 over the image width: an image 16 wide gives 0.5, so
		// the label starts 16 + 2 px to the right of the icon.
		double scale = ((double) 8 / (ImageRenderer.getImageWidth(iconName)));
		double scale2 = (double) 32 * scale;

		double textX = elementX + scale2;
		v.drawString(labelText, textX + 2, textY, color);

		ImageRenderer.drawIcon(color, (float) elementX, (float) elementY, iconName, 8, 8, false);

		// Remove shows ACCENT while the host is active and a darker DISABLED colour otherwise;
		// edit shows ACCENT only for a Removable host that is not kept open.
		removeButton.setColor(getHost().isActive() ? Colors.ACCENT : Colors.DISABLED.darker());
		removeButton.setX(getX() + getWidth() - 10 - 16);
		removeButton.setY(getY());
		removeButton.setHeight(getHeight());

		editButton.setColor(
				getHost() instanceof Removable && !((Removable) getHost()).isKeptOpen() ? Colors.ACCENT : null);

		editButton.setX(getX() + getWidth() - 5 - 8 + 4);
		editButton.setY(getY());
		editButton.setHeight(getHeight());

	}

	public Button5 getEditButton() {
		return editButton;
	}

	static void clinitProxy() {
		// A value that is already set is kept.
		if (getSharedToken() == null) {
			setSharedToken("ryu7D");
		}
	}

}
