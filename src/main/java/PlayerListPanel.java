/*
 * Draggable window for a player list. It has a row of five filter widgets from the enemy module, a
 * text field with a 20-wide button beside it, and a 130-high scrollable list of entry rows.
 * addEntry builds a row container that the ToggleButton constructor receives and appends it to the
 * list. removeEntry finds the row whose first child has the entry's name, then removes the entry
 * from the enemy module's list and the row from the scroll content. setWidth resizes the children,
 * the field, the button and every row before widening the window itself.
 */
import java.util.Iterator;
import java.util.List;

public class PlayerListPanel extends DraggableWindow {

	static void clinitProxy() {
	}

	@Override
	public void setWidth(double width) {
		double innerWidth = width - 0;
		applyToChildren(getItemPanel(), new WidthUpdater(this, innerWidth));
		addButton.setWidth(innerWidth - 20);
		toggle.setWidth(20);
		// Each row is read as a GlowPanel with at least two children. Index 0 gets the width minus
		// CHILD_INSET + 5, and index 1 gets CHILD_INSET. A width of 120 gives 97 and 18.
		for (ColorScheme comp : (List<ColorScheme>) list.getContent().getChildren()) {
			GlowPanel row = (GlowPanel) comp;
			ColorScheme add = (ColorScheme) row.getChildren().get(0);
			ColorScheme btnTgl = (ColorScheme) row.getChildren().get(1);
			add.setWidth(innerWidth - CHILD_INSET - 5);
			btnTgl.setWidth(CHILD_INSET);
		}
		// The window ends up 6 wider than the given width.
		super.setWidth(width + 3 * 2);
	}

	public void removeEntry(AbstractEntry item) {
		GlowPanel container = null;
		GlowPanel list = this.list.getContent();
		Iterator<ColorScheme> iterator = list.getChildren().iterator();
		while (iterator.hasNext()) {
			GlowPanel next = (GlowPanel) iterator.next();
			// Rows are matched by name, and only the first match is taken.
			if (((ToggleButton) next.getChildren().get(0)).getName().equals(item.getName())) {
				container = next;
				break;
			}
		}
		Client.instance.getEnemyModule().getEnemyList().remove(item);
		list.removeChild(container);
	}

	public final ScrollableBox list;
	private final GlowPanel filterRow;
	private final TextInputField addButton;
	private final Button toggle;
	private final GlowPanel group;
	private static final double CHILD_INSET = 18;
	private static final double LABEL_OFFSET = 20;

	/**
	 * Package-level static access to the private text field.
	 */
	static TextInputField getAddButton(PlayerListPanel w) {
		return w.addButton;
	}

	static Button getToggle(PlayerListPanel w) {
		return w.toggle;
	}

	public void addEntry(AbstractEntry item) {
		GlowPanel container = new GlowPanel(false);
		// The row stays 103 wide until the next setWidth call resizes it.
		container.setWidth(103);
		container.setLayout(new Constraints(1, 1, 2, 2, new Insets(0, 0, 0, 0)));
		new ToggleButton(container, item);
		list.appendRow(container);
	}

	public PlayerListPanel() {
		super(Strings.get(2886), false);

		Constraints layout = new Constraints(0, 0, 5000, 1, new Insets(0, 0, 0, 0));
		this.getItemPanel().setLayout(layout);

		GlowPanel content = new GlowPanel(false);
		content.setLayout(new Constraints(0, 3, 5000, 1, new Insets(0, 2, 2, 2)));
		content.setWidth(125);
		this.addItem(content);

		filterRow = new GlowPanel(false);
		filterRow.setLayout(new Constraints(0, 1, 5000, 1, new Insets(2, 0, 1, 0)));
		filterRow.addChild(Client.instance.getEnemyModule().friendSetting.getWidget());
		filterRow.addChild(Client.instance.getEnemyModule().enemySetting.getWidget());
		filterRow.addChild(Client.instance.getEnemyModule().hostSetting.getWidget());
		filterRow.addChild(Client.instance.getEnemyModule().spectatorSetting.getWidget());
		filterRow.addChild(Client.instance.getEnemyModule().streamerSetting.getWidget());
		content.addChild(filterRow);

		group = new PaddedBox(this, false);
		toggle = new Button(Strings.get(2887), false);
		toggle.setHeight(12);
		toggle.setWidth(20);
		toggle.setHandler(new PlayerAddListener(this));

		addButton = new TextButton(this, 33);
		addButton.setHeight(12);
		addButton.setHint(Strings.get(2888));
		Constraints mock = new Constraints(1, 1, 1, 2, new Insets(0, 0, 1, 0));
		group.setLayout(mock);
		group.addChild(addButton);
		group.addChild(toggle);
		content.addChild(group);

		list = new ScrollableBox(false);
		list.setHeight(130);
		content.addChild(list);
		// Called only after the field, button and list exist, because setWidth reads all three.
		setWidth(120);
		setHeight(20);
	}
}
