/*
 * Counts left and right mouse clicks over the last second and draws the counts. recordClick()
 * queues an expiry time for each click, and countRecent() drops expired entries and returns how
 * many remain, so every draw or query both prunes and counts. render() uses a detailed style with
 * dimmed colours when built with a toolbar node, and a simple centred style otherwise. The compact
 * flag reduces either style to the left count.
 */
import java.awt.Color;
import java.util.LinkedList;
import java.util.Queue;

public class CpsCounterModule extends Widget2 {
    private static int[] sharedIntBuffer;
   private double cachedValue;
    /**
     * Entries are the clock reading plus 1000, so they stay ascending while the clock does not go
     * backwards. countRecent() relies on this order to stop at the first live entry.
     */
    private final Queue leftClicks;
    private final Queue rightClicks;
    private ToolbarNode renderContext;
    private boolean compact;

    public CpsCounterModule(ToolbarNode node) {
        this();
        this.renderContext = node;
    }

    static void initSharedBuffer() {
        if (getSharedIntBuffer() != null) {
            setSharedIntBuffer(new int[2]);
        }
    }

    public CpsCounterModule() {
        this.leftClicks = new LinkedList();
        this.rightClicks = new LinkedList();
        this.compact = false;
    }

    private void drawDetailed() {
        double x = getX();
        double y = getY();
        FontRenderer2 font = Client.instance.getRenderer().getFont(1.0d, false);
        String leftStr = String.valueOf(countRecent(this.leftClicks));
        String rightStr = String.valueOf(countRecent(this.rightClicks));
        if (this.compact) {
            String separator = Strings.getString(5529);
            double leftStrWidth = font.getStringWidth(leftStr);
            // The left count is right-aligned to end at x + 11 and the separator starts 1.5 after
            // it, so a longer count grows leftward.
            double x2 = x + 11.0d;
            double separatorWidth = font.getStringWidth(separator);
            double totalWidth = 10.0d + separatorWidth + 1.5d + 8.0d;
            // With content visible, the text sits on a translucent backdrop; otherwise it is drawn
            // with a shadow and no backdrop.
            if (this.renderContext.isContentVisible()) {
                ShapeRenderer.drawRoundRectSoft(getX(), getY(), totalWidth, 12.0d, this.renderContext.dimColor(new Color(0, 0, 0, 100)));
                font.drawString(leftStr, x2 - leftStrWidth, 2.0d + y, this.renderContext.dimColor(Colors.TEXT_PRIMARY));
                font.drawString(separator, x2 + 1.5d, 2.0d + y, this.renderContext.dimColor(Colors.TEXT_PRIMARY));
            } else {
                font.drawShadowString(leftStr, x2 - leftStrWidth, 2.0d + y, this.renderContext.dimColor(Colors.TEXT_PRIMARY));
                font.drawShadowString(separator, x2 + 1.5d, 2.0d + y, this.renderContext.dimColor(Colors.TEXT_PRIMARY));
            }
            return;
        }
        if (!this.renderContext.isActive()) {
            ShapeRenderer.drawOutlinedRoundRect(getX(), 2.0d + getY(), getLayoutWidth(), 12.0d, this.renderContext.dimColor(new Color(20, 20, 20, 180)), false, 1.0f, 1.0f, 3.0f, new Color(0, 0, 0, 152));
        }
        // A 1-wide divider at the middle separates the left count, placed 5 from the left edge,
        // from the right count, right-aligned 5 from the right edge.
        ShapeRenderer.drawRoundRectSoft(x + (getLayoutWidth() / 2.0d), y + 4.0d, 1.0d, 9.0d, this.renderContext.dimColor(Colors.TEXT_PRIMARY));
        font.drawString(leftStr, x + 5.0d, y + 3.0d, this.renderContext.dimColor(Colors.TEXT_PRIMARY));
        font.drawString(rightStr, (x + getLayoutWidth()) - font.getStringWidth(rightStr) - 5.0d, y + 3.0d, this.renderContext.dimColor(Colors.TEXT_PRIMARY));
    }

