import java.util.List;

// Gives every window with options the plain theme colour again, without blending.
class ThemeResetHandler implements Listener2 {
	final ThemePanel owner;

	ThemeResetHandler(ThemePanel owner) {
		this.owner = owner;
	}

	@Override
	public void onEvent(int mouseX, int mouseY, int button) {
		for (DraggableWindow dw : (List<DraggableWindow>) ((ModuleScreen) Client.instance.getServices().get(ModuleScreen.class)).getComponentsCopy()) {
			if (dw.hasOptions()) {
				dw.blendChildColors(Client.instance.getGui().theme.getColor(), false);
			}
		}
		this.owner.clearLastColor();
	}
}
