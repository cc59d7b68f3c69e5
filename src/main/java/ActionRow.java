/*
 * Draws a one-line row with its text on the left, a Button5 near the left edge and a TitleBox at
 * the right edge. Both children are created and given listeners once, in the constructor. They are
 * placed again on every paintContent from the row's current bounds. The primary and secondary
 * actions are stored through chainable setters and read back through the static accessors.
 */
import java.awt.Color;

public class ActionRow extends HostedPanel {
	private Action primaryAction;
	private TitleBox titleBox;
	private String text;
	private Action secondaryAction;
	private float scale;
	private Button5 button = new Button5(Strings.get(1355));

	static void clinitProxy() {
	}

	/**
	 * Each accessor returns null until the matching setter has run.
	 */
	static Action getSecondaryAction(ActionRow row) {
		return row.secondaryAction;
	}

	static Action getPrimaryAction(ActionRow row) {
		return row.primaryAction;
	}

	public ActionRow setSecondaryAction(Action secondaryAction) {
		this.secondaryAction = secondaryAction;
		return this;

	}

	public ActionRow setPrimaryAction(Action primaryAction) {
		this.primaryAction = primaryAction;
		return this;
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
	public void onInput(ItemSlot2 event) {

	}

	public ActionRow(BaseNode2 parent, String text) {
		this(parent, text, 1f);
	}

	public ActionRow(BaseNode2 parent, String text, float scale) {
		super(parent);
		titleBox = new TitleBox(Strings.get(1356), 1.5);
		this.text = text;
		this.scale = scale;
		button.addListener(new ForwardingListener(this));

		addChild(button);

		titleBox.addListener(new ActionHandler(this, parent));

		addChild(titleBox);

	}

	@Override
	public void paintContent() {

		FontRenderer2 v = getFont(0.9);
		Color color = Colors.LABEL;

		double textHeight = v.getTextHeight(this.text);
		// The text is centred vertically by its height.
		double textY = getY() + (getHeight() / 2) - 0 - textHeight / 2;

		v.drawString(this.text, getX() + 10 + 8, textY, color);

		// The button sits 3 px in from the left edge and the TitleBox 15.5 px in from the right
		// edge, both at full row height.
		button.setX(getX() + 5 - 2);
		button.setY(getY());
		button.setHeight(getHeight());

		titleBox.setX(getX() + getWidth() - 7.5 - 8);
		titleBox.setY(getY());
		titleBox.setHeight(getHeight());

	}

}
