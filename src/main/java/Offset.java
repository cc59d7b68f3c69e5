/**
 * Holds a single int offset, read only through the static getOffset accessor.
 */
class Offset
{
	private int offset;
	static int getOffset(Offset o)
	{
		return o.offset;
	}
	public Offset(int offset)
	{
		this.offset=offset;
	}
}
