/**
 * Input control that, when clicked with content, splits the input on a separator into an alias and
 * a name. It adds a friend entry with them to the client and rebuilds the main menu's buttons. The
 * input is cleared in both cases.
 */
public class RunCommandButton extends Control
{
  static void initStatics()
  {

  }

  @Override
  public double getPreferredHeight()
  {
    return 20;
  }

  @Override
  public double getContentWidth()
  {
    // 35 units of the width are kept out of the content area.
    return getWidth() - 35;
  }

  @Override
  public double getPreferredWidth()
  {
    return 110;
  }

  @Override
  public void onClick()
  {
    if(!hasContent())
    {
      setText("");
      return;
    }

    String input = getInput();
    String[] split = input.split(Strings.get(1503));

    String alias = split[0];
    // With no separator in the input, the name equals the alias; parts after the second are
    // ignored.
    String name = split.length > 1 ? split[1] : split[0];
    
    FriendEntry2 entry = new FriendEntry2(alias, name);
    Client.instance.getFriends().add(entry);
    
    MainMenuPanel menu = (MainMenuPanel)ModuleScreen.getModule(MainMenuPanel.class);
    menu.buildButtons();
    
    setText("");
  }

  public RunCommandButton(String text)
  {
    super(text);
    setSelectable(false);
    fillColor = Colors.panelColor;
  }
}
