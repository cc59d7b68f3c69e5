/*
 * Row that keeps effect modules in a set that preserves insertion order. On paint or relayout it
 * stacks them vertically, letting each compute its height at a running offset. It reports zero
 * content size and is visible only while isSupported() is false and at least one effect is held.
 */
import java.util.LinkedHashSet;

public class EffectContainer extends LinkedRow {

  private LinkedHashSet effects = new LinkedHashSet<>();

  public EffectContainer() {
    super(PassiveModule.class, true);
    setResizable(false);
    setSelected(true);
  }

  @Override
  public void relayout() {
    layoutChildren();
  }

  public void removeEffect(Module2 effect) {
    effects.remove(effect);
  }

  public void addEffect(Module2 effect) {
    effects.add(effect);
  }

  @Override
  public void onOpen() {

  }

  @Override
  public void paint() {
    layoutChildren();
  }

  // Stacks the effects downwards from a quarter of the scaled screen height.
  @Override
  public void layoutChildren() {
    double h = ScreenInfo.getHeight() / 4 / Client.instance.getDisplay().getScale() + 10;
    for (Module2 effect : (LinkedHashSet<Module2>) effects) {
      // Each effect is placed at the current h and adds its height plus a 4-unit gap; the second
      // argument is true only when more than one effect is held.
      h += effect.computeHeight(h, effects.size() > 1) + 4;
    }
  }

  @Override
  public double getContentHeight() {
    return 0;
  }

  @Override
  public double getContentWidth() {
    return 0;
  }

  @Override
  public void update() {
    setVisible(!isSupported() && effects.size() > 0);
  }

  @Override
  public void onDetach() {

  }

  @Override
  public void onHit(ClickEvent event) {

  }

  @Override
  public boolean isAlwaysActive() {
    return true;
  }

  @Override
  public String getTitle() {
    return Strings.get(5184);
  }
}
