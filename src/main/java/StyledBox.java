/**
 * Box holding a left, top and width plus a State, built outside the class only through the
 * constructor whose extra marker argument is ignored and which delegates to the private one; each
 * field is read through a static accessor.
 */
class StyledBox
{
	private int width;
	private int left;
	private int top;
	private State style;
	static int getTop(StyledBox b)
	{
		return b.top;
	}
	StyledBox(int left, int top, int width, State style, SyntheticArg marker)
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
	private StyledBox(int Left, int Top, int Width, State State)
	{
		this.left=Left;
		this.top=Top;
		this.width=Width;
		this.style=State;
	}
	static State getStyle(StyledBox b)
	{
		return b.style;
	}
}
