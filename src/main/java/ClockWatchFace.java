/*
 * Draws a clock widget either as a digital readout or as an analog face with 24 tick dots and an
 * hour hand, taking its options from a ToggleModule settings model. layoutChildren picks the style
 * through isConfigured, and getWidth and getHeight make the same check so the box matches what is
 * drawn. Each text helper reads the system clock again on every call, so the pieces drawn in one
 * frame come from separate reads. With settings.hidden off, hours show in 12-hour form with an
 * AM/PM label.
 */
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

public class ClockWatchFace extends LinkedRow {

    /**
     * Field initializers run after the super constructor, so getModel() is read once
     * super(ToggleModule.class) has finished; isConfigured still treats a null model as the analog
     * style.
     */
    private ToggleModule settings = (ToggleModule) getModel();

    public ClockWatchFace() {
        super(ToggleModule.class);
    }

    static void clinitProxy() {
    }

    /**
     * With settings.hidden off the 24-hour value is folded to 12-hour form: 0 becomes 12, 13
     * becomes 1 and 12 stays 12. Values below 10 get the Strings.get(6363) prefix, and drawAnalog
     * parses this text with Integer.parseInt, so that prefix must keep it a valid integer.
     */
    private String getHourText() {
        int hour = LocalTime.now().getHour();
        if (!settings.hidden.isOn()) {
            if (hour == 0) {
                hour = 12;
            } else if (hour > 12) {
                hour = hour - 12;
            }
        }

        String hourText = String.valueOf(hour);

        if (hour < 10) {
            hourText = Strings.get(6363) + hourText;
        }
        return hourText;
    }

    private String getMinuteText() {
        int minute = LocalTime.now().getMinute();

        String minuteText = String.valueOf(minute);

        // As for hours, the prefix goes before single-digit minutes, and the result must still
        // parse with Float.parseFloat in drawAnalog.
        if (minute < 10) {
            minuteText = Strings.get(6364) + minuteText;
        }
        return minuteText;
    }

    private String getAmPm() {
        return LocalTime.now().getHour() >= 12 ? Strings.get(6365) : Strings.get(6366);
    }

