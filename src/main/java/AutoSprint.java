public class AutoSprint extends ModuleBase
{

	public AutoSprint()
	{
		super(Strings.text(1597), StatusType.FAILED, Strings.text(1598));
		setDescription(Strings.text(1599));
	}

	@Override
	public void onWaterRender(WaterRenderEvent event)
	{
		TextureAtlasSpriteProxy ss = new TextureAtlasSpriteProxy(event.getSprite());

		if (ss.isFireImmune())
		{
			event.getPointer().setFlag(true);
		}
	}
}
