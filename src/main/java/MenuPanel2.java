/*
 * Builds a fixed 140 by 95 dialog with a large title, a smaller wrapped message and a 44 by 14
 * shaded button. Each is added under its own key string. Clicking the button goes to a
 * MenuClickListener that holds this panel. Painting draws a rounded glow frame just outside the
 * bounds before the base content.
 */
import java.awt.Color;

public class MenuPanel2 extends CenteredPanel
{
  static void initStatics()
  {

  }

  @Override
  public double getPreferredHeight()
  {
    // 140 - 45 gives a preferred height of 95.
    return 140 - 45;
  }

  @Override
  public double getPreferredWidth()
  {
    return 140;
  }

  @Override
  public void paintContent()
  {
    this.setBorderColor(new Color(26, 26, 26, 255));

    // The frame reaches one unit past the top and sides and three units past the bottom.
    ShapeRenderer.drawGlowRoundRect(getX() - 1,
                                    getY() - 1,
                                    getWidth() + 2,
                                    getHeight() + 2 + 2,
                                    new Color(38, 38, 38, 255),
                                    1, 2, 1);

    super.paintContent();
  }

  @Override
  public void updateLayout()
  {
    super.updateLayout();
  }

  public MenuPanel2()
  {
    // Scrolling, borders, wrapping, centering and the title are all switched off for the content.
    getContent().setScrollable(false);
    getContent().setBordered(false);
    getContent().setWrapping(false);
    getContent().setCentered(false);
    getContent().setShowTitle(false);

    addChild(new WrappedTextLabel(Strings.get(73), 1.25, Colors.valueColor, true), Strings.get(74));

    addChild(new WrappedTextLabel(Strings.get(75), 0.8, Colors.valueColor, false), Strings.get(76));

    ShadedBox button = new ShadedBox(Strings.get(77),
                                 Colors.buttonColor,
                                 Colors.buttonColor.brighter());

    button.setWidth(44);
    button.setHeight(14);

    addChild(button, Strings.get(78));

    button.setActionListener(new MenuClickListener(this));
  }
}
