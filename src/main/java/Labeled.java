/**
 * Supplies the display label and the tooltip text of an item.
 */
public interface Labeled {
	String getLabel();

	String getTooltip();
}
