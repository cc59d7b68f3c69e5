/**
 * Fixed 22 by 16 status item that wraps a centered icon button. onInit shows it with one text
 * while the region or shield module is open. It shows another text while the screen state is not
 * idle and the connection is up, and hides it otherwise. Each time, onInit tells the host about
 * the change and refreshes it. Painting keeps the inner button offset slightly and draws it
 * brighter while highlighted.
 */
public class SettingsPanelItem extends HostedPanel
{
  static void initStatics()
  {
    // A three-slot array is created only when none is set yet, so repeated calls keep an existing
    // array.
    if(getChoices() == null)
      setChoices(new String[3]);
  }

  @Override
  public void onDispose()
  {

  }

  @Override
  public double getWidth()
  {
    return 22;
  }
  
  @Override
  public double getHeight()
  {
    return 16;
  }

  @Override
  public void paintContent()
  {
    model.alignToTop();

    panel.setX(this.getX() + 1);
    // Offsets the button one unit right and 1.5 down, at the item's own size.
    panel.setY(this.getY() + 1.5F);

    panel.setWidth(this.getWidth());
    panel.setHeight(getHeight());

    if(this.isHighlighted())
    {
      panel.setTextColor(Colors.getAccentColor().brighter());
    }
    else
    {
      panel.setTextColor(Colors.getAccentColor());
    }

    panel.setVisible(true);
  }

  @Override
  public void onInit()
  {
    // Both modules are cast to BaseNode2; an open module wins over the connection check.
    BaseNode2 regionPanel = (BaseNode2) ModuleScreen.getModule(RegionSelectPanel.class);
    BaseNode2 shieldDialog = (BaseNode2) ModuleScreen.getModule(ShieldNode.class);

    if(regionPanel.isOpen() || shieldDialog.isOpen())
    {
      this.setVisible(true);
      getHost().onVisibilityChange(true, false);
      this.panel.setText(Strings.get(847));
    }
    else if(ModuleScreen.instance.state.getCurrent() != ModuleScreen.instance.idle &&
            ModuleScreen.instance.connection.isConnected())
    {
      this.setVisible(true);
      getHost().onVisibilityChange(true, false);
      this.panel.setText(Strings.get(848));
    }
    else
    {
      this.setVisible(false);
      getHost().onVisibilityChange(false, false);
    }
    
    getHost().refresh();
  }

  @Override
  public void onEvent(ItemSlot2 event)
  {

  }

  @Override
  public void onFocusLost()
  {

  }

  public Button5 getInnerPanel()
  {
    return this.panel;
  }
  
  public static void setChoices(String[] value)
  {
    choices = value;
  }
  
  /**
   * Field initializers run before the constructor body, so the button already exists when its
   * listener is attached.
   */
  private Button5 panel = new CenteredIcon(Strings.get(846));
  
  public SettingsPanelItem(StatusBarNode model)
  {
    super(model);
    this.model = model;
    
    panel.setClickListener(new StartupTask(this));
    
    addChildren(panel);
    // Starts hidden until onInit decides whether to show it.
    this.setVisible(false);
  }
  
  /**
   * Get the choices field
   * @return an object of type String[]
   */
  public static String[] getChoices()
  {
    return choices;
  }
  
  private static String[] choices;
  private StatusBarNode model;
}
