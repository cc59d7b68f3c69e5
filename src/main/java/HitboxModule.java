public class HitboxModule extends ModuleBase
{
  public HitboxModule()
  {
    super(Strings.get(5243), StatusType.DONE, Strings.get(5244), TextLabelWidget.class);
    setSubtitle(Strings.get(5245));
  }

  static void clinitProxy()
  {
  }
}
