/*
 * A list-entry row that holds a list of Game items. It draws a rounded background, a shadowed slot
 * per item with the item's stack inside, and a header label near the right edge. A click hands the
 * row to the ChannelPanel module and selects it in its owner ListSelector. toJson writes one
 * object per item into a JSON array; fromJson loads array elements back into the existing items by
 * position.
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public class ItemListPanel4 extends Widget2
{
	private TitleBox headerText = new TitleBox(Strings.lookup(6126));
	private List items;
	private ListSelector owner;

	public void setItems(List list)
	{
		items = list;
	}

	@Override
	public void onClick(ItemSlot2 slot)
	{
		((ChannelPanel) ModuleScreen.getModule(ChannelPanel.class)).setChannel(this);

		// A click on the row that is already selected also calls toggleModule for ChannelPanel
		// with false; the row is still re-selected on the next line.
		if (owner.getSelected() != null && owner.getSelected().equals(this))
		{
			ModuleScreen.toggleModule(ChannelPanel.class, false);
		}

		owner.select(this);
	}

	public JsonObject toJson()
	{
		JsonObject json = new JsonObject();
		JsonArray array = new JsonArray();
		
		// Items are cast to Game; any other element type throws ClassCastException here.
		for (Game game : (List<Game>) items)
		{
			array.add(game.toJson());
		}

		json.add(Strings.lookup(6127), array);
		return json;
	}


	static void clinitProxy() {}

	public ItemListPanel4(ListSelector selector, List list)
	{
		items = list;
		owner = selector;
		addChildren(new Widget2[] { headerText });
	}

	/**
	 * A new, empty entry of a list panel, numbered after its place in the list.
	 */
	public ItemListPanel4(ItemListPanel context, int index)
	{
		// Starts with its own fresh selector and an empty item list. The header gets the 1-based
		// position, so index 0 shows the header text followed by " 1".
		this(new ListSelector(), new java.util.ArrayList());
		headerText.setText(headerText.getText() + " " + (index + 1));
	}

	public ItemListPanel4 withHandler(Action action)
	{
		headerText.setAction(action);
		return this;
	}

	public List getItems()
	{
		return items;
	}


	@Override
	public double getDefaultWidth()
	{
		return 110.0D;
	}


	@Override
	public void render()
	{
		boolean selected = (owner.getSelected() != null) && (getItems().equals(owner.getSelected().getItems()));
		ShapeRenderer.drawRoundRectSoft(getX() + 5.0D, getY() + 1.0D, getWidth() - 10.0D, getHeight() - 2.0D, Colors.entryBackground);
		double slotX = getX() + 10.0D;

		for (Game game : (List<Game>) items)
		{
			double slotSize = 9.0D;
			// Each slot is an 8.5 by 9 shadow box centred vertically in the row. Slots step 9
			// apart from x + 10, so the third item starts at x + 28.
			ShapeRenderer.drawRectDouble(slotX, getY() + getHeight() / 2.0D - slotSize / 2.0D, 8.5D, slotSize, Colors.shadow);
			ItemStack stack = game.toCell();
			if (stack.isValid())
			{
				ShapeRenderer.drawText(stack, 0.5D, slotX, getY() + getHeight() / 2.0D - 4.0D);
			}
			slotX += 9.0D;
		}

		// The header sits 18 px left of the row's right edge and spans the full row height.
		headerText.setX(getX() + getWidth() - 10.0D - 8.0D);
		headerText.setY(getY());
		headerText.setHeight(getHeight());
	}

	@Override
	public void renderOverlay() {}

	@Override
	public double getDefaultHeight()
	{
		return 15.0D;
	}


	@Override
	public void onClose()
	{
	}


	@Override
	public void update()
	{
	}

	public void fromJson(JsonObject json)
	{
		JsonArray entries = json.getAsJsonArray(Strings.lookup(6128));

		int index = 0;

		// Existing items are overwritten in order, so the item list must have at least as many
		// elements as the array; a longer array throws IndexOutOfBoundsException, and a shorter
		// one leaves the remaining items unchanged.
		for (int size = entries.size(); index < size; index++)
		{
			JsonObject entry = entries.get(index).getAsJsonObject();
			((Game)getItems().get(index)).load(entry);
		}

	}

}
