/**
 * The module behind ValueLabel: a stopwatch that counts the seconds since it was switched on, and
 * shows zero while off. Its name and description are the widget's label.
 */
public class TimedValueModule extends ModuleBase
{
  private long startedAt;

  public TimedValueModule()
  {
    super(Strings.lookup(5036), StatusType.DONE, Strings.lookup(5036), ValueLabel.class);
  }

  @Override
  public void onEnable()
  {
    super.onEnable();
    this.startedAt = System.currentTimeMillis();
  }

  public float getValue()
  {
    return isEnabled() ? (System.currentTimeMillis() - this.startedAt) / 1000.0F : 0.0F;
  }

  static void clinitProxy()
  {
  }
}
