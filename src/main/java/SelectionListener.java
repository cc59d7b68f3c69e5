/*
 * Handles a click on one of a row of sibling buttons: the clicked one gets a shadowed label and
 * rounded shape, the rest plain white labels and square corners. It then disables the previously
 * selected child of items, enables the child at index, and stores index in the shared
 * AtomicInteger.
 */
import java.awt.Color;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

class SelectionListener implements Listener2 {
	final GlowPanel items;
	final Button selected;
	final AtomicInteger selectedIndex;
	final ProfileManagerPanel owner;
	final int index;
	final List siblings;

	SelectionListener(ProfileManagerPanel owner, List siblings, Button selected, GlowPanel items,
			AtomicInteger selectedIndex, int index) {
		this.owner = owner;
		this.siblings = siblings;
		this.selected = selected;
		this.items = items;
		this.selectedIndex = selectedIndex;
		this.index = index;
	}

	@Override
	public void onEvent(int x, int y, int btn) {
		Iterator iterator = this.siblings.iterator();

		while (iterator.hasNext()) {
			Button b = (Button) iterator.next();
			if (b == this.selected) {
				b.getLabel().setShadow(true);
				b.setRounded(true);
			} else {
				b.getLabel().setShadow(false);
				b.getLabel().setColor(Color.WHITE);
				b.setRounded(false);
			}
		}

		((BaseComponent) this.items.getChildren().get(this.selectedIndex.get())).setEnabled3(false);
		((BaseComponent) this.items.getChildren().get(this.index)).setEnabled3(true);
		this.items.getLayout().invalidate();
		this.selectedIndex.set(this.index);
	}
}
