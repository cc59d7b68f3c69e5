/**
 * Tracks a deadline and reports expiry only after arm has been called.
 */
public class Timer
{
	long deadline;
	Timer2 timer;
	boolean armed = false;

	public void setDeadline(long deadline)
	{
		this.deadline = deadline;
	}

	public long getDeadline()
	{
		return deadline;
	}

	public void arm(boolean repeated)
	{
		armed = true;
		timer.reset();
	}

	public boolean isExpired()
	{
		// Expired once armed and timer.check of the deadline returns false.
		return armed && !timer.check(deadline);
	}

	public Timer()
	{
		this.deadline = 0;
		this.timer = new Timer2();
	}
}
