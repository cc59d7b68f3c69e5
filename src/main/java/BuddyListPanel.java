/*
 * Two stacked lists of UserSession entries, each under a 12-unit header, kept right of the main
 * menu and matching its height. addEntry wraps a session in a GlowPanel holder and files it into
 * the right list when active, otherwise the left, skipping sessions of one fixed host. removeEntry
 * finds a holder by the UUID of its first child. The width and height overrides pass space on to
 * the lists and their entries.
 */
import java.util.Iterator;

public class BuddyListPanel extends DraggableWindow {
	private GlowPanel leftHeader;
	private GlowPanel rightHeader;
	private ScrollableBox rightList;
	private ScrollableBox leftList;

	public BuddyListPanel() {
		super(Strings.get(1951), false);
		this.getItemPanel().setConstraints(new DefaultTile(0.0D, 0.0D, 5000, 1, new Insets(0, 0, 0, 0)));
		// Both lists and headers must exist before setWidth and setHeight run, since those
		// overrides size them.
		this.buildLeftPanel();
		this.buildRightPanel();
		this.setWidth(90.0D);
		this.setHeight(20.0D);
		this.addListener(new BuddyListListener(this));
	}

	private void buildLeftPanel() {
		this.leftHeader = new GlowPanel(false);
		this.leftHeader.setConstraints(new DefaultTile(0.0D, 0.0D, 5000, 1, new Insets(0, 2, 0, 0)));
		this.addItem(this.leftHeader);
		TextLabel label = new TextLabel(Strings.get(1952), Align.CENTER, 0.7D);
		label.setWidth(85.0D);
		label.setHeight(12.0D);
		this.leftHeader.addChild(label);
		this.leftList = new ScrollableBox(false);
		this.leftList.setWidth(100.0D);
		this.leftList.setHeight(70.0D);
		this.addItem(this.leftList);
	}

	private void buildRightPanel() {
		this.rightHeader = new GlowPanel(false);
		this.rightHeader.setConstraints(new DefaultTile(0.0D, 0.0D, 5000, 1, new Insets(0, 0, 0, 0)));
		this.addItem(this.rightHeader);
		TextLabel label = new TextLabel(Strings.get(1953), Align.CENTER, 0.7D);
		// The label starts with empty text, replacing the string given to the constructor.
		label.setText("");
		label.addListener(new ChatPacketListener(this, label));
		label.setWidth(85.0D);
		label.setHeight(12.0D);
		this.rightHeader.addChild(label);
		this.rightList = new ScrollableBox(false);
		this.rightList.setWidth(100.0D);
		this.rightList.setHeight(70.0D);
		this.addItem(this.rightList);
		// Fills the right list with numbered sessions, one per pass, and stops once a panel's
		// bottom reaches the list's bottom edge; at least one is always added.
		int i = 0;

		while (true) {
			UserSession session = new UserSession(Strings.get(1954) + i, Strings.get(1955));
			SettingsPanel2 sp = new SettingsPanel2(session, 85.0D);
			this.rightList.addToContent(sp);
			// Layout runs before the check so sp's coordinates reflect its slot in the list.
			this.rightList.layout();
			++i;
			if (sp.getY() + sp.getHeight() >= this.rightList.getY() + this.rightList.getHeight()) break;
		}
	}

	@Override
	public void onRender(boolean flag) {
		// Always renders with false, whatever flag the caller passed.
		super.onRender(false);
	}

	private void removeEntriesFrom(ScrollableBox box) {
		// Removes direct SettingsPanel2 children through the iterator, so removal during the scan
		// is allowed.
		Iterator i = box.getContent().getChildren().iterator();

		while (i.hasNext()) {
			if (i.next() instanceof SettingsPanel2) {
				i.remove();
			}
		}

	}

