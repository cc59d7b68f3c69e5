/*
 * Slider that edits one channel of a ColorSetting at a time, chosen by mode: 0 hue, 1 brightness,
 * 2 saturation, 3 alpha. Reads and writes go through getValueBoxed and setValue2, which forward to
 * the setting's matching sub-slider. When built with a label, it becomes a wrapper around a text
 * label and an unlabelled inner slider, and it takes its expanded state from that inner slider.
 * While expanded, draw paints a gradient strip for the active channel plus a value marker.
 * Clicking while key 160 is held cycles the mode, and two clicks within 300 ms toggle expansion.
 */
import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class ColorModeSlider extends LinkedSlider
{
	public ColorRgb getColor()
	{
		// The base constructor asks for the colour before any setting is shown: there is none yet.
		if (getSetting() == null)
		{
			return null;
		}
		// Hue is taken from the setting's hue ratio, whichever channel the slider currently edits.
		int color = Color.HSBtoRGB(
				((ColorSetting)getSetting()).getHueRatio(),
				((ColorSetting)getSetting()).getSaturationRatio(),
				((ColorSetting)getSetting()).getBrightnessRatio());
		// Alpha comes from the alpha ratio scaled to 0–255: a ratio of 0.5 gives (int) 127.5,
		// which is 127.
		ColorRgb result = new ColorRgb(color);
		result.setAlpha((int)(((ColorSetting)getSetting()).getAlphaRatio() * 255.0F));
		return result;
	}

	@Override
	public void setValue2(double value)
	{
		// The value goes to the current mode's sub-slider before the base class stores it; a mode
		// outside 0–3 reaches only the base class.
		if (this.mode == 0)
		{
			((ColorSetting)getSetting()).getHueSlider().setValue(value);
		}
		else if (this.mode == 1)
		{
			((ColorSetting)getSetting()).getBrightnessSlider().setValue(value);
		}
		else if (this.mode == 2)
		{
			((ColorSetting)getSetting()).getSaturationSlider().setValue(value);
		}
		else if (this.mode == 3)
		{
			((ColorSetting)getSetting()).getAlphaSlider().setValue(value);
		}

		super.setValue2(value);
	}

	/**
	 * Channel index from 0 to 3; mouseClicked wraps it back to 0 after 3.
	 */
	private int mode = 0;

	public int getMode()
	{
		return this.mode;
	}

	public float getRangeWidth()
	{
		// This is the width left after an inset of getValue on both sides: a width of 100 and a
		// value of 4 give 92.
		double rangeWidth = getWidth() - getValue() * 2.0;
		return (float)rangeWidth;
	}


	public void setOpen(boolean isToggled)
	{
		((ColorSetting)getSetting()).setToggle(isToggled);
	}

	/**
	 * Time of the previous hovered click in milliseconds, used to detect double clicks.
	 */
	private long lastClickTime = 0;

	private final boolean compactMode = false;

	@Override
	public void draw(boolean hovered)
	{
		super.draw(hovered);

		if (this.linked)
		{
			// Each frame the label width is reset to its text width plus 2, replacing the 7.5 set
			// in the constructor.
			this.label.setWidth(getFont().getStringWidth(this.labelText) + 2.0);
		}

		// Only the unlabelled slider draws the strip; in a wrapper, the inner slider draws it.
		if ((hasPreview()) && (!this.linked))
		{
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glDisable(GL11.GL_CULL_FACE);
			GL11.glDisable(GL11.GL_TEXTURE_2D);

			Color color = isFocused() ? getEnabledColor() : getDisabledColor();
			GlHelper.drawHandle(color, getValue(), this, compactMode ? 3 : 4);

			float rangeWidth = getRangeWidth();

			ColorSetting colorSetting = (ColorSetting)this.getSetting();
			// The four corners form a 0.1-wide column at the left inset, running between the top
			// and bottom insets; the loop shifts it right by i each step.
			double x1 = getValue() + getX() + 0.1;
			double y1 = getY() + getHeight() - getValue();
			double x2 = getX() + getValue();
			double y2 = getY() + getHeight() - getValue();
			double x3 = getX() + getValue();
			double y3 = getY() + getValue();
			double x4 = getValue() + getX() + 0.1;
			double y4 = getY() + getValue();
			// Steps of 0.1 across rangeWidth give about ten quads per unit, each coloured at i /
			// rangeWidth of the channel; with a range of 92, i = 46 gives 0.5.
			for (float i = 0.0F; i < rangeWidth; i = (float)(i + 0.1))
			{
				Color color1 = Color.WHITE;
				if (this.mode == 0)
				{
					color1 = new Color(Color.HSBtoRGB(i / rangeWidth, colorSetting.getSaturationRatio(), colorSetting.getBrightnessRatio()));
				}
				else if (this.mode == 1)
				{
					color1 = new Color(Color.HSBtoRGB(colorSetting.getHueRatio(), colorSetting.getSaturationRatio(), i / rangeWidth));
				}
				else if (this.mode == 2)
				{
					color1 = new Color(Color.HSBtoRGB(colorSetting.getHueRatio(), i / rangeWidth, colorSetting.getBrightnessRatio()));
				}
				else if (this.mode == 3)
				{
					// The alpha gradient keeps the current colour and ramps only alpha, from 0 at
					// the left to 255 at the right.
					color1 = new ColorRgb(Color.HSBtoRGB(colorSetting.getHueRatio(), colorSetting.getSaturationRatio(), colorSetting.getBrightnessRatio())).setAlpha((int)(i / rangeWidth * 255.0F));
				}

				GlHelper.drawQuad(color1, x1 + i, y1, x2 + i, y2, x3 + i, y3, x4 + i, y4);
			}

			GL11.glEnable(GL11.GL_BLEND);

			// value2 is computed from the initial -2.5 before value changes. A value width of 2
			// gives offsets -0.5 to 1.0, a width of 6 gives -1.5 to 0, and above 7 the defaults
			// -2.5 and -1.0 stay.
			double value = -2.5;
			double value2 = -1.0;
			if (getValueWidth() <= 1.0)
			{
				value2 = -value - 1.0;
				value = 0.0;
			}
			else if ((getValueWidth() >= 1.0) && (getValueWidth() <= 3.0))
			{
				value2 = -value - 1.5;
				value = -0.5;
			}
			else if ((getValueWidth() >= 3.0) && (getValueWidth() <= 5.0))
			{
				value2 = -value - 2.0;
				value = -1.0;
			}
			else if ((getValueWidth() >= 5.0) && (getValueWidth() <= 7.0))
			{
				value2 = -value - 2.5;
				value = -1.5;
			}
			// The marker quad sits at the value position past the left inset and runs from the top
			// inset down by getTrackWidth.
			GlHelper.drawQuad(getEnabledColor(), getX() + getValueWidth() + getValue() + value, getY() + getValue() + getTrackWidth(), getX() + getValueWidth() + getValue() + value2, getY() + getValue() + getTrackWidth(), getX() + getValueWidth() + getValue() + value2, getY() + getValue(), getX() + getValueWidth() + getValue() + value, getY() + getValue());

			GL11.glEnable(GL11.GL_TEXTURE_2D);
			GL11.glEnable(GL11.GL_CULL_FACE);
			GL11.glDisable(GL11.GL_BLEND);

		}
	}

	@Override
	public boolean mouseClicked(int x, int y, int mouseButton)
	{
		if ((!this.linked) && (isHovered()))
		{
			if (KeyUtil.isKeyDown(160))
			{
				// The post-increment compares the old mode: 0 becomes 1, 1 becomes 2, 2 becomes 3, and
				// 3 wraps back to 0.
				if (this.mode++ > 2)
				{
					this.mode = 0;
				}

				// Sends the new channel's current value back through setValue2, so the base slider
				// shows that channel.
				setValue2(getValueBoxed());

				return true;
			}
			// The time is recorded on every hovered click, so a third click within 300 ms of the
			// second toggles expansion again.
			if (System.currentTimeMillis() - this.lastClickTime < 300L)
			{
				setOpen(!isExpanded());
			}
			this.lastClickTime = System.currentTimeMillis();
		}

		// Every click except a mode change also reaches the base slider.
		return super.mouseClicked(x, y, mouseButton);
	}

	// The colour strip is drawn while the slider is expanded.
	public boolean hasPreview()
	{
		return isExpanded();
	}

	public boolean isExpanded()
	{
		// A labelled wrapper asks its inner slider, which reads the setting's toggle.
		if (this.linked)
		{
			return ((ColorModeSlider)this.linkedSlider).isExpanded();
		}

		return ((ColorSetting)getSetting()).isToggled();
	}

	@Override
	public Double getValueBoxed()
	{
		if (this.mode == 0) {
			return ((ColorSetting)getSetting()).getHueSlider().getValue();
		}
		if (this.mode == 1) {
			return ((ColorSetting)getSetting()).getBrightnessSlider().getValue();
		}
		if (this.mode == 2) {
			return ((ColorSetting)getSetting()).getSaturationSlider().getValue();
		}
		if (this.mode == 3)
		{
			return ((ColorSetting)getSetting()).getAlphaSlider().getValue();
		}

		// Only a mode outside 0–3 falls through to the base value.
		return super.getValueBoxed();
	}

	public ColorModeSlider(double treeDepth, double x, String name, String string, String label)
	{
		super(treeDepth, x, name, string, label);

		this.showTooltip = false;

		// A non-empty label makes this a wrapper: the base children are removed, and a label plus
		// an inner slider are added. The inner slider is built with a null label so it is not
		// wrapped again.
		if (label != null && !label.isEmpty())
		{
			getChildren().clear();
			this.linked = true;

			this.label = new TextLabel(label, Align.DEFAULT, 0.75, false);
			this.label.setWidth(7.5);
			this.linkedSlider = new ColorModeSlider(treeDepth, x, name, string, null);

			this.setConstraints(new Constraints(0.0, 0.0, 2, 1, new Insets(0, 0, 0, 0)));
			this.addChild(this.label);
			this.addChild(this.linkedSlider);
		}
	}
}
