/*
 * Draws a row with an optional scaled icon and a text label, and keeps a child button near the
 * right edge. The button is placed again on every paint and takes its clicks through a
 * LabelClickListener bound to this item and the node. The text can be replaced later, and an
 * Action can be attached fluently through withAction and read back through the static getAction.
 */
import java.awt.Color;

public class LabeledTextItem extends HostedPanel
{
  static void initStatics()
  {

  }

  private float iconScale;
  
  private TitleBox button = new TitleBox(Strings.get(6227), 1.5);
  
  private String iconName;
  private String text;
  
  public String getLabelText()
  {
    return text;
  }

  private Action action;
  
  @Override
  public void paintContent()
  {
    FontRenderer2 font = fontAt(0.9);
    Color color = Colors.textColor;
    // This is the text's height, used to center it vertically.
    double textWidth = font.getTextHeight(text);
    double textY = getY() + getHeight() / 2 - textWidth / 2;
    
    if(this.iconName != null)
    {
      // The icon's side is 8 times iconScale, centered on the row: a scale of 1.5 gives 12 units,
      // with the top 6 above the middle.
      double iconY = getY() + getHeight() / 2 - 8 * this.iconScale / 2;
      
      // The text offset stays at 18 whatever the icon scale.
      font.drawText(text, getX() + 10 + 8, textY, color);
      
      
      ImageRenderer.drawImage(color,
                              (float)getX() + 5,
                              (float)iconY,
                              iconName,
                              8 * iconScale,
                              8 * iconScale,
                              false);
    } 
    else
    {
      // Without an icon, the text starts 5 units from the left edge.
      font.drawText(text, getX() + 5, textY, color);
    }
    
    button.setX(getX() + getWidth() - 7.5 - 8);
    button.setY(getY());
    button.setHeight(getHeight());
  }
  
  @Override
  public void onInit()
  {

  }

  @Override
  public void onDispose()
  {

  }

  public TitleBox getButton()
  {
    return this.button;
  }
  
  @Override
  public void onEvent(ItemSlot2 event)
  {

  }
  
  @Override
  public void onFocusLost()
  {
    
  }
  
  static Action getAction(LabeledTextItem item)
  {
    return item.action;
  }
  
  public LabeledTextItem withAction(Action action)
  {
    this.action = action;
    return this;
  }
  
  public LabeledTextItem(BaseNode2 node, String iconName, String text)
  {
    this(node, iconName, text, 1);
  }
  
  public LabeledTextItem(BaseNode2 node, String iconName, String text, double scale)
  {
    super(node);
    // The scale is narrowed to float for the image drawing.
    this.iconScale = (float)scale;
    this.iconName = iconName;
    this.text = text;
    this.button.setClickListener(new LabelClickListener(this, node));
    
    addChildren(button);
  }
  
  /**
   * Sets the label text
   * @param value an object of type String
   */
  public void setLabelText(String value)
  {
    this.text = value;
  }

}
