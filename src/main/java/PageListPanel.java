/*
 * A column of ModuleListPanel pages above one button; selectPage expands the chosen page and
 * collapses every other one. Pages live both in the pages list and as children of pageContainer,
 * and adding or removing keeps the two in step. toJson writes each page plus the selected index,
 * and loadFromJson rebuilds the pages from that, falling back to one default page of nine entries
 * when none load.
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PageListPanel extends GlowPanel {
	/**
	 * Pages in display order; toJson stores the selection as an index into this list.
	 */
	private final List pages;
	private ModuleListPanel selectedPage;
	private final GlowPanel pageContainer;

	public PageListPanel() {
		super(false);
		this.pages = new ArrayList();
		this.setConstraints(new Constraints(0.0D, 0.0D, 2, 1, new Insets(0, -1, 0, 0)));
		this.pageContainer = new GlowPanel(false);
		this.pageContainer.setConstraints(new Constraints(1.0D, 0.0D, 5000, 1, new Insets(0, 0, 0, 0)));
		this.pageContainer.setHeight(50.0D);
		this.pageContainer.setWidth(72.0D);
		Button button = new Button(Strings.get(65), true);
		button.setShadow(false);
		button.setColor(this.textColor);
		button.setHeight(8.0D);
		button.setWidth(72.0D);
		button.setHandler(new PageSelectHandler(this));
		this.addChild(this.pageContainer);
		this.addChild(button);
		this.ensureDefaultPage();
	}

	private void ensureDefaultPage() {
		this.addPage(this.createPageContents());
		// The new page sits at index 0 because the list is empty at each call, in the constructor
		// and after loadFromJson clears it.
		this.selectPage((ModuleListPanel) this.pages.get(0));
	}

	public void selectPage(ModuleListPanel panel) {
		this.selectedPage = panel;
		Iterator iterator = this.pages.iterator();

		ModuleListPanel other;
		while (iterator.hasNext()) {
			other = (ModuleListPanel) iterator.next();
			if (!other.equals(panel)) {
				other.setExpanded(false);
			}
		}

		panel.setExpanded(true);
	}

	public ModuleListPanel getSelectedPage() {
		return this.selectedPage;
	}

	public void loadFromJson(JsonObject jsonObject) {
		// Iterates a copy because removePage edits pages during the loop.
		Iterator iterator = (new ArrayList(this.pages)).iterator();

		while (iterator.hasNext()) {
			ModuleListPanel moduleListPanel = (ModuleListPanel) iterator.next();
			this.removePage(moduleListPanel);
		}

		if (!jsonObject.has(Strings.get(69))) {
			this.ensureDefaultPage();
		} else {
			JsonArray jsonArray = jsonObject.get(Strings.get(70)).getAsJsonArray();
			// This index must fall within the loaded pages, since it goes straight to pages.get.
			int selectedIndex = jsonObject.get(Strings.get(71)).getAsInt();
			int size = jsonArray.size();

			for (int i = 0; i < size; ++i) {
				// Each page starts from fresh default contents, then applies its JSON object;
				// pages are added directly rather than through addPage, so the selection is set
				// only after the loop.
				ModuleListPanel moduleListPanel = new ModuleListPanel(this, this.createPageContents());
				moduleListPanel.fromJson(jsonArray.get(i).getAsJsonObject());
				this.pages.add(moduleListPanel);
				this.pageContainer.addChild(moduleListPanel);
			}

			if (this.pages.isEmpty()) {
				this.ensureDefaultPage();
			} else {
				this.selectPage((ModuleListPanel) this.pages
						.get(selectedIndex));
			}

		}
	}

	public JsonObject toJson() {
		JsonObject jsonObject = new JsonObject();
		JsonArray jsonArray = new JsonArray();
		Iterator iterator = this.pages.iterator();

		while (iterator.hasNext()) {
			ModuleListPanel page = (ModuleListPanel) iterator.next();
			jsonArray.add(ModuleListPanel.toJsonOf(page));
		}

		if (this.selectedPage == null) {
			// Index 0 is written when nothing is selected.
			jsonObject.addProperty(Strings.get(66), 0);
		} else {
			jsonObject.addProperty(Strings.get(67), this.pages.indexOf(this.selectedPage));
		}

		jsonObject.add(Strings.get(68), jsonArray);
		return jsonObject;
	}

	private List createPageContents() {
		// Nine Game(0) entries form a new page's default contents.
		ArrayList tempList = new ArrayList();
		int count = 0;

		while (count < 9) {
			tempList.add(new Game(0));
			++count;
		}
		return tempList;
	}

	private void removePage(ModuleListPanel panel) {
		this.pages.remove(panel);
		this.pageContainer.removeChild(panel);
	}

	public ModuleListPanel addPage(List list) {
		ModuleListPanel newPagePanel = new ModuleListPanel(this, list);
		this.pages.add(newPagePanel);
		this.pageContainer.addChild(newPagePanel);
		// Only a page added while nothing is selected becomes selected; later pages leave the
		// selection alone.
		if (this.selectedPage == null) {
			this.selectPage(newPagePanel);
		}

		return newPagePanel;
	}
}
