/*
 * Shows a fixed label with an OK button and a close button on one row inside a RegionSelectPanel.
 * The width is taken from the host, and both buttons are placed from the host width on each paint,
 * so they follow the host when it is resized.
 */
import java.awt.Color;

public class ConfirmPanel extends HostedPanel {
	private Button5 closeButton;
	private Button5 okButton = new Button5(Strings.get(421));

	static Button5 getOkButton(ConfirmPanel panel) {
		return panel.okButton;
	}

	static void clinitProxy() {
	}

	@Override
	public void onTick() {

	}

	@Override
	public void onFocusLost() {

	}

	@Override
	public void onInit() {

	}

	@Override
	public double getWidth() {
		return getHost().getWidth();
	}

	@Override
	public void onInput(ItemSlot2 event) {

	}

	private float iconScale;

	public ConfirmPanel(RegionSelectPanel toggleButton) {
		this(toggleButton, 1);
	}

	public ConfirmPanel(RegionSelectPanel parent, float iconScale) {
		super(parent);
		closeButton = new Button5(Strings.get(422));
		this.iconScale = iconScale;
		okButton.addListener(new OkHandler(this));
		closeButton.addListener(new ClassRegistrationTask(this));

		addChild(closeButton, okButton);

	}

	@Override
	public void paintContent() {

		// The label size scales with iconScale; the one-argument constructor passes 1, which gives
		// 8.
		float size = (float) (8 * iconScale);

		ShapeRenderer.drawStringAt(Strings.get(423), (int) (getX() + 5 + 8),
				(int) (getY() + getHeight() / 2), size, size, Color.white);

		// With a host 200 wide, close is placed at x + 182 and OK at x + 162.
		closeButton.setX(getX() + getHost().getWidth() - 10 - 8);
		closeButton.setY(getY());
		closeButton.setHeight(getHeight());

		okButton.setX(getX() + getHost().getWidth() - 30 - 8);
		okButton.setY(getY());
		okButton.setHeight(getHeight());

	}

}
