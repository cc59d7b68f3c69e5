public class TextSetting extends LocalizedProperties
{
  public TextSetting(String text)
  {
    super(text);
  }
}
