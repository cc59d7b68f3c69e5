/*
 * A window of theme controls: it gathers the GUI's sidebar components and three buttons, the GUI's
 * action button relabelled plus new blend and refresh buttons, into a menu panel five units
 * narrower than the window. applyTheme pushes the current theme colour and blend flag into
 * ModuleScreen windows that have options, skipping EntryListPanel windows while blending is off,
 * and returns at once when the colour equals lastColor.
 */
import java.awt.Color;
import java.util.Iterator;
import java.util.List;

public class ThemePanel extends DraggableWindow {
	private Color lastColor;
	private final GlowPanel menuPanel;
	private boolean usesSkin;
	private long lastUpdate;

	@Override
	public void setWidth(double width) {
		super.setWidth(width);
	}

	public ThemePanel() {
		super(Strings.get(2677), false);
		this.lastUpdate = 0L;
		this.getItemPanel().setConstraints(new Constraints(0.0D, 1.0D, 5000, 1, new Insets(0, 0, 0, 0)));
		this.menuPanel = new GlowPanel(false);
		this.menuPanel.setConstraints(new Constraints(0.0D, 1.0D, 5000, 1, new Insets(0, 2, 0, 2)));
		this.setWidth(84.0D);
		this.setHeight(20.0D);
		((ColorModeSlider) Client.instance.getGui().theme.getColorModeSlider()).setWidth(this.getWidth());
		this.menuPanel.setWidth(this.getWidth() - 5.0D);

		Iterator iterator = Client.instance.getGui().getSidebarComponents().iterator();

		while (iterator.hasNext()) {
			BaseComponent component = (BaseComponent) iterator.next();
			this.menuPanel.addChild(component);
			component.setWidth(this.menuPanel.getWidth());
		}

		// The button comes from the GUI rather than being created here, so these setters change
		// that instance.
		Button colorReset = Client.instance.getGui().actionButton;
		colorReset.setHeight(15.0D);
		colorReset.setWidth(this.menuPanel.getWidth());
		colorReset.setText(Strings.get(2678));
		colorReset.setHandler(new ThemeResetHandler(this));
		colorReset.setText(Strings.get(2679));
		colorReset.addListener(new CountdownMessenger(this, colorReset));
		this.menuPanel.addChild(colorReset);
		Button blendButton = new Button(Strings.get(2680), true);
		blendButton.setHandler(new ThemeToggleHandler(this));
		blendButton.setHeight(15.0D);
		blendButton.setWidth(this.menuPanel.getWidth());
		blendButton.addListener(new ToggleListener(this, blendButton));
		this.menuPanel.addChild(blendButton);
		Button refreshButton = new Button(Strings.get(2681), true);
		refreshButton.setHandler(new RefreshListener(this));
		refreshButton.setHeight(15.0D);
		refreshButton.setWidth(this.menuPanel.getWidth());
		refreshButton.addListener(new ThemeRefreshListener(this, refreshButton));
		this.menuPanel.addChild(refreshButton);
		this.addItem(this.menuPanel);
	}

	public void clearLastColor() {
		this.lastColor = null;
	}

	public void applyTheme(boolean changed) {
		Color color = Client.instance.getGui().theme.getColor();
		if (color.equals(this.lastColor)) {
			return;
		}

		for (DraggableWindow dw : (List<DraggableWindow>) ((ModuleScreen) Client.instance.getServices()
				.get(ModuleScreen.class)).getComponentsCopy()) {
			// For EntryListPanel windows usesSkin follows the blend flag: off skips the window
			// entirely, on lets it fall through to the options check.
			if (dw instanceof EntryListPanel) {
				if (!Client.instance.getGui().theme.isBlended()) {
					if (this.usesSkin) {
						this.usesSkin = false;
					}
					continue;
				}
				this.usesSkin = true;
			}

			if (!dw.hasOptions()) {
				continue;
			}
			dw.blendChildColors(Client.instance.getGui().theme.getColor(),
					Client.instance.getGui().theme.isBlended());
		}

		this.lastColor = color;
		this.lastColor = null;
	}
}
