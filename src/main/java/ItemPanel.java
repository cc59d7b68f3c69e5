/*
 * Shows one ItemStack as a centred icon on a shadowed rounded background, with a glow when
 * highlighted. setItem only stores the item and raises pendingRefresh. The next onTick builds the
 * hover tooltip from the item's name, stat value, used percentage and block map, or clears the
 * tooltip when the item is null. It then lowers the flag, so this work runs once per change.
 */
import java.awt.Color;
import java.math.BigDecimal;
import java.util.Map;

public class ItemPanel extends Widget2 {
	boolean highlighted = false;

	private ItemStack item;
	private final EnumValueHandle[] statusIcons = { EnumValueHandle.getConstantFor0(),
			EnumValueHandle.getConstantFor34(), EnumValueHandle.getConstantFor16(), EnumValueHandle.getConstantFor20(),
			EnumValueHandle.getConstantFor32(), EnumValueHandle.getConstantFor2(), EnumValueHandle.getConstantFor48(),
			EnumValueHandle.getConstantFor50(), EnumValueHandle.getConstantFor49(), EnumValueHandle.getConstantFor35(),
			EnumValueHandle.getConstantFor51(), EnumValueHandle.getConstantFor7(),
			EnumValueHandle.getConstantFor19() };
	private int iconSize;

	static void clinitProxy() {
	}

	public boolean isHighlighted() {
		return highlighted;
	}

	@Override
	public double preferredHeight() {
		return 0;
	}

	public ItemPanel() {
		this(12, 12, 10);
	}

	public ItemPanel(double width, double height, int baseIconSize) {
		this.setWidth(width);
		this.setHeight(height);
		// The icon is the smallest of the three sizes; the no-argument constructor gives min(10,
		// 12, 12) = 10.
		this.iconSize = (int) Math.min(Math.min(baseIconSize, width), height);
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	@Override
	public void onInit() {

	}

	@Override
	public void paintContent() {

	}

	@Override
	public void paint() {
		super.paint();
		drawBackground();

		if (item == null) {
			return;
		}

		// Half of the leftover space on each side centres the icon: a panel 12 wide with a 10 px
		// icon gives an offset of 1.
		double dx = getWidth() - iconSize;
		double dy = getHeight() - iconSize;

		SpriteBatches.drawImage(item, (float) (getX() + dx / 2), (float) (getY() + dy / 2), iconSize, iconSize, 1, 1);

		// The glow is drawn after the icon, so it lies on top.
		if (highlighted) {
			ShapeRenderer.drawGlowRoundRect(getX(), getY(), getWidth(), getHeight(), new Color(126, 84, 217, 215), 1,
					0.8f, 1);
		}

	}

	@Override
	public void drawBackground() {
		if (!isVisible()) {
			return;
		}
		ShapeRenderer.drawShadowedRoundRect(getX(), getY(), getWidth(), getHeight(), getFillColor(), false, 1, 1);
	}

	boolean pendingRefresh = false;

	@Override
	public void onTick() {

		if (!pendingRefresh) {
			return;
		}

		if (item != null) {
			item.getValueHolder().isInstanceOf(EntityFlag.HIDDEN);
			boolean hidden = item.getValueHolder().isInstanceOf(EntityFlag.ACTIVE)
					|| item.getValueHolder().isInstanceOf(EntityFlag.LOCKED);

			String title = item.getDisplayName();

			// This gives the used share as a percent, e.g. a max of 200 with 150 current gives 25.
			// A max of zero gives NaN or infinity, which is shown as zero.
			double v = item.getValueHolder().getMaxValue() - item.getCurrentValue();
			v = v / item.getValueHolder().getMaxValue();
			v *= 100;
			if (Double.isNaN(v) || Double.isInfinite(v)) {
				v = 0;
			}

			// The value is passed through its string form, so BigDecimal keeps the decimal digits;
			// 24.5 rounds half up to 25, and a current value above the max gives a negative share.
			String percentage = new BigDecimal(v + "").setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString()
					+ Strings.get(397);
			String s = "";

			// Each entry of the block map appends a separator string and the name that its key
			// gives for the stored short value.
			for (Map.Entry<EnumValueHandle, Short> e : BlockRegistry.readBlockMap(item).entrySet()) {
				String name = e.getKey().getName((e.getValue()).shortValue());

				s += Strings.get(398) + name;

			}

			String s2 = Strings.get(399) + (int) Stats.getStatValue(item) + Strings.get(400);

			// The final text is the prefix, the whole stat value, the suffix, the percentage and
			// then the block names.
			s2 = s2 + percentage + s;

			setTooltipProvider(
					new SliderCallback(this, s2, 0.75, Colors.LABEL, false, title, 0.9, Colors.MUTED, true));

		} else {
			setTooltipProvider((SliderCallback) null);
		}

		pendingRefresh = false;
	}

	@Override
	public void onFocusLost() {

	}

	@Override
	public void onInput(ItemSlot2 event) {

	}

	@Override
	public double preferredWidth() {
		return 0;
	}

	public ItemStack getItem() {
		return item;
	}

	public void setItem(ItemStack item) {
		this.item = item;
		pendingRefresh = true;
	}

}
