/**
 * Centers this wrapper on the outer panel at each layout pass, shifted down by half the vertical
 * offset, then refreshes it and runs the base layout.
 */
public class CenteredOverlay extends WrapperPanel
{
  private double verticalOffset = 0;

  @Override
  public void updateLayout()
  {
    double centerX = getOuterPanel().getX() + getOuterPanel().getWidth() / 2;
    // Only half the offset is applied: with the outer panel at y 0, height 100 and an offset of
    // 20, the center lands at 60.
    double centerY = getOuterPanel().getY() + getOuterPanel().getHeight() / 2 + this.verticalOffset / 2;
    double x = centerX - getWidth() / 2;
    double y = centerY - getHeight() / 2;
    
    setX(x);
    setY(y);
    refresh();
    
    super.updateLayout();
  }
  
  
  /**
   * Set the vertical panel offset
   * @param offset the amount to offset
   */
  public void setVerticalOffset(double offset)
  {
    this.verticalOffset = offset;
  }
  
  public CenteredOverlay(Widget2 content, Widget2 outer)
  {
    super(content, outer);
  }
}
