/*
 * A 75-high panel for one UserSession. A 20-high header shows the session host centered, and the
 * buttons below depend on session.isActive(). An active session gets three buttons, each a third
 * of the panel's width, with their own handlers. An inactive one gets a single 13-wide button with
 * both a handler and a listener, and the host label shrinks to 82% of the header. The session is
 * exposed through getSource. The class also holds a static launch-argument array with a getter and
 * a setter.
 */
import java.awt.Color;

public class SettingsPanel2 extends GlowPanel {
	/**
	 * A non-null launch-argument array is replaced by a new array of five null entries. A null
	 * array is left as it is.
	 */
	static void clinitProxy() {
		String[] args = getLaunchArgs();
		if (args != null) {
			setLaunchArgs(new String[5]);
		}
	}

	private static String[] launchArgs;

	public static void setLaunchArgs(String[] args) {
		launchArgs = args;
	}

	public static String[] getLaunchArgs() {
		return launchArgs;
	}

	@Override
	public Color getColor() {
		// Returns the textColor field, which the header and button row also use, instead of the
		// inherited color.
		return textColor;
	}

	private final UserSession source;

	public UserSession getSource() {
		return source;
	}

	public SettingsPanel2(final UserSession session, double width) {
		super(true);
		source = session;
		setWidth(width);
		setHeight(75);

		GlowPanel header = new GlowPanel(false);
		header.setLayout(new DefaultTile(0, 0, 5000, 2, new Insets(0, 0, 0, 1)));
		header.setTextColor(textColor);
		header.setClipping(false);
		// Copies the panel's width, so setWidth above must run first or the header would get the
		// old width.
		header.setWidth(getWidth());
		header.setHeight(20);

		TextLabel hostLabel = new TextLabel(session.getHost(), Align.CENTER, 1);
		hostLabel.setHeight(10);
		hostLabel.setClipping(false);
		header.addChild(hostLabel);
		addChild(header);

		if (session.isActive()) {
			// In the active case the host label takes the full header width.
			hostLabel.setWidth(header.getWidth());
			setLayout(new DefaultTile(2, 2, 5000, 1, new Insets(2, 2, 2, 2)));

			GlowPanel buttonRow = new GlowPanel(false);
			buttonRow.setLayout(new DefaultTile(2, 0, 5000, 3, new Insets(0, 0, 0, 0)));
			buttonRow.setTextColor(textColor);
			buttonRow.setWidth(getWidth());
			buttonRow.setHeight(20);

			LabeledButton leftButton = new LabeledButton(Strings.get(4865),
					0.5f,
					6.0f,
					-1,
					true);
			leftButton.setStringValue(Strings.get(4866));
			leftButton.setForegroundColor(Color.BLACK);
			leftButton.setBackgroundColor(java.awt.Color.WHITE);
			// Each button is 0.33 of the panel's width. A width of 150 gives 49.5 per button and
			// leaves about 1.5 unused.
			leftButton.setWidth(getWidth() * 0.33);
			leftButton.setHeight(15);
			leftButton.setHandler(new LeftButtonHandler(this));
			buttonRow.addChild(leftButton);

			LabeledButton middleButton = new LabeledButton(Strings.get(4867),
					0.33f,
					8.5f,
					2,
					true);
			middleButton.setStringValue(Strings.get(4868));
			middleButton.setForegroundColor(Color.BLACK);
			middleButton.setBackgroundColor(java.awt.Color.WHITE);
			middleButton.setWidth(getWidth() * 0.33);
			middleButton.setHeight(15);
			middleButton.setHandler(new MiddleButtonHandler(this, session));
			buttonRow.addChild(middleButton);

			LabeledButton rightButton = new LabeledButton(Strings.get(4869), 0.5f, 6.0f, -1, true);
			rightButton.setStringValue(Strings.get(4870));
			rightButton.setForegroundColor(Color.BLACK);
			rightButton.setBackgroundColor(java.awt.Color.WHITE);
			rightButton.setWidth(getWidth() * 0.33);
			rightButton.setHeight(15);
			rightButton.setHandler(new RightButtonHandler(this, session));
			buttonRow.addChild(rightButton);

			addChild(buttonRow);
		} else {
			// The label takes 82% of the header, so a 150-wide header gives 123.
			hostLabel.setWidth(header.getWidth() * 0.82);
			setLayout(new DefaultTile(2, 2, 1, 2, new Insets(2, 2, 2, 2)));

			GlowPanel buttonRow = new GlowPanel(false);
			buttonRow.setLayout(new DefaultTile(0, 0, 5000, 1, new Insets(0, 0, 0, 0)));
			buttonRow.setTextColor(textColor);
			buttonRow.setWidth(getWidth());
			buttonRow.setHeight(20);

			LabeledButton singleButton = new LabeledButton(Strings.get(4871),
					0.28f,
					1.6f,
					3.5f,
					true);
			singleButton.setStringValue(Strings.get(4872));
			singleButton.setForegroundColor(Color.BLACK);
			singleButton.setBackgroundColor(java.awt.Color.WHITE);
			singleButton.setWidth(13);
			singleButton.setHeight(17);
			singleButton.setHandler(new SingleButtonHandler(this, session, hostLabel));
			singleButton.addListener(new SingleButtonListener(this, session, hostLabel));
			buttonRow.addChild(singleButton);
			addChild(buttonRow);
		}
	}
}
