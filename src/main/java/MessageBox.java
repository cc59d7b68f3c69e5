/**
 * Read-only row of a settings panel: the setting's name on the left and its value on the right.
 */
public class MessageBox extends Widget2 {
  private final Setting setting;

  public MessageBox(Setting setting) {
    this.setting = setting;
  }

  @Override
  public double getPreferredHeight() {
    return 12.0;
  }

  @Override
  public void render() {
    FontRenderer2 font = this.getFont(0.8);
    String value = String.valueOf(this.setting.getValue());
    double y = this.getY() + this.getHeight() / 2.0 - font.getHeight(value) / 2.0;
    font.drawString(this.setting.getName(), this.getX() + 5.0, y, Colors.TEXT);
    font.drawString(value, this.getX() + this.getWidth() - 5.0 - font.getWidth(value), y, Colors.TEXT);
  }
}
