/*
 * Header bar with a primary button on the left, a secondary overlay button on the right, and a row
 * of labels for the modules that are currently open, drawn right to left in front of the secondary
 * button. The constructor fixes the entries as label, module and size. Each render checks again
 * which modules are open, so the row follows them without further bookkeeping.
 */
import java.util.ArrayList;
import java.util.List;

public class ModuleListPanel3 extends Widget2 {
  private Button5 primaryButton = new Button5(Strings.get(1493), 0.8);
  private Button5 secondaryButton;

  /**
   * Holds PendingEntry objects; onRender casts the raw list back to that type.
   */
  private List entries = new ArrayList<PendingEntry>();

  public ModuleListPanel3() {
    setBackgroundColor(Colors.BACKGROUND);
    secondaryButton = new OverlayRow(this, Strings.get(1494), 0.6);
    secondaryButton.addClickListener(
        new ClickListener2(this));
    secondaryButton.setTooltip(Strings.get(1495));
    primaryButton.addClickListener(new ToggleListener3(this));
    primaryButton.setTooltip(Strings.get(1496));
    this.addChildren(primaryButton, secondaryButton);
    // The trailing number is the entry's size: it is both draw dimensions and part of the spacing
    // to the next label.
    entries.add(new PendingEntry(Strings.get(1497), (BaseNode2) ModuleScreen.getModule(HullConfigPanel.class), 5));
    entries.add(new PendingEntry(Strings.get(1498), (BaseNode2) ModuleScreen.getModule(ArmorPanel.class), 6));
    entries.add(new PendingEntry(Strings.get(1499), (BaseNode2) ModuleScreen.getModule(DuelTrackerPanel.class), 6));
    entries.add(new PendingEntry(Strings.get(1500), (BaseNode2) ModuleScreen.getModule(ListedModuleD.class), 7));
    entries.add(new PendingEntry(Strings.get(1501), (BaseNode2) ModuleScreen.getModule(SettingsPanel3.class), 7));
  }

  @Override
  public void onRender() {
    ShapeRenderer.drawRectDouble(
        this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.getBackgroundColor());
    primaryButton.setX(this.getX() + 5);
    primaryButton.setY(this.getY());
    primaryButton.setHeight(this.getHeight());
    // The overlay applies only while PanelRegistry is open, in the active or inactive color by
    // button state; otherwise it is cleared.
    primaryButton.setOverlayColor(
        ((PanelRegistry) ModuleScreen.getModule(PanelRegistry.class)).isOpen()
            ? (primaryButton.isActive() ? Colors.ACTIVE : Colors.INACTIVE)
            : null);
    secondaryButton.setX(this.getX() + this.getWidth() - 7.5 - 8);
    secondaryButton.setY(this.getY());
    secondaryButton.setHeight(this.getHeight());
    int visible = 0;
    double fy = this.getY() + this.getHeight() / 2.0;
    // Starts 17.5 + 8 from the right edge, just left of the secondary button placed at 7.5 + 8.
    double tx = (float) (this.getX() + this.getWidth() - 17.5 - 8);
    for (PendingEntry entry : (List<PendingEntry>) this.entries) {
      if (entry.value != null && entry.value.isOpen()) {
        ShapeRenderer.drawString(
            entry.key, tx, fy, entry.priority, entry.priority, Colors.LABEL);
        visible++;
        // The next label moves left by 5 plus this one's size: at x 0 and width 110 the first sits
        // at 84.5 and a size-5 entry moves the next to 74.5. Closed or missing modules take no
        // space.
        tx -= 5 + entry.priority;
      }
    }
    secondaryButton.setOverlayColor(null);
  }

  @Override
  public void onUpdate() {}

  @Override
  public void onTick() {}

  @Override
  public void onDisable() {}

  @Override
  public double getDefaultWidth() {
    return 110;
  }

  @Override
  public double getDefaultHeight() {
    return 20;
  }

  @Override
  public void onClick(ItemSlot2 itemSlot) {}

  public Button5 getSecondaryButton() {
    return this.secondaryButton;
  }
}
