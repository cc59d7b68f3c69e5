public class PlayerInfoHud extends Widget2
{
	private DuelTrackerPanel player;

	@Override
	public void update()
	{
		// The content is drawn from both update() and render().
		drawContent();
	}

	@Override
	public double getPreferredWidth()
	{
		return 110;
	}

	@Override
	public void onClick(ItemSlot2 slot)
	{
	}

	@Override
	public void onEnable()
	{
	}

	static void initStatics()
	{
	}

	public PlayerInfoHud(DuelTrackerPanel player)
	{
		this.player = player;
	}

	@Override
	public void onTick()
	{
	}

	@Override
	public double getPreferredHeight()
	{
		return 20;
	}

	private void drawContent()
	{
		FontRenderer2 font = getFont(0.9D);
		double heightCenter = font.getStringWidth(Strings.get(6502));
		double heightCenter2Icon = getY() + getHeight() / 2 - heightCenter / 2;
		// The icon is 6 high, so subtracting half of that centres it on the row.
		double heightCenterIcon = getY() + getHeight() / 2 - 3;

		ImageRenderer.drawImage(Colors.TEXT, (float) getX() + 5, (float) heightCenterIcon, Strings.get(6503), 6, 6, false);
		// The text starts at x + 18, to the right of the 6-wide icon drawn at x + 5.
		font.drawString(this.player.getStatusText(), getX() + 8 + 10, heightCenter2Icon, Colors.TEXT);
	}

	@Override
	public void render()
	{
		drawContent();
	}
}
