/*
 * Input control that sends a non-empty name to the Subscriber's lookupFriend and logs each result
 * through Log2. render draws a dotted line along the top. It colours the field with the accent
 * colour while editing and translucent white otherwise. setInView sets the caption and shows the
 * placeholder only while in view. A static pending name is set at class load if it is still null.
 */
import java.awt.Color;
import java.util.function.BiConsumer;

public class SearchField extends Control {
    private final Subscriber searcher;
    private final ListView panelHost;
    private static String pendingName;

    @Override
    public void render() {
        super.render();
        // The line is drawn after the base render, so it paints over the control.
        ShapeRenderer.drawDottedLine(this.getX(), this.getY() + 1.0D, this.getWidth(), Colors.lineColor);
        if (this.isEditing()) {
            this.setFieldColor(Colors.accentColor);
        } else {
            // An alpha of 102 out of 255 gives about 40 percent opacity.
            this.setFieldColor(new Color(255, 255, 255, 102));
        }
    }

    public static void setPendingName(String name) {
        pendingName = name;
    }

    public static String getPendingName() {
        return pendingName;
    }

    @Override
    public void onClick() {
        String name = this.getText();
        if (name.isEmpty()) {
            return;
        }
        // The text is cleared before the lookup starts, so the field is already empty however the
        // lookup reports back.
        this.setText("");
        // Each callback goes to applyResult, which passes the friend and the message to Log2.log
        // with null as the middle argument.
        this.searcher.lookupFriend(name, (BiConsumer<Friend, String>) SearchField::applyResult);
    }

    @Override
    public double getPreferredHeight() {
        return 23.0D;
    }

    @Override
    public float getOpacity() {
        return super.getOpacity();
    }

    @Override
    public float getBorderWidth() {
        return 0.0F;
    }

    @Override
    public void setInView(boolean inView) {
        super.setInView(inView);
        this.setCaption(Strings.get(257));
        // The placeholder's visibility follows inView on every call.
        this.getPlaceholderLabel().setVisible(inView);
    }

    @Override
    public double getPreferredWidth() {
        return 100.0D;
    }

    private static void applyResult(Friend friend, String message) {
        Log2.log(friend, null, message);
    }

    public SearchField(ListView panelHost, Subscriber searcher) {
        super(Strings.get(255));
        this.getPlaceholderLabel().setText(Strings.get(256));
        this.setLocked(false);
        this.panelHost = panelHost;
        this.searcher = searcher;
        this.setUnreadCount(255);
        this.setTextColor(Colors.inputTextColor);
    }

    static {
        if (getPendingName() == null) {
            setPendingName("UEAFDc");
        }

    }
}