    private String getDayName() {
        return LocalDate.now().getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ROOT).toLowerCase();
    }

    private String formatTime(boolean amPmVisible) {
        // Picks one of two pattern strings by whether the zone id contains Strings.get(6359), then
        // removes every occurrence of Strings.get(6362) before building the formatter.
        String format = ZonedDateTime.now().getZone().getId().contains(Strings.get(6359)) ? Strings.get(6360) : Strings.get(6361);

        String fmt = format.replace(Strings.get(6362), "");

        return LocalDateTime.now().format(DateTimeFormatter.ofPattern(fmt));
    }

    private void drawTicks() {
        float centerX = (float) (getX() + getWidth() / 2.0);
        float centerY = (float) (getY() + getHeight() / 2.0);
        float outerX, outerY;

        // one tick every 15 degrees around the face
        for (int i = 0; i < 24; i++) {
            // Subtracting π/2 moves i = 0 straight above the centre on the radius-25 circle; for i
            // = 6 the angle is 90° − 90° = 0, a dot 25 units right of centre.
            outerX = (float) (centerX + 25.0 * Math.cos(i * 15 * Math.PI / 180 - Math.PI / 2));
            outerY = (float) (centerY + 25.0 * Math.sin(i * 15 * Math.PI / 180 - Math.PI / 2));
            ShapeRenderer.drawCircle(outerX - 1, outerY, 0.5, 1.0, getDefaultColor());
        }
    }

    private void drawAnalog() {
        float right = (float) (getX() + getWidth());
        float bottom = (float) (getY() + getHeight());
        FontRenderer2 bigFont = Client.instance.getFonts().getFont(2.8, true);
        FontRenderer2 smallFont = Client.instance.getFonts().getFont(0.85, true);

        drawTicks();

        float centerX = (float) (getX() + getWidth() / 2.0);
        float centerY = (float) (getY() + getHeight() / 2.0);
        // The hand angle is hour × 30° plus minute ÷ 2°, offset by −90° like the ticks: at 3:30 it
        // is 90 + 15 = 105°. In 24-hour mode hour 15 gives 450°, which cos and sin treat as 90°.
        // Length 26 reaches one unit past the tick circle.
        float fx = (float) (centerX + 26 * Math.cos((Integer.parseInt(getHourText()) * 30 + Float.parseFloat(getMinuteText()) / 2) * Math.PI / 180 - Math.PI / 2));
        float fy = (float) (centerY + 26 * Math.sin((Integer.parseInt(getHourText()) * 30 + Float.parseFloat(getMinuteText()) / 2) * Math.PI / 180 - Math.PI / 2));

        ShapeRenderer.drawLine(centerX, centerY, fx, fy, 1.8f, dimColor(Colors.HIGHLIGHT));

        bigFont.drawString(getHourText(), getX() - bigFont.getStringWidth(getHourText()) + 28.0, getY() + 5.0, getDefaultColor());
        bigFont.drawString(getMinuteText(), right - bigFont.getStringWidth(getMinuteText()) - 5.0, bottom - bigFont.getStringHeight(getMinuteText()) - 8.0, getDefaultColor());
        smallFont.drawString(getDayName(), getX() + 10.0, bottom - smallFont.getStringHeight(getDayName()) - 16.0, getDefaultColor());
        smallFont.drawString(formatTime(false), getX() + 10.0, bottom - smallFont.getStringHeight(formatTime(false)) - 8.0, getDefaultColor());

        if (!settings.hidden.isOn()) {
            smallFont.drawString(getAmPm(), right - smallFont.getStringWidth(getAmPm()) - 5.0, getY() + 5.0, getDefaultColor());

        }
    }

    /**
     * Hours are right-aligned to getX() + 30, a dot at getX() + 34 separates them from minutes
     * starting at getX() + 39, and x then moves past the minutes for the AM/PM label.
     */
    private void drawDigital() {

        FontRenderer2 bigFont = Client.instance.getFonts().getFont(3.0, true);
        FontRenderer2 smallFont = Client.instance.getFonts().getFont(1.0, true);

        bigFont.drawString(getHourText(), getX() - bigFont.getStringWidth(getHourText()) + 30.0, getY() + 2.0, getDefaultColor());

        ShapeRenderer.drawCircle(getX() + 34, getY() + 15.0, 2.0, 0.0, getDefaultColor());

        bigFont.drawString(getMinuteText(), getX() + 39.0, getY() + 2.0, getDefaultColor());

        double x = getX() + 39;

        if (!settings.hidden.isOn()) {
            x += bigFont.getStringWidth(getMinuteText()) + 2.0;
            smallFont.drawString(getAmPm(), x, getY() + 18, getDefaultColor());
        }

        if (settings.visible.isOn()) {
            x = getX() + getWidth() - smallFont.getStringWidth(formatTime(true)) - 6.0;
            smallFont.drawString(getDayName().toLowerCase(), x, getY() + 15.0, getDefaultColor());
            smallFont.drawString(formatTime(true), x, getY() + 7.0, getDefaultColor());
        }
    }

    private boolean isConfigured() {
        if (settings == null) {
            return false;
        }
        // The digital style is chosen only when the current mode name equals Strings.get(6368),
        // ignoring case; otherwise the analog style and its fixed 70 × 65 size apply.
        return settings.mode.getCurrent().getModeName().equalsIgnoreCase(Strings.get(6368));
    }

    @Override
    public String getTitle() {
        return Strings.get(6367);
    }

    @Override
    public double getWidth() {
        // Digital width starts at 70, adds 24 when the day and time column is shown and 12 when
        // the AM/PM label is shown: with both it is 106.
        if (isConfigured()) {
            double width = 70.0;
            if (settings.visible.isOn()) {
                width += 24.0;
            }
            if (!settings.hidden.isOn()) {
                width += 12.0;
            }
            return width;
        } else {
            return 70.0;
        }
    }

    @Override
    public double getHeight() {
        if (isConfigured()) {
            return 32.0;
        } else {
            return 65.0;
        }
    }

    @Override
    public void layoutChildren() {
        if (isConfigured()) {
            drawDigital();
        } else {
            drawAnalog();
        }
    }
}
