/*
 * Draws a list of the enabled modules inside a draggable window and can build one string naming
 * them. The constructor attaches the ListSettings widgets, copies the module list once into
 * `entries2` and records itself as the static instance. sortEntries reorders that copy. render
 * right-aligns the rows against the item panel's x position and steps the hue per row when rainbow
 * color is on. It then stores the measured bounds in leftX, rightX and bottomY, and the next frame
 * uses them for the background box and guide lines. getEnabledNames sorts its own fresh copy, so
 * it does not depend on `entries2`.
 */
import java.awt.Color;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.lwjgl.opengl.GL11;

public class EntryListPanel extends DraggableWindow {
	/**
	 * Sorts in place. Any mode other than name or value leaves the current order as it is.
	 */
	public void sortEntries() {
		if (settings.sortMode.getMode() == settings.SORT_NAME)
			entries2.sort(new NameComparator());
		else if (settings.sortMode.getMode() == settings.SORT_VALUE)
			entries2.sort(new ValueComparator(null));
	}

	private ListSettings settings;
	/**
	 * A copy-on-write list, so the iterator in render walks a fixed snapshot even if sortEntries
	 * replaces the order meanwhile.
	 */
	private List entries2;
	private static EntryListPanel instance;

	private Color getEntryColor(Module2 mod) {
		return new Color(mod.getColorValue());
	}

	/**
	 * These bounds are written at the end of render and read at its start. They begin at 0, so the
	 * first frame draws no background box because leftX equals rightX.
	 */
	double leftX;
	double rightX;
	double bottomY;

	@Override
	public void setWidth(double w) {
		super.setWidth(w);
		Iterator itr = this.getItemPanel().getChildren().iterator();

		while (itr.hasNext()) {
			ColorScheme comp = (ColorScheme) itr.next();
			// Every child of the item panel gets the window's new width.
			comp.setWidth(w - 0.0);
		}
	}

	public static EntryListPanel getInstance() {
		return instance;
	}

	public EntryListPanel() {
		super(Strings.get(6504), true);
		this.entries2 = new CopyOnWriteArrayList();
		this.settings = (ListSettings) Client.instance.getModuleManager().getSetting(ListSettings.class);
		Constraints layout = new Constraints(0, 0, 5000, 1, new Insets(0, 0, 0, 0));
		layout.fill();
		this.getItemPanel().setLayout(layout);
		this.setGlowing(false);
		this.getItemPanel().setGlowing(false);
		this.setWidth(100);
		this.setHeight(20);
		this.setEnabled(false);
		this.setHighlighted(true);
		// Builds the settings tree before its widgets are added to the entries below.
		settings.sortOptions.configure(settings.sortOrderFirst, settings.sortOrderSecond);
		settings.filterGroup.addChildren(settings.itemFilter);
		settings.groupSettings.addChildren(settings.childSetting);
		settings.groupSettings.addChildren(settings.childGroup);
		settings.childGroup.addChildren(settings.childOption);
		this.getEntries().add(settings.sortMode.getWidget());
		this.getEntries().add(settings.sortDirection.getWidget());
		this.getEntries().add(settings.filterGroup.getWidget());
		this.getEntries().add(settings.itemFilter.getWidget());
		this.getEntries().add(settings.showHeader.getWidget());
		this.getEntries().add(settings.hideDisabled.getWidget());
		this.getEntries().add(settings.showGuides.getWidget());
		this.getEntries().add(settings.colorMode.getWidget());
		this.setLocked(true);
		this.setActive(false);
		// Modules are copied only here, so modules registered with the manager later never appear
		// in the list.
		this.entries2.addAll(Client.instance.getModuleManager().getModuleList());
		settings.sortMode.setChangeListener(new EventForwarder(this));
		// The static instance is assigned last. getInstance returns null until a panel has been
		// built, and each new panel replaces the previous one.
		instance = this;
	}

