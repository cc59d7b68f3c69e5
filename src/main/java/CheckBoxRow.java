/**
 * Shows one EnemyEntry as a 12-high checkbox row. The constructor adds the row, a 12-by-12 side
 * button and a 2-high spacer to the given layout, in that order. The `checked` flag starts true.
 * refresh flips it and passes the new value to the model with setEnabled, and render draws the
 * check image only while the flag is set. setActive ignores its argument, so refresh is the only
 * way the state changes.
 */
public class CheckBoxRow extends Button implements Switchable {

	private boolean checked = true;
	private final EnemyEntry model;

	@Override
	public void render(boolean hover) {
		super.render(hover);

		String label = model.getName();
		// The nickname, after a prefix string, replaces the plain name only when the display name
		// differs from the name and the row is not visible.
		if (!model.getDisplayName().equals(model.getName()) && !this.isVisible())
			label = Strings.get(117) + model.getNickname();
		Client.instance.getFontEngine().getDefaultFont().drawLabel(label, this.getX() + 12, this.getY() + 3, -1);
		// The black 8-by-8 box is drawn in every frame. The accent outline and the check image go
		// over it only while checked.
		RenderUtil.fillRect(this.getX() + 2, this.getY() + 2, this.getX() + 10, this.getY() + 10, 0xFF000000);
		if (checked) {
			RenderUtil.drawRect(this.getX() + 2, this.getY() + 2, this.getX() + 10, this.getY() + 10, ColorUtil.getAccentColor());
			ImageRenderer.drawImage(Client.instance.getHud().colorSetting.getTargetColor(), ((float) this.getX()) + 2, ((float) this.getY()) + 2, Strings.get(118), 8, 8, false);
		}
	}

	@Override
	public void setActive(boolean active) {
	}

	public CheckBoxRow(MarkerInterface2 migLayout, EnemyEntry alarm) {
		super("", true);
		this.model = alarm;
		this.setLayout(new Constraints(2, 10, 1, 1, new Insets(0, 0, 0, 0)));
		this.setHeight(12);
		this.setWidth(migLayout.getWidth());
		CheckBoxActionListener handler = new CheckBoxActionListener(this);
		this.setHandler(handler);
		Button sideButton = new Button(Strings.get(116), true);
		sideButton.setHeight(12);
		sideButton.setWidth(12);
		sideButton.setHandler(new EntryButtonListener(this, alarm));
		migLayout.addChild(this);
		migLayout.addChild(sideButton);
		TextLabel spacer = new TextLabel("", Align.LEFT, 1);
		spacer.setHeight(2);
		migLayout.addChild(spacer);
	}

	public String getLabel2() {
		return model.getName();
	}

	@Override
	public boolean isActive() {
		return checked;
	}

	@Override
	public void refresh() {
		// The flag flips first and is then copied to the model, so the two stay in step only while
		// every change goes through this method.
		checked = !checked;
		model.setEnabled(checked);
	}

	static void clinitProxy() {
	}
}
