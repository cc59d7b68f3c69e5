/**
 * Control with no border and no click action, sized 100 by 20 at construction. Its preferred width
 * and height are 0, so a layout that asks for its preferred size gets 0 rather than the size set
 * here.
 */
public class PlainButton extends Control
{
  @Override
  public float getBorderWidth()
  {
    return 0F;
  }
  
  @Override
  public double getPreferredHeight()
  {
    return 0;
  }
  
  @Override
  public void onClick()
  {

  }

  @Override
  public void paintContent()
  {
    super.paintContent();
  }
  
  public PlainButton(String text)
  {
    super(text);
    setWidth(100);
    setHeight(20);
  }

  @Override
  public double getPreferredWidth()
  {
    return 0;
  }
}
