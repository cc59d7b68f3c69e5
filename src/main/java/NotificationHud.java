/*
 * Shows queued notifications one at a time in a box that slides up from the bottom of an anchor
 * ScrollPane. update steps through a cycle: take the next notification and play the slide-in; once
 * the animation completes, stamp shownAt; when the duration runs out or another notification is
 * waiting, reverse the animation; once that reversed run stops, clear current and restart the
 * timer. shownAt set to Long.MAX_VALUE means no display time has started yet. The queue is a
 * ConcurrentLinkedQueue, which accepts adds from any thread.
 */
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class NotificationHud extends Widget2
{
	private boolean animating;
	private final Animation slideAnimation;
	WrappedTextLabel titleLabel;
	ScrollPane anchor;
	Queue pending = new ConcurrentLinkedQueue();
	private long shownAt = 9223372036854775807L;
	Timer2 timer = new Timer2();
	Notification current;

	public int enqueue(Notification notification)
	{
		pending.add(notification);
		// Returns the position in the queue right after adding, not counting the notification on
		// screen, e.g. 0 when the queue was empty.
		return pending.size() - 1;
	}

	@Override
	public Bounds2 getBounds()
	{
		// The top edge rises from the anchor's bottom by the animation value, so at 14.5 the box
		// starts 14.5 above it. Height is that value minus 0.5, but never below 4.
		return new Bounds2(anchor.getX() + 2.5D, anchor.getY() + anchor.getHeight() - slideAnimation.computeValue().doubleValue(), anchor.getWidth() - 5.0D, Math.max(Math.max(slideAnimation.computeValue().doubleValue() - 0.5D, 4.0D), 0.0D));
	}

	private void setShownAt(long time)
	{
		shownAt = time;
	}

	@Override
	public void update()
	{
		if (timer.hasElapsed(0) == false)
		{
			return;
		}

		// animating is set only by startAnimation, which reverses the slide, so a stopped
		// animation here means the slide-out has finished.
		if ((animating) && (slideAnimation.isRunning() == false))
		{
			timer.restart();
			current = null;
			setShownAt(9223372036854775807L);
			animating = false;
			return;
		}

		if (current == null)
		{
			if (pending.isEmpty() == false)
			{
				show((Notification)pending.remove());
			}
			return;
		}
		// The display duration is measured only from the moment the slide-in completes, not from
		// when show was called.
		if (getShownAt() == Long.MAX_VALUE)
		{
			if (getAnimation().isComplete())
			{
				markShownNow();
			}
		}
		else
		{
			// A waiting notification cuts the current one short as soon as the animation is idle,
			// without waiting for its duration.
			if ((animating == false) && ((isExpired()) || (canAdvance())))
			{
				startAnimation();
			}
		}
	}

	@Override
	public void onClose()
	{
	}

	public Animation getAnimation()
	{
		return slideAnimation;
	}

	@Override
	public void layout()
	{
		setHeight(0.0D);
		super.layout();
	}

	public long getShownAt()
	{
		return shownAt;
	}

	public void reset()
	{
		current = null;
		setShownAt(9223372036854775807L);
		animating = false;
	}

	private boolean canAdvance()
	{
		if (getAnimation().isRunning())
		{
			return false;
		}

		if (pending.isEmpty())
		{
			return false;
		}
		return true;
	}

	public Queue getQueue()
	{
		return pending;
	}

	private void renderNotification()
	{
		if (current == null)
		{
			return;
		}

		DrawUtil.pushState();
		double padding = 4.0D;
		// The slide distance follows the wrapped text height plus 4 padding on each side, never
		// below 14.5; text 20 tall gives 28.
		slideAnimation.setMaximum(Math.max(14.5D, titleLabel.getDefaultHeight() + padding * 2.0D));
		int alpha = (int)(255.0D * slideAnimation.getProgress());
		int textAlpha;
		if (slideAnimation.isRunning())
		{
			textAlpha = alpha;
		}
		else
		{
			// After a reversed run has stopped, text fades to a quarter of the box alpha, e.g.
			// progress 1 gives 63 instead of 255.
			if (slideAnimation.isReversed())
			{
				textAlpha = (int)(255.0D * slideAnimation.getProgress() / 4.0D);
			}
			else
			{
				textAlpha = alpha;
			}
		}

		Bounds2 bounds = getBounds();
		ColorRgb background = new ColorRgb(current.getBackground().getRed(), current.getBackground().getGreen(), current.getBackground().getBlue(), alpha);
		ColorRgb border = new ColorRgb(current.getAccent().getRed(), current.getAccent().getGreen(), current.getAccent().getBlue(), alpha);

		double textOffset = 6.0D;

		ShapeRenderer.drawRoundRectSoft(bounds.left(), bounds.top(), bounds.width(), bounds.height(), background);
		ShapeRenderer.drawGlowRoundRect(bounds.left() - 0.5D, bounds.top() - 0.5D, bounds.width() + 1.0D, bounds.height() + 1.0D, border, 2.0F, 1.0F, 1.0F);

		titleLabel.setX(bounds.left() + textOffset);
		// The label's top never goes below 6 px above the anchor's bottom, even while the box is
		// still short.
		titleLabel.setY(Math.min(bounds.top() + padding, anchor.getY() + anchor.getHeight() - 6.0D));
		
		ColorRgb titleColor = new ColorRgb(current.getAccent().darker().getRGB(), textAlpha);
		titleLabel.setColor(titleColor);

		// Clipping to the box keeps the label hidden outside the part of the box that has slid
		// into view.
		DrawUtil.startScissor(bounds.left(), bounds.top(), bounds.width(), bounds.height());

		titleLabel.layout();

		DrawUtil.endScissor();

		DrawUtil.popState();

	}

	@Override
	public void render()
	{
		renderNotification();
	}


	private void startAnimation()
	{
		slideAnimation.reverse();

		animating = true;
	}

	@Override
	public double getDefaultHeight()
	{
		return 0.0;
	}


	@Override
	public double getDefaultWidth()
	{
		return 0.0;
	}

	private boolean isExpired()
	{
		long now = System.currentTimeMillis();
		// Expired once shownAt plus the duration lies before now, e.g. shown at 1000 ms with a
		// 3000 ms duration it expires after 4000 ms.
		return (shownAt == Long.MAX_VALUE) || (shownAt + current.getDuration() < now);
	}


	@Override
	public void onClick(ItemSlot2 slot)
	{
	}

	private void markShownNow()
	{
		shownAt = System.currentTimeMillis();
	}

	private void show(Notification notification)
	{
		current = notification;
		// A new label is built per notification at scale 0.8, wrapped to the anchor width minus
		// 14.
		titleLabel = new WrappedTextLabel(current.getMessage(), 0.800000011920929D);
		titleLabel.setMaxWidth(anchor.getWidth() - 14.0D);
		slideAnimation.play();
	}

	public NotificationHud(ScrollPane pane)
	{
		// 14.5 matches the minimum slide distance used in renderNotification.
		slideAnimation = new Animation(0.3, 0.0, 14.5D);
		anchor = pane;
		setHeight(0.0D);
	}

	/**
	 * Skips the queue: whatever is showing is dropped at once and this notification starts its
	 * slide-in; queued ones stay queued.
	 */
	public void display(Notification notification)
	{
		reset();
		show(notification);
	}

	@Override
	public void renderOverlay() {}

}
