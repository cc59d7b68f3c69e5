import java.util.List;

public class ModuleFinder extends Module2
{
  public void onEvent(FlaggedEntity event)
  {
    getModule();
  }

  public ModuleFinder()
  {
    super(Strings.get(526), 0, 0, Category.BLACK, null);
  }

  public void onActivate()
  {
    toggle();
  }

  public ModuleWindow getModule()
  {
    for (DraggableWindow window : (List<DraggableWindow>) Client.game.getGui().getWindows())
    {
      if (!(window instanceof ModuleWindow))
        continue;
      return (ModuleWindow)window;
    }
    return null;
  }
}
