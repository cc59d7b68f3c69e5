/**
 * Timed action with a preferred size of 100 by 24. It activates the owning license panel when its
 * action runs and logs a warning-level message when asked to report.
 */
class ShowWarningItem extends TimedAction
{
  final LicensePanel owner;

  @Override
  public double getPreferredWidth()
  {
    return 100;
  }

  @Override
  public double getPreferredHeight()
  {
    return 24;
  }

  @Override
  public void reportWarning()
  {
    Log2.log(Level.WARNING, Strings.get(830));
  }

  ShowWarningItem(LicensePanel panel, String text, long duration)
  {
    super(text, duration);
    owner = panel;
  }

  @Override
  public void runAction()
  {
    LicensePanel.activate(owner);
  }

  static void initStatics()
  {

  }
}
