/** Text named by a key of the game's language; the stand-in game has no language table, so it reads as its key. */
public class TranslatedText {
    private final String key;

    private TranslatedText(String key) {
        this.key = key;
    }

    public static TranslatedText of(String key) {
        return new TranslatedText(key);
    }

    public String getString() {
        return this.key;
    }

    /** The text with its colour codes taken out. */
    public String getUnformattedText() {
        return this.getString().replaceAll(TeamEsp.colorPrefix + ".", "");
    }
}
