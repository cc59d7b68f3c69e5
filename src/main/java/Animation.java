public class Animation extends BoundedValue
{
	private double minimum;
	private double maximum;
	private double range;

	public Animation(double from, double to, double minimum, double maximum)
	{
		super(from, to);
		this.minimum = minimum;
		this.maximum = maximum;
		this.range = this.maximum - this.minimum;
	}

	/**
	 * Range must be recomputed here, or values would still span the old maximum.
	 */
	public void setMaximum(double maximum)
	{
		this.maximum = maximum;
		this.range = this.maximum - this.minimum;
	}

	public double getMinimum()
	{
		return minimum;
	}

	public double getMaximum()
	{
		return maximum;
	}

	@Override
	public Object getValue()
	{
		return computeValue();
	}

	public Animation(double minFrames, double minimum, double maximum)
	{
		super(minFrames);
		this.minimum = minimum;
		this.maximum = maximum;
		this.range = maximum - minimum;
	}

	public Animation(double minFrames, double maxFrames, double minPerSecond, double minimum, double maximum)
	{
		super(minFrames, maxFrames, minPerSecond);
		this.minimum = minimum;
		this.maximum = maximum;
		this.range = maximum - minimum;
	}

	/**
	 * Progress is taken as a percentage from 0 to 100; e.g. minimum 10, maximum 30, progress 50
	 * gives 20.
	 */
	public Double computeValue()
	{
		// A zero duration jumps straight to the maximum.
		if (getDuration() == 0)
			return Double.valueOf(maximum);
		double progress = getProgress();
		if (progress == 0)
			return Double.valueOf(minimum);
		if (progress == 100)
			return Double.valueOf(maximum);
		return Double.valueOf(minimum + getProgress() * range / 100.0);
	}
}
