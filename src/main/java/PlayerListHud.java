import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.lwjgl.opengl.GL11;

public class PlayerListHud extends Widget2
{
	private HullConfigPanel context;
	private HashMap animations;
	private ListSettings settings;
	private List displayedEntries;
	private Timer2 animationTimer;

	@Override
	public void onClick(ItemSlot2 slot)
	{
	}

	@Override
	public double getPreferredHeight()
	{
		return 0;
	}

	static boolean isEntryVisible(PlayerListHud list)
	{
		// Returns true when showHud is off.
		return list.isHidden();
	}

	private boolean isHidden()
	{
		return !settings.showHud.getValue().booleanValue();
	}

	@Override
	public double getPreferredWidth()
	{
		return 110;
	}

	private void renderList(boolean animate)
	{
		float scale = settings.scale.getValue().floatValue();
		FontRenderer2 font = getFont(scale);
		// Drawing starts above the widget by the header's height.
		float y = (float) ((float) getY() - context.getHeader().getHeight());
		boolean rightSide = getX() + getWidth() / 2 >= Minecraft.getWindow().getScaledWidth() / 2.0F;
		Client.instance.getPlayerState().hideOwn.isEnabledNow();
		double maxWidth = 10;
		List visible = new CopyOnWriteArrayList();

		for (Module2 module : (Collection<Module2>) Client.instance.getModuleManager().getModules())
		{
			// A module is listed only if it is enabled, has a non-zero colour, and is not
			// name-filtered while the filter is on.
			if (module.isEnabled() && module.getColor() != 0 && (!settings.filterEnabled.getValue().booleanValue() || !settings.filterList.contains(module.getName())))
			{
				visible.add(module);
			}
		}

		// This must run before displayedEntries is replaced, because it diffs the new list against
		// the previous frame's entries.
		updateAnimations(visible);
		displayedEntries.clear();
		displayedEntries.addAll(visible);

		// Modules still fading out (unfinished and not reversing) with a value above 0 are
		// appended, so they keep drawing while they slide away.
		for (Object value : this.animations.keySet())
		{
			Module2 module = (Module2) value;
			Animation anim = (Animation) this.animations.get(module);

			if (!Animation.isFinished(anim) && !Animation.isReversing(anim))
			{
				if (Animation.getValue(anim) > 0.0F)
				{
					visible.add(module);
				}
			}
		}

		applySortMode(visible);
		List ordered = new ArrayList();

		for (Object value : visible)
		{
			Module2 module = (Module2) value;
			ordered.add(module);
			// Each row is its label width plus 6; maxWidth never drops below 10, and with icons
			// on, never below 60.
			maxWidth = Math.max(maxWidth, font.getStringWidth(module.getName() + module.getSuffix(), isHidden()) + 6);
		}

		if (settings.showIcons.getValue().booleanValue())
		{
			maxWidth = Math.max(maxWidth, 60);
		}

		double startX = getX() + getWidth() - maxWidth;
		ModuleScreen.instance.updateBaseHue();

		if (settings.showIcons.getValue().booleanValue())
		{
			// Icons sit 58 * scale in from the right and 40 * scale apart; at scale 1 with
			// maxWidth 60, they land at startX + 2 and startX + 42.
			float firstIconX = (float) (startX + maxWidth - 58 * scale);
			float secondIconX = firstIconX + 40 * scale;
			float size = 12 * scale;
			ImageRenderer.drawImage(Colors.getAccent(), firstIconX, y, Strings.get(6662), size, size, settings.shadow.getValue().booleanValue());
			ImageRenderer.drawImage(Color.WHITE, secondIconX, y, Strings.get(6663), size, size, settings.shadow.getValue().booleanValue());
			y += 15 * scale;
		}

		if (settings.showTitle.getValue().booleanValue() && settings.title.getValue().length() > 0)
		{
			// The configured marker is turned into the § formatting prefix before drawing.
			String text = settings.title.getValue().replace(Strings.get(6664), "§");
			FontRenderer2 titleFont = Client.instance.getRenderer().getFont(ToolKind.PROXIMA, (int) (22 * scale), true);
			double titleWidth = titleFont.getStringWidth(text, isHidden());
			// The title is right-aligned 4 pixels in from the widget's right edge.
			float x = (float) (getX() + getWidth() - 4 - titleWidth);

			if (settings.shadow.getValue().booleanValue())
			{
				// The custom text colour applies only when useTextColor is on and hideOwn is not
				// enabled; otherwise the accent colour is used.
				titleFont.drawStringWithShadow(text, x, y, settings.useTextColor.getValue().booleanValue() && !Client.instance.getPlayerState().hideOwn.isEnabledNow() ? settings.textColor.getTargetColor() : Colors.getAccent(), isHidden());
			}
			else
			{
				titleFont.drawString(text, x, y, settings.useTextColor.getValue().booleanValue() && !Client.instance.getPlayerState().hideOwn.isEnabledNow() ? settings.textColor.getTargetColor() : Colors.getAccent(), isHidden());
			}

			y = (float) ((double) y + (font.getStringHeight(text, isHidden()) + 4 * scale));
		}

		Color accent = Colors.getAccent();
		Color bg = new Color(0, 0, 0, 100);
		settings.rainbow.getValue().booleanValue();
		float[] hsb = new float[3];
		float[] baseHsb = Color.RGBtoHSB(accent.getRed(), accent.getGreen(), accent.getBlue(), hsb);
		float hue = baseHsb[0];
		int previousBottom = -1;

		for (int index = 0; index < ordered.size(); ++index)
		{
			Module2 module = (Module2) ordered.get(index);
			String label = module.getName() + module.getSuffix();
			ColorRgb modeColor = new ColorRgb(getColorFor(module));
			// Each row steps the hue down by 0.025 from the accent hue, wrapping to 1.0 once it
			// reaches 0; from 0.5, rows get 0.475, 0.45 and so on.
			hue -= 0.025F;

			if (hue <= 0.0F)
			{
				hue = 1.0F;
			}

			hsb[0] = hue;
			// The rainbow colour keeps the accent's saturation and brightness and changes only the
			// hue.
			int rainbowColor = ColorUtil.hsbToInt(hue, hsb[1], hsb[2], 8);
			ColorRgb hudColor = settings.rainbow.getValue().booleanValue() ? new ColorRgb(rainbowColor) : modeColor;
			double strWidth = font.getStringWidth(label, isHidden());
			float targetX = (float) (getX() + getWidth() - 4 - strWidth);
			double strHeight = font.getStringHeight(Strings.get(6665), isHidden());
			double oldHeight = targetX + (strWidth + 3.5D);
			int entryY = (int) (y - 1 * scale);
			int entryHeight = (int) (strHeight + 2);
			int rangeY = (int) (entryY + 1 * scale);
			double innerHeight = strWidth + 2.5D + 1 * scale + 0.5D * scale;
			// This simplifies to targetX - 0.5, so the box starts half a pixel left of the text
			// and is strWidth + 2.5 + 1.5 * scale wide.
			double rangeX = oldHeight - (strWidth + 4);

			if (previousBottom != -1)
			{
				// After the first row, each box starts at the previous box's bottom, so rows stack
				// with no gaps.
				rangeY = previousBottom;
			}

			// The clip is set before the slide offset, so a sliding box is cut off at its final
			// bounds.
			Mouse.pushScissor(rangeX, rangeY, innerHeight + 2 * scale, entryHeight + 2 * scale);

			// slide the entry in from the right while it animates
			if (animations.containsKey(module))
			{
				// At value 0 the box is pushed a full width right, out of the clip; at value 1 it
				// is in place.
				rangeX += innerHeight - innerHeight * Animation.getValue((Animation) animations.get(module));
			}

			ShapeRenderer.drawRectDouble(rangeX, rangeY, innerHeight, entryHeight, bg);
			ShapeRenderer.drawHorizontalLine(rangeX, rangeY + entryHeight, innerHeight, 1 * scale, new Color(30, 30, 30, 40));
			ShapeRenderer.drawRectDouble(rangeX + innerHeight, rangeY, 1 * scale, entryHeight, hudColor);
			previousBottom = rangeY + entryHeight;
			float drawX = (float) (targetX + 0.5D * scale);
			double stepY = strHeight + 2;

			if (animations.containsKey(module))
			{
				Animation anim = (Animation) animations.get(module);

				if (!anim.isComplete())
				{
					drawX = (float) (drawX + (strWidth - strWidth * Animation.getValue(anim)));
					hudColor.setAlpha((int) (255 * Animation.getValue(anim)));
					hudColor = new ColorRgb(hudColor.getRed(), hudColor.getGreen(), hudColor.getBlue(), hudColor.getAlpha());
					// Row height grows three times faster than the fade and reaches full height at
					// value 1/3; at value 0.1 it is 30% of a row.
					stepY = Math.min(stepY, stepY * Animation.getValue(anim) * 3);
				}
			}

			double drawY = rangeY + entryHeight / 2 - (font.getStringHeight(Strings.get(6666), isHidden()) + (isHidden() ? 0.0F : 1 * scale)) / 2;

			if (settings.shadow.getValue().booleanValue())
			{
				// The single-int Color constructor ignores the top byte, so this is opaque black.
				Color shadow = new Color(-2147483648);

				if (hudColor.equals(Color.BLACK))
				{
					hudColor = new ColorRgb(1, 1, 1, 255);
				}

				// The GL colour is reset to white on both sides of the outlined draw, so no tint
				// leaks in or out.
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				font.drawStringOutlined(label, drawX, drawY, hudColor, shadow, isHidden());
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			}
			else
			{
				font.drawString(label, drawX, drawY, hudColor, isHidden());
			}

			Mouse.popScissor();
			y = (float) ((double) y + stepY);
		}

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	public PlayerListHud(HullConfigPanel panel)
	{
		this.animations = new HashMap();
		this.settings = (ListSettings) Client.instance.getModuleManager().getModule(ListSettings.class);
		this.displayedEntries = new ArrayList();
		this.animationTimer = new Timer2();
		context = panel;
	}

	@Override
	public void render()
	{
		renderList(false);
	}

	@Override
	public void onEnable()
	{
	}

	private void updateAnimations(List modules)
	{
		// With animate off, the map is left untouched and no values advance.
		if (settings.animate.getValue().booleanValue())
		{
			List added = new ArrayList();
			List removed = new ArrayList();

			for (Object value : modules)
			{
				Module2 module = (Module2) value;

				if (!displayedEntries.contains(module))
				{
					added.add(module);
				}
			}

			for (Object value : this.displayedEntries)
			{
				Module2 module = (Module2) value;

				if (!modules.contains(module))
				{
					removed.add(module);
				}
			}

			// New entries start at 0 and rise; removed entries start at 1 and fall; put() replaces
			// any animation already running for that module.
			for (Object value : added)
			{
				Module2 module = (Module2) value;
				Animation anim = new Animation(module);
				anim.setReversing(true);
				anim.setInitial(0.0F);
				animations.put(module, anim);
			}

			for (Object value : removed)
			{
				Module2 module = (Module2) value;
				Animation anim = new Animation(module);
				anim.setReversing(false);
				anim.setInitial(1.0F);
				animations.put(module, anim);
			}

			// Values step by 0.08 at most once per 10-unit interval, so a full fade takes 13
			// steps, with the last one clamped to 0 or 1.
			if (animationTimer.hasElapsed(10))
			{
				animationTimer.reset();

				for (Object key : this.animations.keySet())
				{
					key = (Module2) key;
					Animation anim = (Animation) this.animations.get(key);

					if (!Animation.isFinished(anim))
					{
						if (Animation.isReversing(anim))
						{
							Animation.setValue(anim, (float) (Animation.getValue(anim) + 0.08D));

							if (Animation.getValue(anim) >= 1.0F)
							{
								Animation.setValue(anim, 1.0F);
								anim.setFinished(true);
							}
						}
						else
						{
							Animation.setValue(anim, (float) (Animation.getValue(anim) - 0.08D));

							if (Animation.getValue(anim) <= 0.0F)
							{
								Animation.setValue(anim, 0.0F);
								anim.setFinished(true);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void update()
	{
		renderList(true);
	}

	static void initStatics()
	{
	}

	private void applySortMode(List modules)
	{
		getFont(1.0D);
		String sortName = settings.sortMode.getValue().getName();
		int sortIndex = -1;

		switch (sortName.hashCode())
		{
		case -2022496506:
			// The equals check confirms the name once its hash has matched.
			if (sortName.equals(Strings.get(6668)))
			{
				sortIndex = 1;
			}
			break;

		case 803668952:
			if (sortName.equals(Strings.get(6667)))
			{
				sortIndex = 0;
			}
		}
	}

	private Color getColorFor(Module2 module)
	{
		Feature f = settings.colorMode.getValue();
		// The colour comes from the accent colour, the custom colour, or the module's own colour,
		// depending on colorMode.
		return f.equals(settings.accentMode) ? Colors.getAccent() : (f.equals(settings.customMode) ? settings.customColor.getTargetColor() : new Color(module.getColor()));
	}

	@Override
	public void onTick()
	{
	}
}
