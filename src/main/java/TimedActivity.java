/*
 * Abstract control that tracks enabled transitions in onInit: becoming enabled sets active and
 * calls onActivate, and becoming disabled clears active and calls onClick. Its timer animation is
 * reset when focus is lost and again when the highlight ends. getActiveColor uses the timer's
 * current value as the neutral color's alpha while enabled, and the target value while disabled.
 */
import java.awt.Color;

public abstract class TimedActivity extends Control
{
  protected boolean active;
  protected boolean wasRunning;
  
  private Animation timer = new Animation(0.15, 0, 100);
  private double elapsed = 0;

  /**
   * Get the active field
   * @return an object of type boolean
   */
  public boolean isActive()
  {
    return active;
  }

  @Override
  public double getPreferredHeight()
  {
    return 6;
  }

  @Override
  public double getPreferredWidth()
  {
    return getContentWidth();
  }

  @Override
  public double getContentWidth()
  {
    return 15;
  }

  @Override
  public void onInit()
  {
    // The wasRunning guard makes the reset happen once for each focus loss.
    if(!isHighlighted() && wasRunning)
    {
      wasRunning = false;
      timer.reset();
    }

    // Each check flips active first, so at most one of the two transitions fires per call.
    if(!isEnabled() && active)
    {
      active = false;
      onClick();
    }

    if(isEnabled() && !active)
    {
      active = true;
      onActivate();
    }
  }

  @Override
  public void onFocusLost()
  {
    if(!wasRunning)
    {
      wasRunning = true;
      timer.reset();
    }
  }

  public Color getActiveColor()
  {
    if(isEnabled())
    {
      // The animation value is truncated to an int for use as alpha.
      return ColorUtil.withAlpha(Colors.neutral, timer.getValue().intValue());
    }
    else
    {
      return ColorUtil.withAlpha(Colors.neutral, timer.getTargetValue().intValue());
    }
  }

  public abstract void onActivate();

  public TimedActivity()
  {
    super("");
  }
}
