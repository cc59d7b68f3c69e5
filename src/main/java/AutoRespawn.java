public class AutoRespawn extends ModuleBase
{

	public AutoRespawn()
	{
		super(Strings.text(1547), StatusType.FAILED, Strings.text(1548));
		setDescription(Strings.text(1549));
	}
	    	

	@Override
	public void onTurn(TurnProcessor turn)
	{
		
		if (VersionInfo2.getCached() >= 15 && TeamEsp.checkVersion())
		{
			if(Minecraft.getInventory().isEmpty())
				Minecraft.setSelectedSlot(0);
		}
		
	}
}
