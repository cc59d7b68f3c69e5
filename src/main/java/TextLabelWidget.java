import java.awt.Color;

/**
 * Fixed 50x20 element showing the username followed by a fixed suffix string.
 */
public class TextLabelWidget extends LinkedRow {
    public TextLabelWidget() {
        super(HitboxModule.class);
    }

    @Override
    public double getPreferredHeight() {
        return 20;
    }

    @Override
    public double getPreferredWidth() {
        return 50;
    }

    @Override
    public String getTitle() {
        return Strings.get(1354);
    }

    @Override
    public void layoutChildren() {
        FontRenderer2 font = Client.instance.getRenderer().getFont(1.4, false);
        String text2 = Minecraft.getUsername() + Strings.get(1353);
        // Centers the text in the box; the int casts snap the position to whole pixels.
        float defaultX = (int) (getX() + getPreferredWidth() / 2 - font.getStringWidth(text2) / 2);
        float defaultY = (int) (getY() + getPreferredHeight() / 2 - font.getStringHeight(text2) / 2);

        if (isActive()) {
            font.drawString(text2, defaultX, defaultY, getDefaultColor());
            return;
        }

        // When inactive, the text gets a shadow of black at alpha 128.
        font.drawStringWithShadow(text2, defaultX, defaultY, getDefaultColor(), dimColor(new Color(0x80000000, true)));
    }
}
