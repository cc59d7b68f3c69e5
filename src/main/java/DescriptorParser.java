public class DescriptorParser
{
	private int start;
	private boolean inParameters;
	private int position;
	private String descriptor;

	public DescriptorParser(String descriptor)
	{
		this.descriptor = descriptor;
		this.start = 0;
		this.position = 0;
		this.inParameters = false;
	}

	public int next()
	{
		int i = position;
		// Reads one descriptor element from position; an opening or closing parenthesis is
		// consumed first and toggles the parameter flag. A reference type without a closing
		// semicolon throws.
		char c = descriptor.charAt(i);
		if (c == '(')
		{
			position++;
			c = descriptor.charAt(++i);
			inParameters = true;
		}

		if (c == ')')
		{
			position++;
			c = descriptor.charAt(++i);
			inParameters = false;
		}

		// Array dimensions are skipped so the element starts at the first bracket.
		while (c == '[')
			c = descriptor.charAt(++i);

		if (c == 'L')
		{
			i = descriptor.indexOf(';', i) + 1;
			if (i == 0)
				throw new IndexOutOfBoundsException("bad descriptor");
		}
		else
		{
			i++;
		}

		// Returns the start index, so current() reports the first character, e.g. '[' for an
		// array.
		start = position;
		position = i;
		return start;
	}

	public boolean isInParameters()
	{
		return inParameters;
	}

	public char current()
	{
		return descriptor.charAt(start);
	}

	public boolean hasNext()
	{
		return position < descriptor.length();
	}

	/**
	 * Only checks the first character, so an array of doubles is not wide.
	 */
	public boolean isWide()
	{
		char c = current();
		return c == 'D' || c == 'J';
	}
}