    public int getClickCount(int button) {
        // Any button value other than 1 reads the left queue.
        return countRecent(button == 1 ? this.rightClicks : this.leftClicks);
    }

    public static void setSharedIntBuffer(int[] buffer) {
        sharedIntBuffer = buffer;
    }

    public double getCountTextHeight() {
        // Both size queries measure only the left count, and they prune the queue as a side
        // effect.
        return getFont(0.65d).getStringHeight(new StringBuilder().append(countRecent(this.leftClicks)).append("").toString());
    }

    public double getCountTextWidth() {
        return getFont(0.65d).getStringWidth(new StringBuilder().append(countRecent(this.leftClicks)).append("").toString());
    }

    public void recordClick(int button) {
        // Stores the time at which the click stops counting rather than when it happened; buttons
        // other than 0 and 1 are ignored.
        long expiresAt = System.currentTimeMillis() + 1000;
        switch (button) {
            case 0:
                this.leftClicks.add(expiresAt);
                return;
            case 1:
                this.rightClicks.add(expiresAt);
                return;
            default:
                return;
        }
    }

    // Drops expired timestamps and returns how many are still pending
    public int countRecent(Queue times) {
        long now = System.currentTimeMillis();
        // An entry equal to now still counts. With clicks at 0 and 500 ms, a call at 1200 removes
        // the 1000 entry and returns 1.
        while (!times.isEmpty() && ((Long) times.peek()).longValue() < now) {
            times.remove();
        }
        return times.size();
    }

    public static int[] getSharedIntBuffer() {
        return sharedIntBuffer;
    }

    @Override
    public void refresh() {
        render();
    }

    @Override
    public double getHeight() {
        return 0.0d;
    }

    @Override
    public double getWidth() {
        return 0.0d;
    }

    public void drawSimple() {
        double x = getX();
        double y = getY();
        FontRenderer2 font = Client.instance.getRenderer().getScaledFont(0.65d);
        String leftStr = countRecent(this.leftClicks) + "";
        if (!this.compact) {
            String rightStr = countRecent(this.rightClicks) + "";
            // Treats (x, y) as the centre. A label is centred on x, the left count ends 2 before
            // the label's measured left half, and the right count starts 2 after its right half.
            font.drawShadowString(Strings.getString(5530), x - (font.getStringWidth(Strings.getString(5531)) / 2.0d), y + (font.getStringHeight(Strings.getString(5532)) / 2.0d), Colors.TEXT_PRIMARY);
            font.drawShadowString(leftStr, (x - (font.getStringWidth(Strings.getString(5533)) / 2.0d)) - font.getStringWidth(leftStr) - 2.0d, (font.getStringHeight(leftStr) / 2.0d) + y + ((font.getStringHeight(Strings.getString(5534)) - font.getStringHeight(leftStr)) / 2.0d), Colors.TEXT_PRIMARY);
            font.drawShadowString(rightStr, ((font.getStringWidth(Strings.getString(5535)) / 2.0d) + x) + 2.0d, (font.getStringHeight(rightStr) / 2.0d) + y + ((font.getStringHeight(Strings.getString(5536)) - font.getStringHeight(rightStr)) / 2.0d), Colors.TEXT_PRIMARY);
            return;
        }
        // Compact mode draws only the left count, centred on (x, y).
        font.drawShadowString(leftStr, x - (font.getStringWidth(leftStr) / 2.0d), y - (font.getStringHeight(leftStr) / 2.0d), Colors.TEXT_PRIMARY);
    }

    @Override
    public void render() {
        if (this.renderContext != null) {
            drawDetailed();
        } else {
            drawSimple();
        }
    }

    @Override
    public void onClick(ItemSlot2 button) {
    }

    @Override
    public void tick() {
    }

    @Override
    public void onHover() {
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }
}
