import java.text.DecimalFormat;

/**
 * Formats numbers by a DecimalFormat pattern, or to a number of decimals.
 */
public class DecimalFormatter {
    private final DecimalFormat format;
    private final int decimals;

    public DecimalFormatter(String pattern) {
        this.format = new DecimalFormat(pattern);
        this.decimals = this.format.getMaximumFractionDigits();
    }

    public DecimalFormatter(int decimals) {
        this.format = new DecimalFormat();
        this.format.setGroupingUsed(false);
        this.format.setMinimumFractionDigits(decimals);
        this.format.setMaximumFractionDigits(decimals);
        this.decimals = decimals;
    }

    public String formatDouble(double value) {
        return this.format.format(value);
    }

    public String formatToString(double value) {
        return this.formatDouble(value);
    }

    public int getDecimals() {
        return this.decimals;
    }
}
