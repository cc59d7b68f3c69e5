/**
 * Immutable box; fields are read only through the static accessors.
 */
class StyledBox
{
	private int width;
	private int left;
	private int top;
	private Style style;
	static int getTop(StyledBox b)
	{
		return b.top;
	}
	/**
	 * The marker argument only makes the private constructor reachable and is ignored.
	 */
	StyledBox(int left, int top, int width, Style style, SyntheticArg marker)
	{
		this(left, top, width, style);
	}
	static int getLeft(StyledBox b)
	{
		return b.left;
	}
	static int getWidth(StyledBox b)
	{
		return b.width;
	}
	private StyledBox(int Left, int Top, int Width, Style Style)
	{
		this.left=Left;
		this.top=Top;
		this.width=Width;
		this.style=Style;
	}
	static Style getStyle(StyledBox b)
	{
		return b.style;
	}
}
