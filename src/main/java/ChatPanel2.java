import java.util.List;

/**
 * The chat log window: the last lines the client's chat kept, newest at the bottom.
 */
public class ChatPanel2 extends DraggableWindow {

    private static final int SHOWN = 8;
    private ModuleListPanel settings;

    public ChatPanel2() {
        super("Chat log", false);
        setWidth(160.0D);
    }

    @Override
    public void layout() {
        GlowPanel items = getItemPanel();
        items.clear();
        List<ChatMessage> messages = Client.instance.getChat().getMessages();
        for (ChatMessage message : messages.subList(Math.max(0, messages.size() - SHOWN), messages.size())) {
            OffsetPanel row = new OffsetPanel(this, false);
            row.setWidth(getWidth() - 4.0D);
            row.addChild(new TextLabel(String.valueOf(message), Align.LEFT, 0.6D));
            items.addChild(row);
        }
        if (settings != null) {
            items.addChild(settings);
        }
        super.layout();
    }

    /** Shows a module's settings panel below the chat lines. */
    public void handleKey(ModuleListPanel panel) {
        this.settings = panel;
        this.layout();
    }
}
