/**
 * A toggle button tied to an entry: its on state is read from the entry, a click flips the entry's
 * toggle, and each render sets its text to the entry's name, or to a prefix plus the alias when
 * renamed and not selected.
 */
public class ToggleComponent extends ToggleButton6
{
	private AbstractEntry setting;

	@Override
	public boolean isEnabled()
	{
		return setting.isToggled();
	}

	public ToggleComponent(AbstractEntry entry)
	{
	super(Colors.toggleText, entry.getName());
		setting = entry;
	}

	@Override
	public void render()
	{
	String text = setting.getName();

		if ((setting.getDefaultName().equals(setting.getName()) == false) && (isSelected() == false))
		{
			text = Strings.lookup(784) + setting.getAlias();
		}

		setText(text);
		super.render();
	}

	public AbstractEntry getSetting()
	{
		return setting;
	}

	@Override
	public void onClick(ItemSlot2 slot)
	{
		setting.setToggled(!setting.isToggled());
	}


	static void clinitProxy() {}

}