	public void removeEntry(UserSession entry) {
		// Scans both lists for a GlowPanel whose first child is a SettingsPanel2 with the same
		// UUID, compared as strings ignoring case; the last match wins, so a right-list match
		// overrides a left-list one.
		BaseComponent rm = null;
		Iterator iterator = this.leftList.getContent().getChildren().iterator();

		Object o;
		GlowPanel panel;
		while (iterator.hasNext()) {
			o = iterator.next();
			if (o instanceof GlowPanel) {
				panel = (GlowPanel) o;
				if (!panel.getChildren().isEmpty() && panel.getChildren().get(0) instanceof SettingsPanel2
						&& ((SettingsPanel2) panel.getChildren().get(0)).getSource().getUuid().toString()
								.equalsIgnoreCase(entry.getUuid().toString())) {
					rm = (BaseComponent) o;
				}
			}
		}

		iterator = this.rightList.getContent().getChildren().iterator();

		while (iterator.hasNext()) {
			o = iterator.next();
			if (o instanceof GlowPanel) {
				panel = (GlowPanel) o;
				if (!panel.getChildren().isEmpty() && panel.getChildren().get(0) instanceof SettingsPanel2
						&& ((SettingsPanel2) panel.getChildren().get(0)).getSource().getUuid().toString()
								.equalsIgnoreCase(entry.getUuid().toString())) {
					rm = (BaseComponent) o;
				}
			}
		}

		// Which list held rm is not recorded, so removal is tried on both and both are laid out
		// again.
		this.leftList.getContent().removeChild(rm);
		this.leftList.layout();
		this.rightList.getContent().removeChild(rm);
		this.rightList.layout();
	}

	public void addEntry(UserSession entry) {
		if (!entry.getHost().equalsIgnoreCase(Strings.get(1956))) {
			GlowPanel holder = new GlowPanel(false);
			holder.setConstraints(new DefaultTile(0.0D, 0.0D, 1, 1, new Insets(1, 2, 1, 2)));
			holder.addChild(new SettingsPanel2(entry, 85.0D));
			if (entry.isActive()) {
				this.rightList.addToContent(holder);
				this.rightList.layout();
			} else {
				this.leftList.addToContent(holder);
				this.leftList.layout();
			}

		}
	}

	public ScrollableBox getLeftList() {
		return this.leftList;
	}

	public ScrollableBox getRightList() {
		return this.rightList;
	}

	@Override
	public void layout() {
		// Position and height are copied from MainMenu.instance before super.layout, three units
		// right of the menu and top-aligned.
		this.setEnabled2(false);
		this.setEnabled(false);
		this.getTitleBar().setEnabled3(false);
		this.setX(MainMenu.instance.getX() + MainMenu.instance.getWidth() + 3.0D);
		this.setY(MainMenu.instance.getY());
		this.setHeight(MainMenu.instance.getHeight());
		super.layout();
	}

	@Override
	public void setHeight(double height) {
		super.setHeight(height);
		// 24 units go to the two 12-unit headers and the rest is split evenly: a height of 200
		// gives each list 88.
		double useHeight = height - 24.0D;
		this.rightList.setHeight(useHeight * 0.5D);
		this.leftList.setHeight(useHeight * 0.5D);
		this.rightHeader.setHeight(12.0D);
		this.leftHeader.setHeight(12.0D);
	}

	@Override
	public void setWidth(double width) {
		super.setWidth(width);
		// Each item gets the full width and each entry inside a ScrollableBox four less, so 90
		// gives entries 86.
		Iterator itemIterator = this.getItemPanel().getChildren().iterator();

		while (itemIterator.hasNext()) {
			BaseComponent k = (BaseComponent) itemIterator.next();
			k.setWidth(width);
			if (k instanceof ScrollableBox) {
				Iterator contentIterator = ((ScrollableBox) k).getContent().getChildren().iterator();

				while (contentIterator.hasNext()) {
					BaseComponent o = (BaseComponent) contentIterator.next();
					o.setWidth(width - 4.0D);
				}
			}
		}

	}
}
