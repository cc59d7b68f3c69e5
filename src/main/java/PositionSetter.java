public class PositionSetter extends Module2
{

	private final SliderSetting2 zOffset;
	private final SliderSetting2 xOffset = SliderSetting2.createSliderWithStep(this, Strings.text(202), Strings.text(203), "", -2, 0.5f, 2.0f, 0.01);
	private final SliderSetting2 yOffset = SliderSetting2.createSliderWithStep(this, Strings.text(204), Strings.text(205), "", -2, 0.5f, 2.0f, 0.01);
	
	@Override
	public void onAction()
	{
		
		Client.sendMessage(Strings.text(208)+Minecraft.getPlayer().getX()+Strings.text(209) +Minecraft.getPlayer().getY()+Strings.text(210)+Minecraft.getPlayer().getZ());
				
		Minecraft.getPlayer().setPositionRaw(xOffset.getValue6(), yOffset.getValue6(), zOffset.getValue6());
		
		setEnabled(false);
	}
	
	public PositionSetter()
	{
		super(Strings.text(201), -65404, Category.GOLD);
		
		zOffset = SliderSetting2.createSliderWithStep(this, Strings.text(206), Strings.text(207), "", -2, 0.5f, 2.0f, 0.01);
		addSettings(xOffset, yOffset, zOffset);	
	
	}

}
