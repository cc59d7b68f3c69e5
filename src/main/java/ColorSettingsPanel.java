import java.awt.Color;

public class ColorSettingsPanel extends Widget2
{
	private final BooleanSetting settings;
	private final Backdrop toggle;
	private final ColorSetting colorMode;
	private final TitleBox label;
	private boolean expanded;
	private final ChatMessage config;
	private final Slider vibranceSlider;
	private final Slider rainbowSlider;
	private boolean needsRefresh;
	private final Slider saturationSlider;

	public boolean isToggled()
	{
		return toggle.isActive3();
	}

	static void initStatics()
	{
	}

	public void setToggled(boolean toggled)
	{
		toggle.setActive(toggled);
	}

	public ColorSettingsPanel addAction(Action action)
	{
		label.addAction(action);
		return this;
	}

	@Override
	public double getPreferredHeight()
	{
		// An 18-high header when collapsed, or 95 when expanded, plus a 3-pixel gap below.
		return (expanded ? 95 : 18) + 3;
	}

	@Override
	public void onClick(ItemSlot2 slot)
	{
		// Only clicks on the header row (up to getY() + 18) toggle expansion, so clicks on the
		// sliders below leave it unchanged.
		if (slot.getCount() > getY() + 20 - 2)
		{
			return;
		}

		expanded = !expanded;
		// The preferred height has just changed, so the parent must reposition its children.
		getParent().relayout();
	}

	@Override
	public void render()
	{
		FontRenderer2 font = getFont(0.9D);
		String text = config.getText();
		double textHeight = font.getStringHeight(text);
		double header = 18;
		// The 3-pixel gap from getPreferredHeight() is excluded from the drawn box.
		double total = getHeight() - 3;
		Color color1 = isToggled() ? Colors.TEXT : Colors.TEXT;
		// The same box is drawn half a pixel larger in the config colour under the background,
		// leaving a 0.5-pixel border in that colour.
		ShapeRenderer.drawRoundRectSoft(getX() + 5 - 0.5, getY() + 1 - 0.5, getWidth() - 10 + 1, total - 2 + 1, config.getColor());
		ShapeRenderer.drawRoundRectSoft(getX() + 5, getY() + 1, getWidth() - 10, total - 2, Colors.BACKGROUND);
		ImageRenderer.drawImage(Color.WHITE, (float) getX() + 10, (float) (getY() + 10) - 2, expanded ? Strings.get(432) : Strings.get(433), 2, 2, false);
		double boxW = getX() + getWidth() - 30;
		double heightCenter = getY() + header / 2 - textHeight / 2;

		// Text is clipped at boxW, 30 from the right edge, so long names never run under the
		// toggle.
		Mouse.pushScissor(getX(), getY(), boxW - getX(), header);
		font.drawString(text, getX() + 15 + 8, heightCenter, color1);
		Mouse.popScissor();

		// fade the clipped text out towards the toggle
		double fadeRight = boxW;
		double fadeLeft = fadeRight - 10;
		double fadeTop = getY();
		double fadeBottom = getY() + header;
		Mouse.drawGradientQuad(new Color(Colors.BACKGROUND.getRed(), Colors.BACKGROUND.getGreen(), Colors.BACKGROUND.getBlue(), 0), Colors.BACKGROUND, fadeRight, fadeBottom, fadeRight, fadeTop, fadeLeft, fadeTop, fadeLeft, fadeBottom);

		label.setX(getX() + getWidth() - 10 - 8);
		label.setY(getY());
		label.setHeight(header);

		toggle.setInteractive(false);
		toggle.setX(boxW);
		toggle.setY(getY());
		toggle.setWidth(12);
		toggle.setHeight(header);
		toggle.setFocusable(true);

		// Sliders exist at all times but are only shown when expanded.
		rainbowSlider.setVisible(expanded);
		saturationSlider.setVisible(expanded);
		vibranceSlider.setVisible(expanded);

		rainbowSlider.setX(getX() + 6);
		saturationSlider.setX(getX() + 6);
		vibranceSlider.setX(getX() + 6);

		// Slider rows at 18, 40 and 65 below the top all fit inside the 95-high expanded box.
		rainbowSlider.setY(getY() + 18);
		saturationSlider.setY(getY() + 40);
		vibranceSlider.setY(getY() + 65);
		// The config colour is resynced from colorMode every frame, so slider changes show in the
		// border immediately.
		config.setColor(colorMode.toRgb());
	}

	@Override
	public void onEnable()
	{
		needsRefresh = true;
	}

	@Override
	public void update()
	{
	}

	public ColorSettingsPanel(ChatMessage config)
	{
		settings = BooleanSetting.create(null, "", false);
		toggle = new Backdrop(settings);
		label = new TitleBox(Strings.get(430));
		this.config = config;
		// colorMode is seeded from the config's current text and colour.
		colorMode = ColorSetting.fromColor(null, config.getText(), config.getColor());
		rainbowSlider = new Slider(ColorMode.RAINBOW, colorMode, Strings.get(431), 100.0D, 1.0D);
		rainbowSlider.setListener(this);
		saturationSlider = new Slider(ColorMode.SATURATION, colorMode, "", 100.0D, 1.0D);
		vibranceSlider = new Slider(ColorMode.VIBRANCE, colorMode, "", 100.0D, 1.0D);

		rainbowSlider.setFocusable(true);
		rainbowSlider.setWidth(99);
		saturationSlider.setFocusable(true);
		saturationSlider.setWidth(99);
		vibranceSlider.setFocusable(true);
		vibranceSlider.setWidth(99);

		rainbowSlider.setBackgroundColor(Colors.BACKGROUND);
		saturationSlider.setBackgroundColor(Colors.BACKGROUND);
		vibranceSlider.setBackgroundColor(Colors.BACKGROUND);

		settings.setValue(config.getEnabledState());
		toggle.addAction(new CallbackAdapter(this, config));
		// Syncing here means the first render already shows the colorMode colour.
		config.setColor(colorMode.toRgb());
		addChildren(toggle, label, rainbowSlider, saturationSlider, vibranceSlider);
	}

	@Override
	public void onTick()
	{
		// needsRefresh is set in onEnable and cleared on the first tick the panel is not hovered.
		if (needsRefresh && !isHovered())
		{
			needsRefresh = false;
		}
	}

	static BooleanSetting getSettings(ColorSettingsPanel tt)
	{
		return tt.settings;
	}

	@Override
	public double getPreferredWidth()
	{
		return 110;
	}
}
