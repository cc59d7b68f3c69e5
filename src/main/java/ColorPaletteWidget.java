/*
 * Keeps a color slider and a multi-choice mode setting in step, treating both as views of one
 * selection index. The constructor hands a fixed sixteen-color palette and the color setting to a
 * child ColorSliderWidget and fetches the client's mode setting. Each tick first pushes a changed
 * mode choice into the slider, then copies the slider's index back into the mode, with all three
 * settings silenced meanwhile. Rendering places the slider at the widget origin and draws the
 * selected choice's name right-aligned in the top corner.
 */
import java.awt.Color;

/** Slider that displays a color palette */
public class ColorPaletteWidget extends Widget2 {
  private ColorSliderWidget slider;
  private Color[] palette;
  private ColorSetting container;
  private Feature lastValue;
  private static String[] labels;
  private MultiChoiceSetting setting;

  static {
    // Makes labels non-null with five empty slots before any instance exists; a value already set
    // through setLabels is kept.
    if (getLabels() == null) setLabels(new String[5]);
  }

  public ColorPaletteWidget(ColorSetting container) {
    this.container = container;
    setSetting(container);
    Color[] colors = {
      new Color(189, 0, 1),
      new Color(253, 63, 63),
      new Color(215, 162, 50),
      new Color(254, 254, 62),
      new Color(0, 191, 4),
      new Color(64, 253, 62),
      new Color(65, 255, 254),
      new Color(0, 190, 189),
      new Color(1, 1, 187),
      new Color(61, 64, 255),
      new Color(254, 63, 255),
      new Color(190, 0, 190),
      new Color(255, 255, 255),
      new Color(190, 190, 190),
      new Color(63, 63, 63),
      new Color(17, 17, 17)
    };
    this.palette = colors;
    this.slider = new ColorSliderWidget(Strings.get(946), container, this.palette);
    slider.setBackgroundColor(getBackgroundColor());
    slider.setMarkerEnabled(true);
    slider.setSliderCallback((SliderCallback) null);
    addChildren(slider);
    setting = Client.instance.getSettings().modeSetting;
  }

  @Override
  public void onRender() {
    layout();
    slider.setX(this.getX());
    slider.setY(this.getY());
    FontRenderer2 font = this.getFont(0.7);
    // Drops the first two characters of the choice name; the x expression right-aligns the text 5
    // units from the right edge.
    String text = setting.getSelectedChoice().getName().substring(2);
    font.drawString(
        text, this.getX() + this.getWidth() - 5 - font.getStringWidth(text), this.getY() + 5, Colors.TEXT);
  }

  @Override
  public void onUpdate() {
  }

  @Override
  public void onTick() {
    // Silencing before the writes and un-silencing afterwards in reverse order keeps the index
    // writes below from triggering the settings' change handling while the two sides are
    // reconciled.
    setting.setSilent(true);
    slider.getColorSetting().setSilent(true);
    container.setSilent(true);
    // Runs before the copy back so that a mode change made elsewhere reaches the slider first,
    // instead of being overwritten by the slider's old index.
    refreshSlider();
    if (setting.getSelectedIndex() != slider.getSelectedIndex())
      setting.selectIndex(slider.getSelectedIndex());
    // Remembered so that refreshSlider can tell on the next tick whether the mode choice changed.
    this.lastValue = setting.getSelectedChoice();
    container.setSilent(false);
    slider.getColorSetting().setSilent(false);
    setting.setSilent(false);
  }

  private void refreshSlider() {
    // The first tick only records the current choice and leaves the slider untouched.
    if (lastValue == null) {
      lastValue = setting.getSelectedChoice();
      return;
    }
    Feature current = setting.getSelectedChoice();
    if (!lastValue.equals(current)) {
      // selectIndex only writes the palette color; the slider's own selectedIndex follows once its
      // syncSelection matches that color.
      slider.selectIndex(setting.getSelectedIndex());
    }
  }

  @Override
  public void onDisable() {
  }

  @Override
  public double getDefaultWidth() {
    return 110;
  }

  @Override
  public double getDefaultHeight() {
    return 25;
  }

  @Override
  public void onClick(ItemSlot2 itemSlot) {
  }

  public static String[] getLabels() {
    return labels;
  }

  public static void setLabels(String[] labels) {
    ColorPaletteWidget.labels = labels;
  }
}
