/**
 * A left-aligned text button spanning three columns that carries a toggle label child and an
 * optional settings component; clicks and layout are handled by listener objects that receive this
 * button.
 */
public class SettingsButton extends Button {
	private final ColoredLabel toggle;
	private BaseComponent settings;

	public ColoredLabel getToggle() {
		return this.toggle;
	}

	/**
	 * Static accessor returning the same label as getToggle.
	 */
	static ColoredLabel getToggleOf(SettingsButton button) {
		return button.toggle;
	}

	public void setSettings(BaseComponent baseSetting) {
		this.settings = baseSetting;
	}

	public BaseComponent getSettings() {
		return this.settings;
	}

	/** True while the settings component the button opens is shown. */
	public boolean isOpening() {
		return this.settings != null && this.settings.isVisible();
	}

	public SettingsButton(String text) {
		super(text, true);
		this.setConstraints(new Constraints(0.0D, 0.0D, 3, 1, new Insets(0, 0, 0, 0)));
		this.toggle = new ColoredLabel(Strings.get(427), 0.200000003F, true);
		this.addChild(this.toggle);
		this.getLabel().setType(Align.LEFT);
		this.getLabel().addListener(new LayoutPositioner(this));
		this.setHandler(new SettingsClickHandler(this));
		this.addListener(new SettingsButtonListener(this));
	}
}
