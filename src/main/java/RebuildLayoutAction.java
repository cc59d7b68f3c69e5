/*
 * Rebuilds the controller's child list from its model. Each model component is wrapped as a
 * widget, colored nested or top-level depending on whether it has a parent, and added. The list is
 * then shown, set to width 170 and laid out.
 */
import java.util.List;

class RebuildLayoutAction implements Action {
	@Override
	public void execute() {
		TargetTrackerNode view = LinkedRow.childListOf(controller);
		view.setModel(controller.getModel());
		view.clearChildren();
		for (Setting component : (List<Setting>) view.getModel().getComponents()) {
			Widget2 wrapper = (Widget2) ModuleScreen.wrapComponent(component);
			if (component.getParent() != null)
				wrapper.setColor(RenderableModule.theme.nestedColor);
			else
				wrapper.setColor(RenderableModule.theme.topLevelColor);
			view.addChild(wrapper);
		}
		view.setVisible(true);
		view.setWidth(170.0);
		view.layoutChildren();
	}

	final LinkedRow controller;

	RebuildLayoutAction(LinkedRow controller) {
		super();
		this.controller = controller;
	}

}
