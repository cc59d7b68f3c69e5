// A component that holds text to be drawn, which can be replaced, and that can copy itself.
public interface TextSource {
    String getText();

    String getDisplayText();

    void setDisplayText(String displayText);

    ColorScheme cloneTyped();
}
