/*
 * Draws the texture cached for a Friend's alias at size 32 across the widget width, and adds a
 * small icon above its top-left corner when that Friend equals the local player's own. The default
 * size comes from the constructor.
 */
import java.awt.Color;

public class SlotWidget extends Widget2 {
  private final Friend slot;
  private final double defaultWidth;
  private final double defaultHeight;

  public SlotWidget(Friend slot, double defaultWidth, double defaultHeight) {
    this.slot = slot;
    this.defaultWidth = defaultWidth;
    this.defaultHeight = defaultHeight;
  }

  @Override
  public void onUpdate() {
  }

  @Override
  public void onRender() {
    // The bind has to come before the textured draw on the next line, which uses whatever texture
    // is bound.
    TextureCache.getInstance().getTexture(slot.getAlias(), 32).bind();
    ShapeRenderer.drawTexturedRect(
        (float) getX(), (float) getY(), (float) getWidth(), 1.0F, Color.WHITE);
    // Checked on every frame against the current session's local player, so the icon follows
    // changes to it.
    if (Client.instance.getSession().getWorld().getLocalPlayer().getFriend().equals(slot)) {
      ImageRenderer.drawIconSized(
          Color.WHITE,
          (float) getX() + 1.5F,
          (float) getY() - 4.5f,
          Strings.get(1345),
          3f,
          3f,
          false);
    }
  }

  @Override
  public void onTick() {
  }

  @Override
  public double getDefaultWidth() {
    return defaultWidth;
  }

  @Override
  public double getDefaultHeight() {
    return defaultHeight;
  }
  @Override
  public void onDisable() {
  }

  @Override
  public void onClick(ItemSlot2 itemSlot) {
  }
}
