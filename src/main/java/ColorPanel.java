/**
 * A 120-wide, unclipped panel that stacks the widgets of seven BooleanSetting options from the
 * given setting's state, one per layout row. It then sets its bounds from the dimensions those
 * rows produce.
 */
public class ColorPanel extends GlowPanel {

	public ColorPanel(ToggleOption2 setting) {
		super(true);
		Resources resources = setting.getState();
		this.setClipping(false);
		this.setTextColor(Colors.textColor);
		this.setLayout(new Constraints(0, 1, 5000, 1, new Insets(0, 0, 0, 0)));
		this.setWidth(120);
		this.setEnabled3(true);
		BooleanSetting[] options = {
			resources.getOption1(),
			resources.getOption2(),
			resources.getOption3(),
			resources.getOption4(),
			resources.getOption5(),
			resources.getOption6(),
			resources.getOption7()
		};
		for (BooleanSetting option : options) {
			this.addChild(option.getWidget());
		}
		this.setBounds(getDimensions(), null);
	}
}
