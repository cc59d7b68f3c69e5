import java.awt.Color;

public class GroupJoinPanel extends Clock {
	/**
	 * Contains all the information for a group
	 */
	private final Group group;
	
	/**
	 * Entry field holding group name
	 */
	private TextTile nameField;
	
	/**
	 * Container for buttons on right of widget
	 */
	Clock buttonRow = new Clock(18, 14);
	
	/**
	 * Container for buttons on left of widget
	 */
	Clock leftSpacer = new Clock(14, 14);

	/**
	 * Spacers for aligning content
	 */
	ScaledBoxModule headerSpacer = new ScaledBoxModule(18, 16), spacer = new ScaledBoxModule(2, 16);
	
	/**
	 * Opens a confirmation dialog
	 */
	ShadedBox actionButton = new ShadedBox(Strings.get(1787), 0.6, Colors.ICON, Colors.BUTTON, 18, 8);
	
	/**
	 * Button for the invite response
	 */
	Button5 joinButton = new TitleBox(Strings.get(1788), 1, new Color(255, 255, 255, 0), new Color(255, 255, 255, 25), 8, 8);
	
	/**
	 * Creates a panel for a group
	 * @param group The {@link Group} object to create a panel from
	 */
	public GroupJoinPanel(Group group) {
		super(100, 16);
		this.group = group;
		this.nameField = new TextTile(group.getInfo().getName(), Strings.get(1789), 46, 0.8, Colors.TEXT_LIGHT, true);
		this.setBackgroundVisible(false);
		
		//setup button rows
		this.buttonRow.setBackgroundVisible(false);
		this.leftSpacer.setBackgroundVisible(false);
		this.buttonRow.getContent().setAutoSize(true);
		this.leftSpacer.getContent().setAutoSize(true);
		
		//setup button tasks
		this.joinButton.setLabel(Strings.get(1790));
		// Both buttons route through busy checks, so a second press is ignored until a response or
		// cancel clears it.
		actionButton.addAction(this::chooseAction2);
		joinButton.addAction(() -> requestJoin(group));
		
		//setup action button
		actionButton.setRainbowText(false);
		actionButton.setTextColor(Color.WHITE);
		
		//setup widget hierarchy
		this.buttonRow.addChildren(actionButton);
		this.leftSpacer.addChildren(spacer, joinButton);
		this.addChildren(headerSpacer, nameField, buttonRow, leftSpacer);
	}

	@Override
	public void paint() {
		actionButton.setRainbowText(false);
		ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getComputedWidth(), this.getComputedHeight() - 2, Colors.BACKGROUND.brighter());
		float x = (float) (this.getX() + 6), y = (float) (this.getY() + 4);
		ImageRenderer.drawImage(Colors.ICON, x, y, Strings.get(1795), 7, 6.3f, false);
		ImageRenderer.drawImage(Colors.ICON, (float) (this.getX() + this.getComputedWidth() - 22), (float) this.getY() - 0.5f, Strings.get(1796), 14.5f, 14.5f, false);
		nameField.setY(this.getY() + 5);
		// Name width is what remains after the icon margin and both buttons; the limit keeps 2
		// units more slack than the max width.
		nameField.setMaxWidth(this.getComputedWidth() - 18 - joinButton.getComputedWidth() - actionButton.getComputedWidth() - 4);
		nameField.setLimit(this.getComputedWidth() - 18 - joinButton.getComputedWidth() - actionButton.getComputedWidth() - 6);
	}

	private void chooseAction2() {
		this.chooseAction();
	}

	/**
	 * Sends the accepting response for the group
	 */
	private void subscribeGroups() {
		ClientServices.getInstance().getGroupService().request(group.getInfo().getId(), true, this::onAcceptResult, this::clearBusy);
	}

	private static void waitDone(ResponsePacket3 event) {}

	/**
	 * Called after canceling finishes
	 */
	private void refreshGroups() {
		subscribeGroups();
	}

	private boolean busy = false;
	
	private void clearBusy() {
		busy = false;
	}
	
	/**
	 * Sends a declining response (false); success removes the invite in onJoinResult.
	 */
	private void requestJoin(Group group) {
		if (busy) return;
		busy = true;
		//send the response and, on success, remove from invite list
		ClientServices.getInstance().getGroupService().request(group.getInfo().getId(), false, event -> onJoinResult(group, event), this::clearBusy2);
	}
	
	private void clearBusy2() {
		busy = false;
	}

	/**
	 * @return {@link GroupJoinPanel#group}
	 */
	public Group getGroup() {
		return this.group;
	}

	private void chooseAction() {
		// The owner and a member get different confirmation messages.
		if (busy) return;
		if (Client.instance.getUserData().getGroups().getOwner().getId() == Client.instance.getUserData().getLocalUserId())
			showConfirm(Strings.get(1793));
		else
			showConfirm(Strings.get(1794));
	}
	
	/**
	 * Opens confirmation dialog
	 */
	private void showConfirm(String message) {
		DialogModel model = new DialogModel(message, Strings.get(1791), Strings.get(1792));
		WrapperPanel wrapper = ModuleScreen.createChild(getParentScreen(), model, ShadowBox.class);
		// Confirm and cancel both hand the wrapper back to ModuleScreen to close the dialog.
		model.getConfirmAction().addAction(() -> onJoinDialog(wrapper));
		model.getCancelAction().addAction(() -> onDeclineDone(wrapper));
		wrapper.attachTo(getParentScreen(), wrapper);
	}

	private void onJoinDialog(WrapperPanel wrapper) {
		ModuleScreen.removeChild(wrapper);
		// After the cancel completes, refreshGroups sends the accept request for this group.
		ClientServices.getInstance().getGroupService().cancel3(GroupJoinPanel::waitDone, this::refreshGroups);
	}

	private void onDeclineDone(WrapperPanel wrapper) {
		ModuleScreen.removeChild(wrapper);
		// Cancel only clears busy; no request is sent.
		busy = false;
	}
	
	/**
	 * Action for when user receives a response after declining a group
	 * @param group The group that was responded to
	 * @param event The response event
	 */
	private static void onJoinResult(Group group, GroupJoinResponsePacket event) {
		// Other result codes are ignored without a log entry.
		if (event.getResult() == GroupJoinResult.SUCCESSFULLY_DECLINED) {
			//remove invite from invite list
			Client.instance.getUserData().getGroups().removeGroupInvite(group);
		} else if (event.getResult() == GroupJoinResult.FAILED) {
			Log2.post(Level.ERROR, Strings.get(1799));
		}
	}
	
	/**
	 * Action for when user receives a join response after accepting a group
	 * @param event The response event
	 */
	private void onAcceptResult(GroupJoinResponsePacket event) {
		// Result codes other than these three are ignored.
		if (event.getResult() == GroupJoinResult.SUCCESSFULLY_ACCEPTED) {
			//remove invite from invite list
			Client.instance.getUserData().getGroups().removeGroupInvite(group);
		} else if (event.getResult() == GroupJoinResult.GROUP_FULL) {
			Log2.post(Level.ERROR, Strings.get(1797));
		} else if (event.getResult() == GroupJoinResult.FAILED) {
			Log2.post(Level.ERROR, Strings.get(1798));
		}
	}
	
}
