/**
 * Applies the settings' current selection to the target of the given group panel, then refreshes
 * that panel.
 */
class ApplyGroupAction implements Action {
	@Override
	public void execute() {
		GroupPanel.targetOf(group).apply(groupSettings.getSelection());
		GroupPanel.refreshGroup(group);
	}

	final GroupPanel group;
	final GroupSettings groupSettings;

	ApplyGroupAction(GroupPanel group, GroupSettings groupSettings) {
		this.group = group;
		this.groupSettings = groupSettings;
	}
}
