public class ToolbarButton extends Control
{
  static void initStatics()
  {
    // Only fills the key when unset, so a value set earlier is kept across repeated
    // initialization.
    if(getLabelKey() == null)
      setLabelKey("RcZSKb");
  }

  private static String labelKey;
  
  /**
   * Get the labelKey field
   * @return an object of type String
   */
  public static String getLabelKey()
  {
    return labelKey;
  }

  @Override
  public float getBorderWidth()
  {
    // Zero border and zero preferred sizes leave the fixed 100 by 22.5 size from the constructor
    // in effect.
    return 0;
  }

  @Override
  public void onClick()
  {

  }

  @Override
  public void updateLayout()
  {
    super.updateLayout();
  }

  public ToolbarButton(String text)
  {
    super(text);
    setWidth(100);
    setHeight(22.5);
  }

  @Override
  public double getPreferredHeight()
  {
    return 0;
  }

  /**
   * Set the labelKey field
   * @param value an object of type String
   */
  public static void setLabelKey(String value)
  {
    labelKey = value;
  }

  @Override
  public double getPreferredWidth()
  {
    return 0;
  }
  
}
