public class PassiveModule extends Module2
{
	public PassiveModule()
	{
		super(Strings.text(1091), 0, Category.BLACK);
	}
	
	@Override
	public void onReset()
	{
		clearState();
	}
}
