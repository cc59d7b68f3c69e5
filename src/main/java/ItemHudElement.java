/*
 * Shows one inventory slot's item and its remaining durability as a tab inside a TabPanel, either
 * in a full layout with a percent label or in a compact icon-only one. Each render reads the slot
 * again, or the fallback stack, recomputes the durability percentage and tints the row red below
 * 10%. A small state machine runs alongside: an empty slot or active fallback resets the timer and
 * arms pending when durability is at most 2, and the next frame with a real item turns pending
 * into ready, which draws a warning layout and collapses the element after 4 seconds. Colors pass
 * through the panel's dimColor and alpha factor, and width and height come from the panel.
 */
import java.awt.Color;

public class ItemHudElement extends Widget2 {
  private TabPanel renderer;
  private Timer2 timer = new Timer2();
  private boolean ready;
  private boolean pending;
  private boolean compact;
  /**
   * Index into the client inventory's slots, read again on every frame rather than cached.
   */
  private int index;
  private ItemStack fallbackItem;
  private boolean useFallback = false;
  private boolean dimmed;

  public ItemHudElement(TabPanel renderer, int index, ItemStack fallbackItem) {
    this.renderer = renderer;
    this.index = index;
    this.fallbackItem = fallbackItem;
  }

  public void setCompact(boolean compact) {
    this.compact = compact;
  }

  private void renderCompact() {
    if (ready) {
      ShapeRenderer.drawRectDouble(
          (float) this.getX() - 2,
          (float) this.getY(),
          renderer.getWidth(),
          this.getHeight(),
          renderer.dimColor(new Color(250, 50, 57, 120)));
      ImageRenderer.drawIcon(
          renderer.dimColor(Colors.ACCENT),
          (float) this.getX() + 4,
          (float) this.getY() + 3,
          Strings.get(2947),
          0.45F);
      ImageRenderer.drawIcon(
          renderer.dimColor(Colors.ACCENT),
          (float) (this.getX() + 1),
          (float) this.getY() + 15,
          Strings.get(2948),
          0.15F);
    } else {
      if (getItem().isNull()) return;
      // Percent becomes a 0..1 fraction; -1 for a stack without a durable item gives -0.01.
      float progress = getProgressPercent() / 100f;
      if (progress < 0.1f) {
        // Fades the red tint as durability rises: progress 0.05 gives alphaFactor 0.5 and alpha
        // 45, from 60 at zero down to just above 30 near 0.1.
        float alphaFactor = (0.1F - progress) / 0.1F;
        Color displayColor =
            renderer.dimColor(new Color(250, 50, 57, (int) (30 + (30 * alphaFactor))));
        double x = this.getX() - 2;
        double y = this.getY();

        double width = renderer.getWidth();
        double height = this.getHeight();

        ShapeRenderer.drawRectDouble(x, y, width, height, displayColor);
      }
      SpriteBatches.drawImageScaled(
          getItem(),
          (float) (this.getX() + 3),
          (float) this.getY(),
          16,
          16,
          renderer.getAlphaFactor());
      ShapeRenderer.drawShadowedRoundRect(
          this.getX() + 1,
          this.getY() + 17,
          20,
          1.5,
          renderer.dimColor(new Color(0, 0, 0, 153)),
          false,
          1.0F,
          1.0F);

      // Fill width scales with progress, for example 20 × 0.4 = 8 at 40%, over the dark 20-wide
      // track drawn just before.
      ShapeRenderer.drawOutlinedRoundRect(
          this.getX() + 1,
          this.getY() + 17,
          20 * progress,
          1.5,
          renderer.dimColor(Mouse.getProgressColor(progress, true)),
          true,
          1.0F,
          1.0F,
          4.0F,
          renderer.dimColor(new Color(0, 0, 0, 75)));
      if (!dimmed)
        ShapeRenderer.drawHorizontalLine(
            this.getX() + 7,
            this.getY() + 23,
            8,
            2.0F,
            ColorUtil.withAlpha(Color.WHITE, (int) (255 * 0.2)));
    }
  }

