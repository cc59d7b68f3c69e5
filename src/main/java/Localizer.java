/**
 * The language the GUI is shown in; until one is chosen, texts stay as they are.
 */
public class Localizer {
    private static final Localizer INSTANCE = new Localizer();
    private LocalizedProperties language;

    public static Localizer getInstance() {
        return INSTANCE;
    }

    public void setLanguage(LocalizedProperties language) {
        this.language = language;
    }

    /**
     * True when the language is drawn with the Noto face.
     */
    public boolean requiresNotoFont() {
        return this.language != null && this.language.getKind() == ToolKind.NOTO;
    }

    public static String translate(String key) {
        return INSTANCE.language != null ? INSTANCE.language.getLocalized(key) : key;
    }
}
