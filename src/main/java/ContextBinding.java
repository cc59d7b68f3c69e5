/**
 * When executed, stores the left field's text as key and the right field's text as value in the
 * listener setting, then clears the host and blanks both fields.
 */
class ContextBinding implements Action
{
	final ActionHost context;
	final MapSetting listener;
	ContextBinding(ActionHost param,
		MapSetting listener)
	{
		this.context=param;
		this.listener=listener;
	}
	@Override
	public void execute()
	{
		listener.put(ActionHost.getLeftField(context).getText(), ActionHost.getRightField(context).getText());
		ActionHost.clear(context);
		ActionHost.getLeftField(context).setText("");
		ActionHost.getRightField(context).setText("");
	}
}
