public class ColorPickerPanel extends Widget2
{
	private ShadedBox resetButton;
	private NamedBar titleLabel = new NamedBar(Strings.get(4689));


	@Override
	public void onClick(ItemSlot2 slot)
	{
	}

	@Override
	public double getPreferredWidth()
	{
		return 220;
	}

	@Override
	public double getPreferredHeight()
	{
		// Two rows of 20, one for the title and one for the reset button.
		return 20 * 2;
	}

	@Override
	public void render()
	{
		double buttonWidth = 27.5;

		titleLabel.setX(getX());
		// The title sits at getY() + 12.5, which is 2.5 above the reset button's top at getY() +
		// 15.
		titleLabel.setY(getY() + 20 - 5 - 2.5);
		// The preferred width less the gap and the reset button: 220 - 27.5 * 3 = 137.5.
		titleLabel.setWidth(getPreferredWidth() - (buttonWidth * 3));
		resetButton.setWidth(buttonWidth * 2);
		resetButton.setHeight(15);
		// A gap of one button width (27.5) is left between the title's right edge and the reset
		// button.
		resetButton.setX(getX() + titleLabel.getWidth() + buttonWidth);
		resetButton.setY(getY() + 20 - 5);
	}

	static void initStatics()
	{
	}

	@Override
	public void update()
	{
	}

	static NamedBar getTitleLabel(ColorPickerPanel tr)
	{
		return tr.titleLabel;
	}

	@Override
	public void onEnable()
	{
	}

	public ColorPickerPanel(ChannelPanel channelPanel)
	{
		resetButton = new ShadedBox(Strings.get(4690), Colors.SHADE);

		titleLabel.addClickListener(new TitleClickListener(this, channelPanel));
		resetButton.addAction(new ClickHandler(this, channelPanel));
		addChildren(titleLabel, resetButton);
	}

	@Override
	public void onTick()
	{
	}
}
