public class CoordinatesHud extends Widget2
{
	private NamedBar label;

	static NamedBar getLabel(CoordinatesHud hud)
	{
		return hud.label;
	}

	static void initStatics()
	{
	}

	@Override
	public double getPreferredWidth()
	{
		return 132;
	}

	@Override
	public void onTick()
	{
	}

	@Override
	public void render()
	{
		// The label is right-aligned 2.5 inside the parent's right edge, using the fixed preferred
		// width of 132.
		label.setX(getX() + getParent().getWidth() - getPreferredWidth() - 2.5);
		label.setY(getY());
		label.setWidth(getPreferredWidth());
		label.setHeight(getHeight());
	}

	public CoordinatesHud(RegionSelectPanel panel)
	{
		label = new NamedBar(Strings.get(309));
		// The listener is given both this HUD and the panel.
		label.addClickListener(new ClipboardCopyListener(this, panel));
		addChildren(label);
	}

	@Override
	public void update()
	{
	}

	@Override
	public void onEnable()
	{
	}

	@Override
	public double getPreferredHeight()
	{
		return 20;
	}

	@Override
	public void onClick(ItemSlot2 slot)
	{
	}
}
