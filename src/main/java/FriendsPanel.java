/**
 * Lists friends as ToggleModuleElement children inside a view whose height is fixed at 105.
 * refreshEntries removes hidden children, then adds one element per friend source entry, skipping
 * SourceWrapper2 entries whose session is offline, and skipping those whenever the app state is
 * offline. updateHeight sums the computed heights of visible children into totalHeight, which
 * getHeight returns. clear does nothing, so existing children remain. A static enabled flag has a
 * getter and setter, while isAvailable returns true.
 */
public class FriendsPanel extends Clock {

	private double totalHeight;
	private static boolean enabled = false;

	public FriendsPanel() {
		super(99, 110);
		this.setAnchor(Anchor.INSIDE);
		this.setBackgroundVisible(false);
		this.getContent().setTitle(Strings.get(519));
	}

	@Override
	public void init() {
		super.init();
	}
	
	public void addEntry(ToggleModuleElement child) {
		this.addChild(child);
	}
	
	public void removeEntry(ToggleModuleElement child) {
		this.removeChild(child);
	}
	
	public void refreshEntries() {
		removeHidden();
		for (AbstractEntry friend : Client.instance.getFriendSource().getEntries()) {
			if (friend instanceof SourceWrapper2 && 
					(((SourceWrapper2) friend).getSession().getPresence() == Presence.OFFLINE || AppState.current.isOffline())) continue;
			this.addChild(new ToggleModuleElement(friend));
		}
	}
	
	@Override
	public void clear() {
	}
	
	@Override
	public void onUpdate() {}

	@Override
	public void onEvent(ItemSlot2 event) {}

	@Override
	public double getWidth() {
		return 0;
	}

	@Override
	public double getHeight() {
		return totalHeight;
	}

	@Override
	public void updateHeight() {
		double height = 0;
		for (Widget2 widget : this.getChildren()) {
			if (widget.isVisible()) height += widget.getComputedHeight();
		}
		this.totalHeight = height;
		this.setViewHeight(105);
	}

	public static boolean isAvailable() {
		FriendsPanel.isEnabledFlag();
		return true;
	}

	public static boolean isEnabledFlag() {
		return enabled;
	}

	public static void setEnabledFlag(boolean value) {
		enabled = value;
	}

}
