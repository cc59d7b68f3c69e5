/**
 * A locked, enabled 60 by 16 toggle button whose listener and toggle handler both act on the
 * ModuleScreen service.
 */
public class HudOverlay extends ToggleButton2 {
	public HudOverlay() {
		super(Strings.get(1502), 60, 16);
		this.setEnabled(true);
		this.setEnabled3(false);
		this.setLocked(true);
		ModuleScreen screen = (ModuleScreen) Client.instance.getServices().get(ModuleScreen.class);
		this.addListener(new FriendNameUpdater(this, screen));
		this.getToggleButton().setHandler(new ToggleClickListener(this, screen));
	}
}
