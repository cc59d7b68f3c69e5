import java.awt.Color;

/**
 * The toolkits' palette. THEME is the instance widgets reach as theme and colors; its fields
 * are the same static colours.
 */
public class Colors {
    public static final Colors THEME = new Colors();
    public static final Color ACCENT = new Color(126, 84, 217);
    public static final Color ACCENT_HOVER = new Color(146, 108, 232);
    public static final Color ACTIVE = new Color(126, 84, 217);
    public static final Color ARROW = new Color(200, 200, 200);
    public static final Color BACKGROUND = new Color(22, 22, 26, 235);
    public static final Color BORDER = new Color(55, 55, 62);
    public static final Color BUTTON = new Color(40, 40, 46);
    public static final Color BUTTON_ALT = new Color(52, 52, 60);
    public static final Color CHECK = new Color(255, 255, 255);
    public static final Color CONTROL_BACKGROUND = new Color(32, 32, 38);
    public static final Color DARK = new Color(14, 14, 16);
    public static final Color DISABLED = new Color(90, 90, 96);
    public static final Color DIVIDER = new Color(48, 48, 54);
    public static final Color GLOW = new Color(126, 84, 217, 120);
    public static final Color GRAY = new Color(128, 128, 128);
    public static final Color GREEN = new Color(85, 200, 110);
    public static final Color HIGHLIGHT = new Color(126, 84, 217);
    public static final Color HOVER = new Color(48, 48, 56);
    public static final Color ICON = new Color(210, 210, 215);
    public static final Color INACTIVE = new Color(60, 60, 66);
    public static final Color INACTIVE_HOVER = new Color(72, 72, 80);
    public static final Color LABEL = new Color(225, 225, 230);
    public static final Color LIGHT = new Color(235, 235, 240);
    public static final Color LINE = new Color(50, 50, 56);
    public static final Color MUTED = new Color(140, 140, 148);
    public static final Color OFF = new Color(70, 70, 76);
    public static final Color OUTLINE = new Color(60, 60, 68);
    public static final Color PANEL = new Color(28, 28, 33);
    public static final Color PANEL_BACKGROUND = new Color(24, 24, 29);
    public static final Color PILL = new Color(126, 84, 217);
    public static final Color PILL_TEXT = new Color(255, 255, 255);
    public static final Color PRIMARY = new Color(126, 84, 217);
    public static final Color RED = new Color(220, 70, 70);
    public static final Color SECONDARY = new Color(38, 38, 44);
    public static final Color SELECTED = new Color(60, 45, 100);
    public static final Color SEPARATOR = new Color(45, 45, 52);
    public static final Color SHADE = new Color(0, 0, 0, 120);
    public static final Color SUBTITLE = new Color(165, 165, 172);
    public static final Color TEXT = new Color(230, 230, 235);
    public static final Color TEXT_ACTIVE = new Color(255, 255, 255);
    public static final Color TEXT_DISABLED = new Color(110, 110, 118);
    public static final Color TEXT_LIGHT = new Color(200, 200, 206);
    public static final Color TEXT_MUTED = new Color(150, 150, 158);
    public static final Color TEXT_PRIMARY = new Color(240, 240, 245);
    public static final Color TEXT_SELECTED = new Color(255, 255, 255);
    public static final Color TITLE = new Color(245, 245, 250);
    public static final Color YELLOW = new Color(235, 200, 70);
    public static final Color accent = ACCENT;
    public static final Color accentColor = ACCENT;
    public static final Color activeTint = ACTIVE;
    public static final Color background = BACKGROUND;
    public static final Color baseColor = PANEL;
    public static final Color border = BORDER;
    public static final Color buttonBackground = BUTTON;
    public static final Color buttonColor = BUTTON;
    public static final Color divider = DIVIDER;
    public static final Color entryBackground = SECONDARY;
    public static final Color gridColor = LINE;
    public static final Color highlightColor = HIGHLIGHT;
    public static final Color highlightText = TEXT_ACTIVE;
    public static final Color iconColor = ICON;
    public static final Color imageTint = LIGHT;
    public static final Color inactiveTint = INACTIVE;
    public static final Color inputTextColor = TEXT;
    public static final Color itemColor = SECONDARY;
    public static final Color leftColor = ACCENT;
    public static final Color lineColor = LINE;
    public static final Color mutedText = TEXT_MUTED;
    public static final Color neutral = GRAY;
    public static final Color panelBackground = PANEL_BACKGROUND;
    public static final Color panelBorder = BORDER;
    public static final Color panelColor = PANEL;
    public static final Color primary = PRIMARY;
    public static final Color primaryText = TEXT_PRIMARY;
    public static final Color secondaryText = TEXT_MUTED;
    public static final Color sectionColor = SECONDARY;
    public static final Color selectedColor = SELECTED;
    public static final Color selectionColor = SELECTED;
    public static final Color shadow = SHADE;
    public static final Color submitColor = ACCENT;
    public static final Color submitHoverColor = ACCENT_HOVER;
    public static final Color textColor = TEXT;
    public static final Color toggleText = TEXT;
    public static final Color valueColor = TEXT_LIGHT;
    public static final Color white = TEXT_ACTIVE;
    public static final Color outlineColor = OUTLINE;
    public static final Color activeBackground = SELECTED;
    public static final Color alertColor = RED;
    public static final Color borderColor = BORDER;
    public static final Color fullColor = GREEN;
    public static final Color midColor = YELLOW;
    public static final Color lowColor = RED;
    public static final Color selectedBackground = SELECTED;
    public static final Color selectedIcon = TEXT_ACTIVE;
    public static final Color selectedText = TEXT_SELECTED;
    public static final Color cardBackground = PANEL;
    public static final Color nestedColor = SECONDARY;
    public static final Color topLevelColor = PANEL;
    public static final Color button = BUTTON;
    public static final Color marker = ACCENT;
    public static final Color text = TEXT;
    public static final Color active = ACTIVE;
    public static final Color nameText = TEXT_PRIMARY;
    public static final Color toggleCompact = INACTIVE;
    public static final Color toggleDefault = ACTIVE;

    public static Color getAccent() {
        return ACCENT;
    }

    public static Color getAccentColor() {
        return ACCENT;
    }

    public static Color getSecondary() {
        return SECONDARY;
    }

    public static Color getHighlight() {
        return HIGHLIGHT;
    }

    public static Color getHoverColor() {
        return HOVER;
    }

    public static Color getEnabledColor() {
        return ACTIVE;
    }

    public Color getFillColor() {
        return PANEL;
    }
}
