/*
 * A button that shows an item. It keeps three fields in step: itemId, the ItemType looked up from
 * that id, and an ItemStack icon that exists only when the type is present. setItemId, setItem,
 * setIcon and setState each set all three, clear empties them, and toState turns them back into a
 * Game holding the id and the icon's level. render draws the icon scaled by `scale` and sets the
 * button's string to the icon's display name, or to an empty string when there is no icon.
 */
import org.lwjgl.opengl.GL11;

public class ItemSlot extends Button {

	private int itemId;
	private float scale = 1.0F;
	private ItemStack icon;
	private ItemType item;
	private boolean dropEnabled = true;

	public ItemSlot setState(Game state) {
		itemId = state.getItemId();
		item = ItemType.fromId(itemId);
		if (item.isPresent()) {
			icon = ItemStack.fromType(item);
			// The state's level is applied only when an icon was created.
			icon.setLevel(state.getLevel());
		} else
			icon = null;
		return this;
	}

	/** The stack the slot shows, or null when its item is not present. */
	public ItemStack toStack() {
		return this.icon;
	}

	public void render(boolean hover) {
		super.render(true);
		String tooltip = "";
		if (this.icon != null && this.icon.isPresent()) {
			tooltip = icon.getDisplayName();
			GL11.glPushMatrix();
			RenderProxy renderItem = GameAccess.getRenderProxy();
			float animLength = renderItem.getAnimationProgress();
			// The value read before drawing is written back afterwards, so the speed of 150
			// applies only to this icon.
			renderItem.setAnimationSpeed(150);
			OrientationHelper.endOrientation();
			OrientationHelper.applyOrientation();
			// The position is divided by the scale so that, after glScaled, the icon lands at x +
			// 3, y + 3. For example, with scale 0.5 and x = 100, it is drawn at 206 and scaled to
			// 103.
			double opp = 1 / scale;
			GL11.glScaled(scale, scale, scale);
			renderItem.useItemOn(GameAccess.getTextRenderer(), GameAccess.getPlayer(), icon, (int) ((this.getX() + 3) * opp), (int) ((this.getY() + 3) * opp));
			// Undoes the scale before the matrix pop.
			GL11.glScaled(opp, opp, opp);
			OrientationHelper.endOrientation();
			renderItem.setAnimationSpeed(animLength);
			GL11.glPopMatrix();
		}
		this.setStringValue(tooltip);
	}

	public void clear() {
		item = null;
		itemId = 0;
		icon = null;
	}

	public ItemType getItem() {
		return this.item;
	}

	public Game toState() {
		// The level is copied only when an icon exists. Otherwise the Game holds just the id.
		Game state = new Game(itemId);
		if (icon != null)
			state.setLevel(icon.getLevel());
		return state;
	}

	public ItemSlot(int id, boolean flag) {
		super(flag);
		this.setItemId(id);
	}

	public ItemStack getIcon() {
		return icon;
	}

	public void setIcon(ItemStack icon) {
		// The type and id are derived from the stack, so the icon must be non-null.
		this.item = icon.getItemType();
		this.itemId = item.getId();
		this.icon = icon;
	}

	public void setItem(ItemType type) {
		this.itemId = type.getId();
		this.item = type;
		if (type.isPresent())
			icon = ItemStack.fromType(type);
		else icon = null;
	}

	/** Whether stacks may be dropped onto the slot. */
	public void setDropEnabled(boolean enabled) {
		this.dropEnabled = enabled;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setItemId(int id) {
		this.itemId = id;
		this.item = ItemType.fromId(itemId);
		if (item.isPresent())
			icon = ItemStack.fromType(item);
		else icon = null;
	}
}
