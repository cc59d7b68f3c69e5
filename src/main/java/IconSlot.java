/**
 * Draws one item slot for a ChannelPanel: a bordered 55-unit square centered in the bounds, the
 * item chosen by the panel's getUnreadCount() index, and a numbered caption below it.
 */
public class IconSlot extends Widget2 {

	private ChannelPanel source;

	public IconSlot(ChannelPanel source) {
		this.source = source;
	}

	@Override
	public void render() {
		FontRenderer2 renderer = getFont(0.8);
		double iconSize = 55;
		FontRenderer2 font = renderer;
		double iconX = (getBoundsWidth() - iconSize) / 2;

		ItemStack game = ((Game) source.getChannel().getItems().get(source.getUnreadCount())).toCell();
		// The border square is one unit larger and offset half a unit up and left, and the fill is
		// drawn on top of it, which leaves a half-unit outline on every side.
		ShapeRenderer.drawRoundRectSoft(getX() + iconX - 0.5, getY() + 20 - 5, iconSize + 1, iconSize + 1,
				Colors.BORDER);
		ShapeRenderer.drawRoundRectSoft(getX() + iconX, getY() + 20 - 5 + 0.5, iconSize, iconSize, Colors.LIGHT);

		if (game.isPresent()) {
			if (VersionInfo.getVersion() >= 35) {
				SpriteBatches.drawImageScaled(game, (float) (getX() + (iconSize / 2) - 10),
						(float) (getY() + (iconSize / 2)), 32, 32, 1);
			} else {
				ShapeRenderer.drawText(game, 2, getX() + (iconSize / 2) - 10, getY() + (iconSize / 2));
			}
		}

		// The caption shows the index plus one, so index 0 appears as 1.
		String slot = Strings.get(5451) + (source.getUnreadCount() + 1);
		font.drawText(slot, getX() + 5 + (iconSize / 2), getY() + 20 + iconSize + font.getStringHeight(slot),
				Colors.TEXT);
	}

	@Override
	public void onMouseClick(PointerEvent evt) {

	}

	@Override
	public void onFocus() {

	}

	@Override
	public double getWidth() {
		return 55;
	}

	@Override
	public double getHeight() {
		return 200;
	}

	@Override
	public void onUpdate() {

	}

	@Override
	public void onDetach() {

	}

	static void clinit() {
	}

}
