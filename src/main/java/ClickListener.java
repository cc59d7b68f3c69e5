import java.awt.Point;

// Closes the current screen when the focused owner widget is left-clicked.
class ClickListener implements ClickHandler3 {
	final Widget owner;

	@Override
	public void onClick(Point point, MouseButton2 button) {
		// Only the left button acts.
		if (button != MouseButton2.LEFT_CLICK) {
			return;
		}

		Screen screen = this.owner.getScreen();
		// Nothing may be focused, hence the null check. The screen closes only while the owner
		// holds focus.
		if (screen.getFocused() != null && screen.getFocused().equals(this.owner)) {
			Client.instance.getScreens().getScreenManager().close();
		}

	}

	ClickListener(Widget widget) {
		this.owner = widget;
	}

	@Override
	public void onRelease(Point point) {
	}
}