	@Override
	public void render(boolean flag) {
		super.render(flag);

		// The overlay is drawn only when the panel is not enabled, is hovered and has options.
		if (this.isEnabled() || !this.isHovered() || !this.hasOptions())
			return;
		FontRenderer2 renderer = Client.instance.getFontEngine().getScaledFont(1);
		this.setTextColor(Client.instance.getHud().colorSetting.getTargetColor());
		double baseline = this.getItemPanel().getX();
		double y = this.getItemPanel().getY() - 20;
		this.updatePosition();
		float hue = 0.0F;
		float[] hsb = new float[3];
		ColorSetting colorSetting = Client.instance.getHud().colorSetting;
		// The starting hue comes from the target color, and each row below steps down from it.
		int r = colorSetting.getTargetColor().getRed();
		int g = colorSetting.getTargetColor().getGreen();
		int b = colorSetting.getTargetColor().getBlue();
		hsb = Color.RGBtoHSB(r, g, b, hsb);
		hue = hsb[0];
		double maxX = baseline;
		// minX starts at the previous frame's right edge and shrinks to the leftmost text. maxX
		// starts at the baseline and grows to the rightmost text.
		double minX = rightX;
		if (!this.settings.showGuides.getValue7()) {
		} else {
			// Background box uses the bounds measured in the previous frame
			if (leftX != rightX) {
				GL11.glDisable(GL11.GL_TEXTURE_2D);
				GL11.glEnable(GL11.GL_BLEND);

				RenderUtil.drawQuad(new Color(20, 20, 20, 180),
						(leftX - 1), (bottomY - 1),
						(rightX + 1), (bottomY - 1),
						(rightX + 1), (y - 2),
						(leftX - 1), (y - 2));
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_TEXTURE_2D);
			}
		}
		if (!this.settings.showHeader.getValue7()) {
		} else {
			double headerX = baseline + 17;
			GL11.glPushMatrix();
			if (!this.settings.sortDirection.getValue7()) {
			} else {
				ImageRenderer.drawImage(new Color(0, 0, 0, 90), ((float) headerX) + 0.5F, ((float) y) - 1.0F + 0.5F, Strings.get(6505), 15, 15, false);
				ImageRenderer.drawImage(new Color(0, 0, 0, 90), ((float) headerX) + 50.0F + 0.5F, ((float) y) - 1.0F + 0.5F, Strings.get(6506),
						15, 15, false);
			}
			Color enabledFill = Color.WHITE;
			boolean rainbow2 = colorSetting.isEnabled5();
			if (rainbow2) {
				Color gradientStart = new Color(Color.HSBtoRGB(hue, 1.0F, 1.0F));
				// The header gradient runs from the current hue to 0.05 lower and wraps to 1.0 at
				// or below zero. For example, 0.03 gives -0.02, which becomes 1.0.
				hue -= 0.05F;
				if (hue <= 0.0F) {
					hue = 1.0F;
				}
				hsb[0] = hue;
				Color gradientEnd = new Color(Color.HSBtoRGB(hue, 1.0F, 1.0F));
				ImageRenderer.drawGradientImage(gradientStart, gradientEnd, ((float) headerX), ((float) y) - 1.0F, Strings.get(6507), 15, 15, false);
				ImageRenderer.drawGradientImage(gradientStart, gradientEnd, ((float) headerX) + 50.0F, ((float) y) - 1.0F, Strings.get(6508), 15, 15,
						false);
			} else {
				ImageRenderer.drawImage(colorSetting.getTargetColor(), ((float) headerX), ((float) y) - 1.0F, Strings.get(6509), 15, 15, false);
				ImageRenderer.drawImage(Color.WHITE, ((float) headerX) + 50.0F, ((float) y) - 1.0F, Strings.get(6510), 15, 15, false);
			}

			GL11.glPopMatrix();
			// The header uses 15 pixels of height and fixes the right bound at baseline + 73
			// before the rows are measured.
			y += 15;
			maxX = baseline + 73;
			if (headerX < minX)
				minX = headerX;
		}
		Iterator itr = this.entries2.iterator();
		while (itr.hasNext()) {
			Module2 mod = (Module2) itr.next();
			if (!mod.isEnabled())
				continue;
			// Modules whose color value is zero are never listed.
			if (mod.getColorValue() == 0) {
				continue;
			}
			// While the filter group is on, a module is hidden when itemFilter has an enabled item
			// with its name.
			if (this.settings.filterGroup.getValue7() && this.settings.itemFilter.hasEnabledItemNamed(mod.getName()))
				continue;
			String moduleName = mod.getName() + mod.getSuffix();
			double fiveoffset = renderer.getStringWidth(moduleName);
			// Right alignment: each text ends at baseline + 87. A name 30 wide starts at baseline
			// + 57.
			double fouroffset = baseline + 87 - fiveoffset;
			Color col = this.getEntryColor(mod);
			boolean rainbow = colorSetting.isEnabled5();
			if (rainbow) {
				// The hue keeps falling by 0.025 per row from where the header left it, so the
				// colors run down the list, wrapping to 1.0 at or below zero.
				hue = hue - 0.025F;
				if (hue <= 0.0F) {
					hue = 1.0F;
				}
				hsb[0] = hue;
				col = new Color(Color.HSBtoRGB(hue, 1.0F, 1.0F));
			}
			if (!this.settings.sortDirection.getValue7())
				renderer.drawString(moduleName, fouroffset, y, col);
			else
				renderer.drawStringShadowed(moduleName, fouroffset, y, col);
			// The guide line spans the previous frame's bounds plus 1 on each side.
			this.drawLine(leftX - 1, (y - 1.5), ((rightX) - (leftX) + 2));

			y += 10;
			// Bounds are padded by 1 past the right edge and before the left edge of the text.
			if ((fouroffset + fiveoffset) > maxX)
				maxX = (fouroffset + fiveoffset) + 1;
			if ((fouroffset) < minX)
				minX = (fouroffset) - 1;

		}
		rightX = maxX;
		bottomY = y;
		leftX = minX;
		// Resets the GL color so that drawing after this call is not tinted by the last color set
		// here.
		GL11.glColor4d(1, 1, 1, 1);
	}

	static void clinitProxy() {
	}

	/**
	 * Draws one horizontal line of length l at y in translucent dark grey, and does nothing while
	 * guides are off.
	 */
	private void drawLine(double x, double y, double l) {
		if (!this.settings.showGuides.getValue7())
			return;
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glColor4d(0.1, 0.1, 0.1, 0.25);
		GL11.glLineWidth(1);
		GL11.glBegin(GL11.GL_LINE_STRIP);
		GL11.glVertex2d(x, y);
		GL11.glVertex2d(x + l, y);
		GL11.glEnd();
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		return;
	}

	@Override
	public FontRenderer2 getRenderer() {
		return super.getRenderer();
	}

	@Override
	public void layout() {
		super.layout();
		this.setHeight(20);
	}

	/**
	 * Sorts a fresh copy of the module list, so the order of `entries2` is not touched. It uses
	 * the same enabled and nonzero-color filters as render but does not apply itemFilter.
	 */
	public String getEnabledNames() {
		List moduleList = new CopyOnWriteArrayList(Client.instance.getModuleManager().getModuleList());
		if (settings.sortMode.getMode() == settings.SORT_NAME)
			moduleList.sort(new NameComparator());
		else if (settings.sortMode.getMode() == settings.SORT_VALUE)
			moduleList.sort(new ValueComparator(null));
		String s = Strings.get(6511);
		Iterator itr = moduleList.iterator();
		while (itr.hasNext()) {
			Module2 mod = (Module2) itr.next();
			if (!mod.isEnabled())
				continue;
			if (mod.getColorValue() == 0)
				continue;
			s += mod.getName() + Strings.get(6512);
		}
		if (s.length() > 2)
			s = s.substring(0, s.length() - 2);
		return s;
	}
}
