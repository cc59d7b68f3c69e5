/*
 * Draws a card for one list-valued option: a title, the item count on the right, and a one-line
 * summary of the items cut to fit the card's width. The constructor derives the title and a
 * flagged state from the option's name by substring matches, and registers a companion
 * EntryListPanel3 with ModuleScreen. render refreshes that companion, then draws the border, the
 * text and an icon pair that depends on the flag.
 */
import java.awt.Color;
import java.util.Iterator;
import java.util.List;

public class StatusRowPanel extends CooldownModule{
    private BaseOption items;
    private String title;
    private EntryListPanel3 refresher;
    private boolean flagged;

    /**
     * Walks the option's list and skips Switchable items that are inactive. The first kept item is
     * always appended, whatever its width. Each later item is appended with a prefix only while
     * the whole text stays narrower than d. The first item that does not fit appends a marker and
     * ends the walk. If nothing was kept, a fallback string is returned.
     */
    private String buildSummary(FontRenderer2 fontRenderer2, double d) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator iterator = ((List) this.items.getValue()).iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            if (object instanceof Switchable && !((Switchable)object).isActive()) continue;
            if (stringBuilder.toString().length() < 1) {
                stringBuilder.append(object.toString());
                continue;
            }
            String string = Strings.get(6427) + object.toString();
            if (fontRenderer2.getWidth(stringBuilder.toString() + string) < d) {
                stringBuilder.append(string);
                continue;
            }
            stringBuilder.append(Strings.get(6428));
            break;
        }
        if (stringBuilder.length() < 1) {
            stringBuilder.append(Strings.get(6429));
        }
        return stringBuilder.toString();
    }

    static void clinitProxy() {
    }

    public BaseOption getOption() {
        return this.items;
    }

    public String getTitle() {
        return this.title;
    }

    static EntryListPanel3 getRefresher(StatusRowPanel statusRowPanel) {
        return statusRowPanel.refresher;
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    private int countItems() {
        // Counts every entry in the list, including inactive Switchable items that the summary
        // skips.
        return ((List) this.items.getValue()).size();
    }

    public StatusRowPanel(BaseOption option) {
        this.items = option;
        this.bindOption(option);
        this.setAction(new StatusRowAction(this));
        // Flagged if the name contains either of two substrings; this picks the icon pair in
        // render.
        this.flagged = option.getName().contains(Strings.get(6410)) || option.getName().contains(Strings.get(6411));
        // The first matching substring decides the title; the checks run in this order.
        if (option.getName().contains(Strings.get(6412))) {
            this.title = Strings.get(6413);
        } else if (option.getName().contains(Strings.get(6414))) {
            this.title = Strings.get(6415);
        } else if (option.getName().contains(Strings.get(6416))) {
            this.title = Strings.get(6417);
        } else if (option.getName().contains(Strings.get(6418))) {
            this.title = Strings.get(6419);
        } else {
            // Fallback title: the first character is upper-cased and the rest has a regex
            // replacement applied. It needs a non-empty name, because substring(0, 1) throws on an
            // empty string.
            this.title = option.getName().substring(0, 1).toUpperCase() + option.getName().substring(1).replaceAll(Strings.get(6420), Strings.get(6421));
        }
        this.refresher = new EntryListPanel3(this);
        ModuleScreen.getModules().add(this.refresher);
    }

    @Override
    public void render() {
        this.updateState();
        this.refresher.refresh();
        FontRenderer2 fontRenderer2 = this.getFont(0.9);
        FontRenderer2 fontRenderer22 = this.getFont(0.75);
        Color color = theme.cardBackground;
        Color color2 = this.isActive() ? theme.highlightText : (this.isHovered() ? theme.highlightText : theme.primaryText);
        Color color3 = theme.secondaryText;
        // Top edge for the 6-unit icons, 3 above the vertical centre so that they are centred.
        float defaulting = (float)(this.getY() + this.getBoundsHeight() / 2.0) - 3.0f;
        double d = fontRenderer2.getHeight(this.items.getName());
        double d2 = this.getY() + this.getBoundsHeight() / 2.0 - d / 2.0 - 2.5;
        double d3 = d2 + 7.5;
        ShapeRenderer.drawRoundRectSoft(this.getX() + 5.0, this.getY() + 2.5, this.getBoundsWidth() - 10.0, this.getBoundsHeight() - 5.0, this.isHovered() ? theme.getHoverColor() : this.getColorAnimation().getColor());
        ShapeRenderer.drawRoundRectSoft(this.getX() + 5.0 + 0.5, this.getY() + 2.5 + 0.5, this.getBoundsWidth() - 10.0 - 1.0, this.getBoundsHeight() - 5.0 - 1.0, color);
        fontRenderer2.drawString(this.title, this.getX() + 15.0 + 8.0, d2, color2);
        // The count is right-aligned using the width of a fixed string, not the width of the count
        // itself.
        fontRenderer2.drawString("" + this.countItems(), this.getX() + this.getBoundsWidth() - 10.0 - fontRenderer2.getWidth(Strings.get(6422)), d2, color2);
        // The summary is limited to the card width minus 35, which leaves room for the left inset
        // and the icon.
        fontRenderer22.drawString(this.buildSummary(fontRenderer22, this.getBoundsWidth() - 35.0), this.getX() + 15.0 + 8.0, d3, color3);
        if (this.flagged) {
            // The flagged icon pair is drawn one unit apart horizontally, the second in the alert
            // colour; the unflagged pair shares one position.
            ImageRenderer.drawIcon(color2, (float)this.getX() + 10.0f + 0.5f, defaulting, Strings.get(6423), 6.0f, 6.0f, false);
            ImageRenderer.drawIcon(theme.alertColor, (float)this.getX() + 10.0f - 0.5f, defaulting, Strings.get(6424), 6.0f, 6.0f, false);
        } else {
            ImageRenderer.drawIcon(color2, (float)this.getX() + 10.0f + 0.5f, defaulting, Strings.get(6425), 6.0f, 6.0f, false);
            ImageRenderer.drawIcon(theme.buttonColor, (float)this.getX() + 10.0f + 0.5f, defaulting, Strings.get(6426), 6.0f, 6.0f, false);
        }
    }
}
