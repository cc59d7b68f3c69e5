/**
 * Maps progress reported by the base class onto a span from minimum to maximum, or runs in a
 * manual mode where the caller steps a float value and sets the reversing and finished flags.
 * Constructors pass their timing arguments to the base class and cache range as maximum minus
 * minimum; computeValue, behind getValue, getPosition and getSize, turns progress into a value
 * within that span.
 */
public class Animation extends BoundedValue
{
	private double minimum;
	private double maximum;
	/**
	 * Cached maximum minus minimum; every constructor and setMaximum recompute it so computeValue
	 * scales correctly.
	 */
	private double range;
	// Stepped by hand for a list entry: its own value from 0 to 1, direction and end.
	private boolean manual;
	private float manualValue;
	private boolean reversing;
	private boolean finished;

	public Animation(double from, double to, double minimum, double maximum)
	{
		super(from, to);
		this.minimum = minimum;
		this.maximum = maximum;
		this.range = this.maximum - this.minimum;
	}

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
	public Double getValue()
	{
		return computeValue();
	}

	/** A list entry's fade, stepped by hand from 0 to 1. */
	public Animation(Object entry)
	{
		// minimum keeps its default of zero, so the span is 0 to 1 and range is 1.
		super(0.0);
		this.manual = true;
		this.maximum = 1.0;
		this.range = 1.0;
	}

	public Double getPosition()
	{
		return computeValue();
	}

	public Double getMin()
	{
		return minimum;
	}

	public Double getMax()
	{
		return maximum;
	}

	public Double getStart()
	{
		return minimum;
	}

	/** Where the value is headed: the maximum going forward, the minimum going back. */
	public Double getTarget()
	{
		return isForward() ? maximum : minimum;
	}

	public Double getTargetValue()
	{
		return getTarget();
	}

	@Override
	public boolean isComplete()
	{
		// In manual mode completion comes only from the finished flag, which setFinished sets and
		// setInitial clears.
		return manual ? finished : super.isComplete();
	}

	public void setReversing(boolean reversing)
	{
		this.reversing = reversing;
	}

	public void setInitial(float value)
	{
		this.manualValue = value;
		this.finished = false;
	}

	public void setFinished(boolean finished)
	{
		this.finished = finished;
	}

	public static boolean isFinished(Animation animation)
	{
		return animation.finished;
	}

	public static boolean isReversing(Animation animation)
	{
		return animation.reversing;
	}

	public static float getValue(Animation animation)
	{
		return animation.manualValue;
	}

	public static void setValue(Animation animation, float value)
	{
		animation.manualValue = value;
	}

	public double getEndValue()
	{
		return maximum;
	}

	public double getSize()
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

	public Double computeValue()
	{
		// A zero duration jumps straight to maximum without consulting progress.
		if (getDuration() == 0)
			return Double.valueOf(maximum);
		double progress = getProgress();
		if (progress == 0)
			return Double.valueOf(minimum);
		if (progress == 100)
			return Double.valueOf(maximum);
		// Progress is treated as a percentage: minimum 10, maximum 30 and progress 25 give 10 + 25
		// * 20 / 100 = 15.
		return Double.valueOf(minimum + getProgress() * range / 100.0);
	}
}
