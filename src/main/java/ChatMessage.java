import java.awt.Color;

/**
 * A coloured line of text: a chat message of the client's chat, a status line logged with its
 * level, or a coloured entry that the block search and tracers match by id. Its row in the
 * chat panel may fold it away.
 */
public class ChatMessage implements ResultListener {
    private final String text;
    private Color color;
    private final Level level;
    private final int id;
    private final int data;
    private boolean shown = true;
    private ChatMessageRow row;

    public ChatMessage(String text, int color) {
        this.text = text;
        this.color = new Color(color, (color >>> 24) != 0);
        this.level = Level.INFO;
        // a block finder's entry names its block by id, and takes any data
        this.id = text.matches("\\d+") ? parseId(text) : -1;
        this.data = -1;
    }

    private static int parseId(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public ChatMessage(Level level, String text) {
        this.text = text;
        this.level = level;
        this.color = level == Level.ERROR ? Colors.RED : level == Level.SUCCESS ? Colors.GREEN : level == Level.WARNING ? Colors.YELLOW : Colors.TEXT;
        this.id = -1;
        this.data = -1;
    }

    public String getText() {
        return this.text;
    }

    public Level getLevel() {
        return this.level;
    }

    public Color getColor() {
        return this.color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public boolean isShown() {
        return this.shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public Boolean getEnabledState() {
        return this.shown;
    }

    /**
     * The settings panel hands back its switch: the entry is shown while it is on.
     */
    @Override
    public void onResult(Object result) {
        this.shown = Boolean.TRUE.equals(result);
    }

    public void setRow(ChatMessageRow row) {
        this.row = row;
    }

    public int getId() {
        return this.id;
    }

    /**
     * True for the block id, and the data value unless this entry takes any (-1).
     */
    public boolean matches(int id, int data) {
        return this.id == id && (this.data == -1 || this.data == data);
    }

    public Color getFillColor() {
        return this.color;
    }

    public Color getLineColor() {
        return this.color.darker();
    }

    @Override
    public String toString() {
        return this.text;
    }
}
