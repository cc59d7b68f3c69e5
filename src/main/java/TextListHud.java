import java.util.ArrayList;
import java.util.List;

import com.google.common.collect.Iterables;

/**
 * The HUD list of switched-on modules: their names, longest first, one under the other, without
 * the hidden entries that TextListFilter drops.
 */
public class TextListHud extends ModuleBase {
    public TextListHud() {
        super(TextListHud.class.getSimpleName(), StatusType.DONE, "", StatusWidget.class);
    }

    /**
     * Draws the list from x, y, with a bar of the accent left of each line when the indicator
     * is on; returns the width and height drawn.
     */
    public Vector3 renderEntries(double x, double y, boolean indicator) {
        List<ListEntry> entries = new ArrayList<>();
        for (Object module : Client.instance.getModuleManager().getModules()) {
            Module2 entry = (Module2) module;
            if (entry.isEnabled() && entry != this) {
                entries.add(new ListEntry(entry.getName()));
            }
        }
        List<ListEntry> shown = new ArrayList<>();
        Iterables.addAll(shown, Iterables.filter(entries, new TextListFilter(this)));
        FontRenderer2 font = Fonts.INSTANCE.getFont(0.8D);
        shown.sort((a, b) -> font.getStringWidth(b.getText()) - font.getStringWidth(a.getText()));
        double width = 0.0D;
        double lineY = y;
        double offset = indicator ? 3.0D : 0.0D;
        for (ListEntry entry : shown) {
            double lineHeight = font.getStringHeight(entry.getText()) + 2.0D;
            if (indicator) {
                ShapeRenderer.drawRectDouble(x, lineY, 1.5D, lineHeight, Colors.getAccent());
            }
            font.drawStringWithShadow(entry.getText(), x + offset, lineY + 1.0D, Colors.TEXT);
            width = Math.max(width, font.getStringWidth(entry.getText()) + offset);
            lineY += lineHeight;
        }
        return new Vector3(width, lineY - y, 0.0D);
    }
}
