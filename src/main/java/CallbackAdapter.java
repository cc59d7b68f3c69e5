/**
 * Action that, when executed, takes the result from the owning panel's settings and passes it to
 * the stored listener.
 */
class CallbackAdapter implements Action
{
	final ResultListener listener;
	final ColorSettingsPanel owner;

	CallbackAdapter(ColorSettingsPanel parent, ResultListener resultListener)
	{
		this.owner = parent;
		this.listener = resultListener;
	}

	@Override
	public void execute()
	{
		listener.onResult(ColorSettingsPanel.getSettings(this.owner).getResult());
	}
}
