/*
 * A row for a DecoyEntity that draws the host's title and places an action button at the left edge
 * and a remove button at the right edge. The listeners of both buttons receive this row and the
 * entity at construction.
 */
import java.awt.Color;

public class MenuEntry2 extends HostedPanel {
	private Button5 removeButton = new Button5(Strings.get(5355));
	private Button5 actionButton;
	private DecoyEntity owner;

	public MenuEntry2(DecoyEntity modelMenu) {
		super(modelMenu);
		actionButton = new Button5(Strings.get(5356));
		owner = modelMenu;
		removeButton.addListener(new ToggleAction4(this, modelMenu));
		actionButton.addListener(new StateCheckTask(this, modelMenu));

		addChild(removeButton, actionButton);
	}

	@Override
	public void onInit() {

	}

	@Override
	public void onInput(ItemSlot2 event) {

	}

	@Override
	public void onFocusLost() {

	}

	@Override
	public void onTick() {

	}

	@Override
	public void paintContent() {
		FontRenderer2 v = getFont(0.9);
		Color color = Colors.LABEL;

		double textHeight = v.getTextHeight(getHost().getTitle());

		// This centres by text height, as in the other rows.
		double textY = getY() + (getHeight() / 2) - 0 - textHeight / 2;

		v.drawString(getHost().getTitle(), getX() + 10 + 8, textY, color);

		actionButton.setX(getX() + 5 - 2);
		actionButton.setY(getY());
		actionButton.setHeight(getHeight());

		// The remove button is shown and laid out only while the entity has a model copy; it is
		// coloured CHECK when that copy is visible and gets a null colour otherwise.
		removeButton.setVisible(owner.getModelCopy() != null);
		if (owner.getModelCopy() != null) {
			removeButton.setX(getX() + getWidth() - 7.5 - 8);
			removeButton.setY(getY());
			removeButton.setHeight(getHeight());
			removeButton.setColor(owner.getModelCopy().isVisible() ? Colors.CHECK : null);
		}

	}

	public Button5 getActionButton() {
		return actionButton;
	}

	static void clinitProxy() {
	}

}
