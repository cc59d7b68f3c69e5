/**
 * Runnable that keeps a parent window and a target widget, reads and writes the text that target
 * displays, and leaves execute to subclasses. run starts a fresh MainThread when the current one
 * is not alive, and otherwise starts a new AltThread; isRunning reports whether either of the two
 * is alive.
 */
public abstract class RestartableTask implements Runnable
{
    private final Window      parentWindow;
    private final ColorScheme target;
    /**
     * Both thread fields begin as unstarted instances built with this task, so neither field is
     * ever null.
     */
    private AltThread         altThread  = new AltThread(this);
    private MainThread        mainThread = new MainThread(this);

    Window getParentWindow()
    {
        return this.parentWindow;
    }

    ColorScheme getTarget()
    {
        return this.target;
    }

    MainThread getMainThread()
    {
        return this.mainThread;
    }

    public void setText(String text)
    {
        if (this.target == null)
        {
            return;
        }
        // Button is checked before ButtonHolder. A GlowPanel target must have a TextLabel as its
        // first child, because that child is cast directly.
        if (this.target instanceof Button)
        {
            ((Button)this.target).getLabel().setDisplayText(text);
        }
        else if (this.target instanceof TextLabel)
        {
            ((TextLabel)this.target).setDisplayText(text);
        }
        else if (this.target instanceof GlowPanel)
        {
            ((TextLabel)((GlowPanel)this.target).getChildren().get(0)).setDisplayText(text);
        }
        else if (this.target instanceof ButtonHolder)
        {
            ((ButtonHolder)this.target).getButton().getLabel().setDisplayText(text);
        }
    }

    public String getText()
    {
        // Returns an empty string for a null target and for any type that none of the branches
        // handle.
        if (this.target == null)
        {
            return "";
        }
        if (this.target instanceof Button)
        {
            return ((Button)this.target).getLabel().getDisplayText();
        }
        else if (this.target instanceof TextLabel)
        {
            return ((TextLabel)this.target).getDisplayText();
        }
        else if (this.target instanceof GlowPanel)
        {
            return ((TextLabel)((GlowPanel)this.target).getChildren().get(0)).getDisplayText();
        }
        else if (this.target instanceof ButtonHolder)
        {
            return ((ButtonHolder)this.target).getButton().getLabel().getDisplayText();
        }
        return "";
    }

    public abstract void execute();

    @Override
    public void run()
    {
        if (!this.mainThread.isAlive())
        {
            this.mainThread = new MainThread(this);
            this.mainThread.start();
        }
        else
        {
            // While the main thread is alive, each call replaces altThread with a new thread, so
            // isRunning only sees the most recent alt thread.
            this.altThread = new AltThread(this);
            this.altThread.start();
        }
    }

    public RestartableTask(Window parent, ColorScheme text)
    {
        this.parentWindow = parent;
        this.target = text;
    }

    public boolean isRunning()
    {
        return this.mainThread.isAlive() || this.altThread.isAlive();
    }
}
