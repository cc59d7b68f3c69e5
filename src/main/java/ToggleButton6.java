import java.awt.Color;

public class ToggleButton6 extends Widget2
{
	private static boolean globalEnabled;
	private int checkSize;
	private float padding;
	private int index;
	private String labelText;
	private TextTile textField;
	private TitleBox nameLabel;
	private boolean selected;
	private Switchable stateSource;
	private boolean enabled;
	private String iconText;
	private Color color;

	public void setText(String text)
	{
		labelText = text;
		// Both the stored label and the field's name are updated, so getText() and the field stay
		// in step.
		textField.setName(text);
	}

	@Override
	public void onClick(ItemSlot2 slot)
	{
		// This flips only the local flag; when a stateSource is set, isEnabled() ignores the flag
		// and the source is asked to refresh instead.
		enabled = !enabled;

		if (stateSource != null)
		{
			stateSource.refresh();
		}
	}

	public ToggleButton6 addAction(Action action)
	{
		nameLabel.addAction(action);
		return this;
	}

	@Override
	public void onTick()
	{
		// selected is set in onEnable and cleared on the first tick the button is not hovered.
		if (selected && !isHovered())
		{
			selected = false;
		}
	}

	public static boolean isGlobalEnabled()
	{
		return globalEnabled;
	}

	@Override
	public void update()
	{
	}

	public static boolean checkGlobalState()
	{
		isGlobalEnabled();

		// Returns true whatever the global flag holds.
		return true;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public ToggleButton6(Color color, String text, String iconText)
	{
		this(color, text, -1);
		this.iconText = iconText;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	@Override
	public void onEnable()
	{
		selected = true;
	}

	public static void setGlobalEnabled(boolean enabled)
	{
		globalEnabled = enabled;
	}

	static boolean setEnabledAndGet(ToggleButton6 toggle, boolean value)
	{
		// The assignment's value is returned, so callers get back the value they set.
		return toggle.enabled = value;
	}

	public void setPadding(float padding)
	{
		this.padding = padding;
	}

	@Override
	public double getPreferredWidth()
	{
		return 110;
	}

	public ToggleButton6(Color color, String text, int index)
	{
		this.enabled = true;
		this.nameLabel = new TitleBox(Strings.get(1576));
		this.checkSize = 5;
		this.padding = 5f;
		this.color = color;
		labelText = text;
		this.index = index;
		// The width is read before any layout, so render() resets the limit each frame.
		textField = new TextTile(getText(), Strings.get(1577), getWidth() - 30, 0.9D, Colors.TEXT, false);
		textField.addListener(new TextFieldListener(this));
		addChildren(textField, nameLabel);
	}

	@Override
	public void render()
	{
		double textHeight = getFont(0.9D).getStringHeight(getText());
		// Enabled gives TEXT_SELECTED when selected, else TEXT; disabled gives TEXT when selected,
		// else TEXT_MUTED.
		Color textColor = isEnabled() ? (selected ? Colors.TEXT_SELECTED : Colors.TEXT) : (selected ? Colors.TEXT : Colors.TEXT_MUTED);

		// The background is inset by the padding on both sides, and the selection highlight is
		// inset a further half pixel.
		ShapeRenderer.drawRoundRectSoft(getX() + getPadding(), getY() + 1.0D, getWidth() - getPadding() * 2.0D, getHeight() - 2, Colors.BACKGROUND);

		if (selected)
		{
			ShapeRenderer.drawRoundRectSoft(getX() + getPadding() + 0.5D, getY() + 1.5D, getWidth() - getPadding() * 2.0D - 1, getHeight() - 3, Colors.HIGHLIGHT);
		}

		if (isEnabled())
		{
			if (iconText != null)
			{
				// checkSize / 2 is integer division (5 / 2 = 2), so the two terms cancel and the
				// icon's y is the vertical centre.
				ShapeRenderer.drawString(iconText, getX() + getPadding() + 5 + checkSize / 2, getY() + getHeight() / 2 - checkSize / 2 + checkSize / 2, checkSize, checkSize, color);
			}
			else
			{
				// When enabled with no icon, a bar checkSize wide and 0.5 high is drawn; when
				// disabled, a ring is drawn instead.
				ShapeRenderer.drawCircle((float) (getX() + getPadding() + 5), (float) (getY() + getHeight() / 2 - checkSize / 2), checkSize, 0.5D, color);
			}
		}
		else
		{
			if (iconText != null)
			{
				ShapeRenderer.drawString(iconText, getX() + getPadding() + 5 + checkSize / 2, getY() + getHeight() / 2 - checkSize / 2 + checkSize / 2, checkSize, checkSize, Colors.OFF);
			}
			else
			{
				ShapeRenderer.drawRing((float) (getX() + getPadding() + 5), (float) (getY() + getHeight() / 2 - checkSize / 2), checkSize, 1.0F, 0.5F, Colors.OFF);
			}
		}

		textField.setColor(textColor);
		textField.setLimit(getWidth() - 30);
		textField.setX(getX() + getPadding() + 15);
		textField.setY(getY() + getHeight() / 2 - textHeight / 2);

		// The name label sits 13 pixels inside the right padding.
		nameLabel.setX(getX() + getWidth() - getPadding() - 5 - 8);
		nameLabel.setY(getY());
		nameLabel.setHeight(getHeight());

		if (index > 0)
		{
		}
	}

	public ToggleButton6 setStateSource(Switchable stateSource)
	{
		this.stateSource = stateSource;
		return this;
	}

	public TitleBox getNameLabel()
	{
		return nameLabel;
	}

	public ToggleButton6(Color color, String text)
	{
		this(color, text, -1);
	}

	public void setIconText(String iconText)
	{
		this.iconText = iconText;
	}

	public boolean isEnabled()
	{
		// A stateSource, when set, takes precedence over the local enabled flag.
		return stateSource != null ? stateSource.isActive() : enabled;
	}

	public String getText()
	{
		return labelText;
	}

	public void setColor(Color color)
	{
		this.color = color;
	}

	static boolean isEnabledFlag(ToggleButton6 tw)
	{
		return tw.enabled;
	}

	static Switchable getStateSource(ToggleButton6 tw)
	{
		return tw.stateSource;
	}

	@Override
	public double getPreferredHeight()
	{
		return 17.5D;
	}

	static void initStatics()
	{
		if (isGlobalEnabled())
		{
			setGlobalEnabled(true);
		}
	}

	private double getPadding()
	{
		return padding;
	}
}
