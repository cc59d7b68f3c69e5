/*
 * Card 120 units wide with a wrapped title, a grey wrapped description and two small buttons along
 * the bottom. updateState places everything relative to the card's current bounds. It also puts a
 * gradient on the clear button whenever the button's color differs from the screen's current
 * rainbow color. The preferred height grows with the title and the description.
 */
import java.awt.Color;

public class TitledPanel extends ScrollPane
{
  private final WrappedTextLabel titleLabel;
  private final WrappedTextLabel valueLabel;
  private final EditIcon editButton;
  private final ShadedBox clearButton;

  public void setLabelText(String value)
  {
    valueLabel.setText(value);
  }

  public void setText(String value)
  {
    titleLabel.setText(value);
  }

  public EditIcon getEditButton()
  {
    return editButton;
  }

  @Override
  public void initialize()
  {
    
  }

  @Override
  public void onPostUpdate()
  {

  }

  @Override
  public void updateState()
  {
    titleLabel.setY(getY() + 3);
    // The title must be placed first, since the description sits 2 units below its bottom.
    valueLabel.setY(titleLabel.getY() + titleLabel.getHeight() + 2);

    // Overrides the 20 by 20 size set in the constructor.
    editButton.setHeight(12);
    editButton.setWidth(40);
    editButton.setTextScale(0.7);
    editButton.setTextColor(new Color(90, 90, 90, 255));
    // The edit button is aligned to the bottom edge; its x position is not set here.
    editButton.setY(getY() + getHeight() - editButton.getHeight());
    
    clearButton.setHeight(12);
    clearButton.setWidth(32);
    // The clear button sits 6 units from the right edge and 2 units above the bottom.
    clearButton.setX(getX() + getWidth() - clearButton.getWidth() - 6);
    clearButton.setY(getY() + getHeight() - clearButton.getHeight() - 2);

    // The gradient is applied again only when the color has changed, not on every update.
    if(!clearButton.getColor().equals(ModuleScreen.instance.getRainbowColor()))
    {
      this.clearButton.withGradient(ModuleScreen.instance.getRainbowColor(),
                                           ModuleScreen.instance.getRainbowColor().brighter());
    }
  }

  /**
   * Get the clearButton field
   * @return an object of type ShadedBox
   */
  public ShadedBox getClearButton()
  {
    return clearButton;
  }

  @Override
  public void onEvent(ItemSlot2 event)
  {
  
  }


  @Override
  public double getPreferredWidth()
  {
    return 120;
  }

  @Override
  public double getPreferredHeight()
  {
    // Padding is 16, or 12 with an empty description: a title 10 high with an empty description
    // gives a preferred height of 22.
    double padding = 16;
    if(valueLabel.getText().equals(""))
      padding = 12;
    return titleLabel.getHeight() + valueLabel.getPreferredHeight() + padding;
  }

  static void initStatics()
  {

  }

  public TitledPanel(String title, String description)
  {
    getContent().setCaption(Strings.get(6529));
    getContent().setScrollable(false);

    this.titleLabel = new WrappedTextLabel(title, 1, new Color(209, 209, 209), true, 6);
    this.valueLabel = new WrappedTextLabel(description, 0.9, new Color(140, 140, 140, 255), false, 6);

    this.editButton = new EditIcon(Strings.get(6530));
    this.clearButton = new ShadedBox(Strings.get(6531), Color.BLACK);

    editButton.setHeight(20);
    editButton.setWidth(20);
    editButton.setSelectable(true);
    editButton.setBorderColor(Color.RED);

    clearButton.setWidth(20);
    clearButton.setHeight(20);
    clearButton.setSelectable(true);
    clearButton.setBorderColor(Color.RED);

    setWidth(120);
    this.titleLabel.setWrap(true);
    this.titleLabel.setWidth(120);
    this.valueLabel.setWrap(true);
    this.valueLabel.setWidth(120);
    // The description starts at height 0; the preferred height uses its preferred height instead.
    this.valueLabel.setHeight(0);

    addChildren(this.titleLabel, this.valueLabel, editButton, clearButton);
    // Refreshes once all four children are added.
    refresh();


  }
}
