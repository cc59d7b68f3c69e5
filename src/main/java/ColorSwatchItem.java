/*
 * Draws a row as wide as its host. The row holds a caption, a white shape sized by swatchSize and
 * a child button. The button is placed near the right edge on every paint and takes its clicks
 * through a SwatchClickListener bound to this item.
 */
import java.awt.Color;

public class ColorSwatchItem extends HostedPanel
{
  private float swatchSize;
  
  private Button5 swatch = new Button5(Strings.get(730));
  
  @Override
  public double getWidth()
  {
    return getHost().getWidth();
  }
  
  @Override
  public void paintContent()
  {
    FontRenderer2 font = fontAt(0.75);
    Color color = Colors.valueColor;
    // This is the title's height, not its width; taking half of it from the row's middle centers
    // the text vertically.
    double textWidth = font.getTextHeight(getHost().getTitle());
    double textY = getY() + getHeight() / 2 - textWidth / 2;
    // The shape's side is 8 units per swatchSize, so the default of 1 gives 8 and the caption
    // starts at x + 23.
    float f = 8 * swatchSize;

    font.drawText(Strings.get(731), getX() + 10 + f + 5, textY, color);
    
    ShapeRenderer.drawString(Strings.get(732),
                             getX() + 5 + 8,
                             getY() + getHeight() / 2,
              	           f,
              	           f,
              	           Color.white);
    
    // The button is placed during paint, so it follows the row whenever the row moves or changes
    // size.
    swatch.setX(getX() + getWidth() - 20 + 3.5);
    swatch.setY(getY());
    swatch.setHeight(getHeight());
  }
  
  @Override
  public void onInit()
  {

  }

  @Override
  public void onDispose()
  {

  }
  
  public ColorSwatchItem(ShieldNode host)
  {
    // The swatch size defaults to 1.
    this(host, 1);
  }

  public ColorSwatchItem(ShieldNode node, float swatch)
  {
    super(node);
    this.swatchSize = swatch;
    
    this.swatch.setClickListener(new SwatchClickListener(this));

    addChildren(this.swatch);
  }

  @Override
  public void onEvent(ItemSlot2 event)
  {

   
  }
  
  @Override
  public void onFocusLost()
  {
    
  }

  static void initStatics()
  {

  }
}
