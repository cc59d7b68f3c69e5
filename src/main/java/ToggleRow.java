/*
 * A 12-high toggle row for one BlockId2 entry of an ItemListSetting. The constructor adds the row,
 * a 12-by-12 side button and a 2-high spacer to the layout, in that order. The on/off state lives
 * in the BlockId2, not in the row: isActive reads it, setActive writes it and refresh inverts it.
 * render draws a background from the list setting's color, an item label, an optional limit number
 * at the right edge and the check box.
 */
import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class ToggleRow extends Button implements Switchable {
	@Override
	public boolean isActive() {
		return setting.isEnabled();
	}
	private final ItemListSetting colorSource;
	private final BlockId2 setting;

	@Override
	public void render(boolean hover) {
		super.render(hover);
		TextRenderer t = GameAccess.getTextRenderer();
		ItemType type = null;
		String stackName = null;
		// The id string is parsed as an integer, so an id string that is not numeric throws
		// NumberFormatException here.
		type = ItemType.fromId(Integer.parseInt(setting.getIdString()));
		if (type.isPresent()) {
			stackName = type.getTooltip(ItemStack.fromType(type));
			// A meta value other than -1 replaces the tooltip with the id, a separator and the
			// meta. The label is set only for present types.
			if (setting.getMeta() != -1) {
				stackName = setting.getIdString() + Strings.get(1374) + setting.getMeta();
			}
		}
		// The background uses a darker shade of the list color while the row is visible.
		RenderUtil.drawRect(this.getX(), this.getY(), this.getX() + this.getWidth(), this.getY() + this.getHeight(), this.isVisible() ? colorSource.getColor().darker() : colorSource.getColor());
		GL11.glColor4d(1, 1, 1, 1);
		t.drawScaledString(stackName, this.getX() + 15, this.getY() + 4, -1, 0.5);
		// A limit of -1 means no number is drawn. Any other value is right-aligned 2 pixels from
		// the row's edge.
		if (setting.getLimit() != -1)
			t.drawString(setting.getLimit() + "", this.getX() + this.getWidth() - t.getStringWidth(setting.getLimit() + "") - 2, this.getY() + 2, -1);
		// A translucent 12-by-12 square goes under a solid black 8-by-8 box. The white outline and
		// the check image follow only while the setting is enabled.
		RenderUtil.fillRect(this.getX(), this.getY(), this.getX() + 12, this.getY() + 12, 0x50000000);
		RenderUtil.fillRect(this.getX() + 2, this.getY() + 2, this.getX() + 10, this.getY() + 10, 0xFF000000);
		if (this.isActive()) {
			RenderUtil.drawRect(this.getX() + 2, this.getY() + 2, this.getX() + 10, this.getY() + 10, Color.WHITE);
			ImageRenderer.drawImage(Color.BLACK, (float) this.getX() + 2, (float) this.getY() + 2, Strings.get(1375), 8, 8, false);
		}
	}

	public ToggleRow(MarkerInterface2 migLayout, BlockId2 block, ItemListSetting setting) {
		super("", false);
		this.colorSource = setting;
		this.setting = block;
		this.setLayout(new Constraints(2, 10, 1, 1, new Insets(0, 0, 0, 0)));
		this.setHeight(12);
		this.setWidth(migLayout.getWidth());
		RepaintForwarder handler = new RepaintForwarder(this);
		this.setHandler(handler);
		Button sideButton = new Button(Strings.get(1373), true);
		sideButton.setHeight(12);
		sideButton.setWidth(12);
		sideButton.setHandler(new SettingChangeListener(this, colorSource, block));
		migLayout.addChild(this);
		migLayout.addChild(sideButton);
		TextLabel spacer = new TextLabel("", Align.LEFT, 1);
		spacer.setHeight(2);
		migLayout.addChild(spacer);
	}

	public BlockId2 getSetting() {
		return this.setting;
	}

	@Override
	public void setActive(boolean active) {
		this.setting.setEnabled3(active);
	}

	static void clinitProxy() {
	}

	@Override
	public void refresh() {
		// Inverts the setting's enabled flag through setEnabled3, so the state stays in the
		// BlockId2 and isActive reflects it at once.
		this.setting.setEnabled3(!this.setting.isEnabled());
	}
}
