public class TimeChanger extends Module2
{

	private final ToggleOption3 dayOption;
	private final ToggleOption3 nightOption;
	private final ToggleOption3 sunsetOption;

	private final MultiChoiceSetting timeMode;
	private final SliderSetting2 timeValue = SliderSetting2.createSliderWithStep(
			this, Strings.text(4369), Strings.text(4370), "", 
			0, 1, 4, 1);

	public TimeChanger()
	{
		super(Strings.text(4367), -16384224, Category.GOLD, Strings.text(4368));

		dayOption = new ToggleOption3(Strings.text(4371));
		sunsetOption = new ToggleOption3(Strings.text(4372));
		nightOption = new ToggleOption3(Strings.text(4373));

		timeMode = MultiChoiceSetting.createChoice(
				this, Strings.text(4374), Strings.text(4375), 
				dayOption, dayOption, sunsetOption, nightOption);

		addSettings(timeMode, timeValue);
	}

	@Override
	public void onTurn(TurnProcessor turn)
	{

		if (turn.getType() != EventType.disabledState)
			return ;

		if(Minecraft.getPlayer().isEmpty())
			return ;

		if (ClientState.INSTANCE.isSuspended())
			return ;

		ItemStack held = Minecraft.getPlayer().getHeldItem();

		if (timeMode.getSelectedChoice() == sunsetOption && held.isPresent())
			if(held.getItemType().isPresent() && !held.getItemType().hasFlag(EntityFlag.WEAPON))
				return ;

		if (timeMode.getSelectedChoice() == nightOption && held.isPresent())
			if(held.getItemType().isPresent() && !TypeChecks.isSpecialType(held.getItemType()))
				return ;

		if (Minecraft.getDayTime() > timeValue.getValue6())
			Minecraft.setDayTime(timeValue.getValue6().intValue());
	}
}