  private void renderFull() {
    FontRenderer2 font = Client.instance.getRenderers().getFont(0.85, true);
    if (ready) {
      ShapeRenderer.drawRectDouble(
          (float) this.getX() - 2,
          (float) this.getY(),
          renderer.getWidth(),
          this.getHeight(),
          renderer.dimColor(new Color(250, 50, 57, 120)));
      ImageRenderer.drawIcon(
          renderer.dimColor(Colors.ACCENT),
          (float) this.getX() + 2,
          (float) this.getY() + 3,
          Strings.get(2949),
          0.45F);
      ImageRenderer.drawIcon(
          renderer.dimColor(Colors.ACCENT),
          (float) this.getX() + 23,
          (float) this.getY() + 11,
          Strings.get(2950),
          0.2F);
      ShapeRenderer.drawVerticalLine(
          this.getX() + 20, this.getY() + 4, 12, 2F, renderer.dimColor(Colors.ACCENT));
      font.drawString(
          Strings.get(2951),
          this.getX() + 26,
          this.getY() + 5,
          renderer.getDefaultColor());
    } else {
      if (getItem().isNull()) return;
      float progress = getProgressPercent() / 100f;
      String s;
      if (progress < 0.1f) {
        float alphaFactor = (0.1F - progress) / 0.1F;
        Color displayColor =
            renderer.dimColor(new Color(250, 50, 57, (int) (30 + (30 * alphaFactor))));
        double x = this.getX() - 2;
        double y = this.getY();

        double width = renderer.getWidth();
        double height = this.getHeight();

        ShapeRenderer.drawRectDouble(x, y, width, height, displayColor);
      }
      ShapeRenderer.drawVerticalLine(
          this.getX() + 20,
          this.getY() + 4,
          12,
          2F,
          renderer.dimColor(ColorUtil.withAlpha(Color.WHITE, (int) (255 * 0.2))));
      SpriteBatches.drawImageScaled(
          getItem(),
          (float) (this.getX() + 2),
          (float) (this.getY() + 2),
          16,
          16,
          renderer.getAlphaFactor());
      // Stops before the text and bar when the stack has no durable item; the item icon is still
      // drawn.
      if (getProgressPercent() == -1) return;
      s = String.valueOf(getProgressPercent());
      font.drawString(
          s + Strings.get(2952),
          this.getX() + 26,
          this.getY() + 5,
          renderer.getDefaultColor());
      ShapeRenderer.drawShadowedRoundRect(
          this.getX() + 26,
          this.getY() + 13,
          20,
          1.5,
          renderer.dimColor(new Color(0, 0, 0, 153)),
          false,
          1.0F,
          1.0F);
      ShapeRenderer.drawOutlinedRoundRect(
          this.getX() + 26,
          this.getY() + 13,
          20 * progress,
          1.5,
          renderer.dimColor(Mouse.getProgressColor(progress, true)),
          true,
          1.0F,
          1.0F,
          4.0F,
          renderer.dimColor(new Color(0, 0, 0, 75)));
    }
  }

  @Override
  public void onClick(ItemSlot2 itemSlot) {}

  @Override
  public void onUpdate() {
    // Drawing and the ready/pending update both run from this callback as well as from rendering.
    onRender();
  }

  @Override
  public void onRender() {
    if (getItem().isEmpty() || useFallback) {
      timer.reset();
      ready = false;
      // -1 for a stack without a durable item also satisfies the at-most-2 check.
      pending = getProgressPercent() <= 2;
    } else if (pending) {
      ready = true;
      pending = false;
    }
    // The timer is reset only while the slot is empty or on fallback, so the 4000 ms count from
    // the last such frame.
    if (ready && timer.hasElapsed(4000)) this.setExpanded(false);
    if (this.getItem().isNull() && !ready) this.setExpanded(false);
    if (compact) renderCompact();
    else renderFull();
  }

  public ItemStack getItem() {
    return useFallback ? fallbackItem : findItem();
  }

  /** Remaining durability in percent, or -1 when there is no item. */
  private int getProgressPercent() {
    // getItem is called for each check; with the fallback off, every call reads the inventory slot
    // again.
    if (getItem() == null || getItem().isNull() || getItem().getItem().isNull()) return -1;
    float max = getItem().getItem().getMaxDurability();
    float current = max - getItem().getDamage();
    // A fully worn item reports 1 rather than 0, and damage past the maximum reports 100.
    // Otherwise the value is rounded up: max 250 with damage 249 gives 0.4, shown as 1, and damage
    // 200 gives 20.
    if (current == 0) return 1;
    else if (current < 0) return 100;

    float percent = current / max * 100f;
    return (int) Math.ceil(percent);
  }

  public InventorySlot getEntry() {
    // Reads the slot list at the same index that findItem uses and casts the entry.
    return (InventorySlot) Minecraft.getInstance().getInventory().getSlots().get(index);
  }

  public ItemStack findItem() {
    return Minecraft.getInstance().getInventory().getSlot(index).getItemStack();
  }

  public void setUseFallback(boolean useFallback) {
    this.useFallback = useFallback;
  }

  public boolean isReady() {
    return ready;
  }

  @Override
  public double getWidth() {
    return renderer.getWidth();
  }

  @Override
  public double getHeight() {
    return renderer.getTabHeight();
  }

  public void setDimmed(boolean dimmed) {
    this.dimmed = dimmed;
  }

  @Override
  public void onTick() {}

  @Override
  public void onDisable() {}

  @Override
  public double getDefaultHeight() {
    return 0;
  }

  @Override
  public double getDefaultWidth() {
    return 0;
  }
}
