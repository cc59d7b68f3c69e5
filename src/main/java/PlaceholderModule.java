public class PlaceholderModule extends Module2 {
  public PlaceholderModule(String moduleConfigPrefix) {
    super(moduleConfigPrefix);
  }
}
