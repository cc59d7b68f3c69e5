/*
 * Holds a two-value range setting whose lower and upper bounds live in a ModeSlider widget rather
 * than in fields of its own. Static factories build and size the slider, wrap it, and seed the
 * pending value with {initial, maximum}. getBounds reads both ends back from the widget. setValue,
 * applyValue and fromJson all funnel into setBounds, which writes the pair to the slider and
 * commits. getRandomValue draws uniformly between the two ends.
 */
import com.google.gson.JsonObject;

import java.util.Random;

public class SliderSetting extends Setting
{
  /**
   * Per-instance, unseeded source used only by getRandomValue.
   */
  private final Random random = new Random();

  public SliderSetting(Object owner, String key, ModeSlider slider)
  {
    super(owner, key, slider);
  }

  public String getMinLabel()
  {
    return ((ModeSlider)getWidget()).getFormatter().formatToString(getBounds()[0].doubleValue());
  }

  public boolean fromJson(JsonObject object)
  {
    // Only an entry whose string under the looked-up name matches getFullKey(), ignoring case, is
    // applied; any other entry returns false and changes nothing.
    if (object.get(Strings.get(2462)).getAsString().equalsIgnoreCase(getFullKey()))
    {
      if (!object.has(Strings.get(2463)))
        return false;
      double min = object.get(Strings.get(2464)).getAsDouble();
      double max = object.get(Strings.get(2465)).getAsDouble();
      // Goes through setBounds so the slider update and commit happen as for any other write.
      setBounds(new Double[] { 
        Double.valueOf(min), 
        Double.valueOf(max) });
      return true;
    }
    return false;
  }

  public JsonObject toJson()
  {
    JsonObject object = super.toJson();
    // One inherited property is removed, and the two bounds, lower first, are added in its place.
    object.remove(Strings.get(2459));
    object.addProperty(Strings.get(2460), getBounds()[0]);
    object.addProperty(Strings.get(2461), getBounds()[1]);
    return object;
  }

  public static SliderSetting createSliderWithSuffix(Object owner, String key, String label, String suffix, double minimum, double initial, double maximum, double ceiling, double step, String description)
  {
    // Ceiling is passed before minimum to the slider constructor, and the suffix gets a looked-up
    // prefix.
    ModeSlider slider = new ModeSlider(ceiling, minimum, step, label, Strings.get(2458) + suffix, key);
    slider.setWidth(7.0D);
    slider.setValueClamped(maximum);
    slider.setValue3(initial);
    SliderSetting setting = new SliderSetting(owner, key, slider);
    slider.render(setting);
    // The pending pair is {initial, maximum}, so initial is bound 0 and maximum is bound 1.
    setting.setPendingValue(new Double[] { Double.valueOf(initial), Double.valueOf(maximum) });
    slider.setStringValue(description);
    return setting;
  }

  public void applyValue(Double[] bounds)
  {
    setBounds(bounds);
  }

  public ModeSlider getSlider()
  {
    return (ModeSlider)getWidget();
  }

  public String getMaxLabel()
  {
    return ((ModeSlider)getWidget()).getFormatter().formatToString(getBounds()[1].doubleValue());
  }

  public void setStringValue(String description)
  {
  }

  public Double[] getBounds()
  {
    // Built fresh on each call from the slider's two values, so changing the returned array does
    // not alter the setting.
    return new Double[] { 
      Double.valueOf(((ModeSlider)getWidget()).getCurrentValue()), 
      Double.valueOf(((ModeSlider)getWidget()).getValueBoxed()) };
  }

  public void setValue(Object value)
  {
    setBounds((Double[])value);
  }

  public static SliderSetting createSlider(Object owner, String key, String label, String suffix, double minimum, double initial, double maximum, double ceiling, double step)
  {
    ModeSlider slider = new ModeSlider(ceiling, minimum, step, label, Strings.get(2457) + suffix, key);
    slider.setWidth(7.0D);
    slider.setValueClamped(maximum);
    slider.setValue3(initial);
    SliderSetting setting = new SliderSetting(owner, key, slider);
    setting.setPendingValue(new Double[] { Double.valueOf(initial), Double.valueOf(maximum) });
    slider.render(setting);
    return setting;
  }

  public double getRandomValue()
  {
    double min = getBounds()[0].doubleValue();
    // Scales a uniform draw in [0, 1) onto the range; with bounds 2 and 6 and a draw of 0.25, the
    // result is 2 + 4 * 0.25 = 3.
    return min + (getBounds()[1].doubleValue() - min) * this.random.nextDouble();
  }

  public void setBounds(Double[] bounds)
  {
    // When no factory has seeded a pending value, the first bounds applied become it.
    if (getPendingValue() == null)
      setPendingValue(bounds);
    // Exact equality with both current ends skips the widget writes and the commit; for example,
    // applying {2.0, 6.0} when the bounds are already 2.0 and 6.0 does nothing.
    if ((getMin() == bounds[0].doubleValue()) && (getMax() == bounds[1].doubleValue()))
      return;
    ((ModeSlider)getWidget()).setRoundedValueQuiet(bounds[0].doubleValue());
    ((ModeSlider)getWidget()).setRoundedValue(bounds[1].doubleValue());
    // Runs once, after both ends have been written, lower end first.
    commit();
  }

  static void clinitProxy()
  {
  }

  public Object getValue()
  {
    return getBounds();
  }

  public static SliderSetting createSliderWithDescription(Object owner, String key, String label, String suffix, String description, double minimum, double initial, double maximum, double ceiling, double step)
  {
    // The suffix is used as given, without the prefix the other factories prepend.
    ModeSlider slider = new ModeSlider(ceiling, minimum, step, label, suffix, key);
    slider.setWidth(7.0D);
    slider.setValueClamped(maximum);
    slider.setValue3(initial);
    SliderSetting setting = new SliderSetting(owner, key, slider);
    setting.setPendingValue(new Double[] { Double.valueOf(initial), Double.valueOf(maximum) });
    slider.render(setting);
    slider.setStringValue(description);
    return setting;
  }

  public static SliderSetting createSliderWithUnit(Object owner, String key, String label, String suffix, double minimum, double initial, double maximum, double ceiling)
  {
    // Same as createSlider, except that the step is fixed at 0.1.
    ModeSlider slider = new ModeSlider(ceiling, minimum, 0.1D, label, Strings.get(2456) + suffix, key);
    slider.setWidth(7.0D);
    slider.setValueClamped(maximum);
    slider.setValue3(initial);
    SliderSetting setting = new SliderSetting(owner, key, slider);
    setting.setPendingValue(new Double[] { Double.valueOf(initial), Double.valueOf(maximum) });
    slider.render(setting);
    return setting;
  }

  public double getMin()
  {
    return getBounds()[0].doubleValue();
  }

  public double getMax()
  {
    return getBounds()[1].doubleValue();
  }
}
