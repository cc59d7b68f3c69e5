/*
 * Draws a row with a scaled icon and a caption, plus a small button near the right edge. The
 * button's text shows the checked state, and its color is highlighted while the host is running.
 * checked starts from the node's enabled state. The static setChecked stores a new value and
 * returns it, so it can be used inside an expression.
 */
import java.awt.Color;

public class ProgressLabelItem extends HostedPanel
{
  private String caption;
  private String iconName;
  private Button5 label;
  private double scale;
  private boolean checked;
  
  @Override
  public void onInit()
  {
    
  }
  
  @Override
  public void onDispose()
  {
    
  }
  
  @Override
  public void paintContent()
  {
    FontRenderer2 font = fontAt(0.9);
    float iconScale = 0.9F;
    // The icon's side is 8 times scale times 0.9, so a scale of 1 gives 7.2.
    float iconSize = 8 * (float)this.scale * iconScale;
    Color color = Colors.textColor;
    double textWidth = font.getTextHeight(caption);
    double iconY;
    double iconWidth;
    double textY = getY() + getHeight() / 2 - textWidth / 2;

    iconY = getY() + getHeight() / 2 - iconSize / 2;

    double textX = getX() + 6;
    // The drawn size is divided by the image width times scale, then scaled by 32: a 32-wide image
    // at scale 1 gives 7.2. An image width of 0 makes this double division infinite.
    iconWidth = 32 * (iconSize / (ImageRenderer.getImageWidth(iconName) * scale));
    
    font.drawText(caption, textX + iconWidth + 2, textY, color);
    ImageRenderer.drawImage(color, (float)textX, (float)iconY, iconName, iconSize, iconSize, false);
    
    label.setTextColor(getHost().isRunning() ? Colors.selectedColor : null);
    
    label.setX(getX() + getWidth() - 7.5 - 8);
    label.setY(getY());
    label.setHeight(getHeight());
    // The button text is chosen anew on every paint from checked.
    label.setText(checked ? Strings.get(1343) : Strings.get(1344));
  }

  @Override
  public void onFocusLost()
  {

  }

  public ProgressLabelItem(BaseNode2 node, String iconName, String caption)
  {
    this(node, iconName, caption, 1);
  }
  
  public ProgressLabelItem(BaseNode2 node, String iconName, String caption, double scale)
  {
    super(node);
    this.iconName = iconName;
    this.caption = caption;
    this.scale = scale;
    
    label = new Button5("", 0.3);
    // The listener gets both this item and the node.
    label.setClickListener(new ProgressToggleListener(this, node));
    
    // The node must be Removable, or this cast throws ClassCastException.
    checked = ((Removable)node).isEnabled();
    
    addChildren(label);
  }

  @Override
  public void onEvent(ItemSlot2 event)
  {
    
  }

  static void initStatics()
  {

  }

  static boolean setChecked(ProgressLabelItem item, boolean value)
  {
    item.checked = value;
    return value;
  }
}
