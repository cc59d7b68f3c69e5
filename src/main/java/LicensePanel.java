/*
 * Shows a license activation panel: a status item, an input label and a title label positioned by
 * layout, over a rounded background drawn by render. startActivation reads the key from the status
 * item and submits it through LicenseService, then handles the asynchronous result in two stages.
 * A positive answer opens a confirmation dialog in this panel's child container. Both dialog
 * buttons remove the dialog and set the application status to LICENSED. The busy flag stops a
 * second submission from starting while one is pending.
 */
import java.util.List;

public class LicensePanel extends Widget2 {

	private final LabelWidget titleLabel = new LabelWidget(Strings.get(463), 0.8, false);
	private final TimedAction statusLabel = new ShowWarningItem(this, Strings.get(464), 10000L);
	private final WrappedTextLabel inputField = new WrappedTextLabel("", 0.8, Colors.TEXT, false);
	private boolean busy = false;

	public LicensePanel() {
		addChildren(statusLabel, titleLabel, inputField);
		statusLabel.getLabel().setText(Strings.get(465));
		titleLabel.setAction(this::refreshPanels);
		titleLabel.setWidth(32);
		titleLabel.setOffsetY(10);
		inputField.setTextScale(0.90);
		inputField.setMaxWidth(90);
	}

	private void refreshPanels() {
		HomeScreen optionsScreen = (HomeScreen) ModuleScreen.getModule(HomeScreen.class);
		optionsScreen.closeCurrentPanel();
		optionsScreen.getSwitchPanel().setAnimated(false);
		// Hides each TextButton2 among HomeScreen's children whose label exactly equals
		// Strings.get(469).
		for (Widget2 w : (List<Widget2>) ((HomeScreen) ModuleScreen.getModule(HomeScreen.class)).getChildren()) {
			if (w instanceof TextButton2) {
				if (((TextButton2) w).getLabel().equals(Strings.get(469))) {
					w.setVisible(false);
				}
			}
		}
	}

	@Override
	public void onFocus() {
	}

	@Override
	public void onMouseClick(PointerEvent evt) {

	}

	@Override
	public void onUpdate() {
	}

	@Override
	public double getHeight() {
		return 155;
	}

	@Override
	public double getWidth() {
		return 105;
	}

	private void startActivation() {
		// The status item is reset even when a submission is already pending, because the reset
		// comes before the busy check returns.
		statusLabel.reset();
		if (busy) {
			return;
		}
		busy = true;
		String key = statusLabel.getMessage();
		// thenApply runs onActivationResponse only on a normal response. whenComplete runs
		// onActivationError after either outcome, and that is where busy is cleared, so a failure
		// in submitKey or in the response handler still lets the next activation start.
		LicenseService.getInstance().submitKey(key).thenApply(this::onActivationResponse)
				.whenComplete(this::onActivationError);
	}

	private void onActivationError(ApiResponse response, Throwable error) {
		Client.reportError(error);
		String msg = Strings.get(470);
		Log2.log(Level.ERROR, msg);
		busy = false;
	}

	private ApiResponse onActivationResponse(ApiResponse response) {
		ApiResponse res = response;
		// Success needs both isSuccessful() and data equal to Boolean.TRUE; null or non-Boolean
		// data counts as failure.
		if (res.isSuccessful() && Boolean.TRUE.equals(res.getData())) {
			showLicenseDialog();
		} else {
			Log2.log(Level.ERROR, res.getError());
		}
		return response;
	}

	private void showLicenseDialog() {
		DialogModel dialog = new DialogModel(Strings.get(467), Strings.get(468), null);
		final WrapperPanel host = ModuleScreen.createChild(this.getChildContainer(), dialog, ShadowBox.class);
		dialog.getConfirmButton().setAction(() -> onDialogConfirm(host));
		dialog.getCancelButton().setAction(() -> onDialogCancel(host));
		host.attachTo(getChildContainer(), host);
	}

	@Override
	public void layout() {
		double marginX = 8;
		double _y = 10;
		statusLabel.setX(getX() + marginX - 5.5);
		statusLabel.setY(getY() + _y + 30);
		inputField.setX(getX() + marginX);
		inputField.setY(getY() + _y + 30 + 30);
		titleLabel.setX(getX() + marginX);
		titleLabel.setY(getY() + getBoundsHeight() + 3 - titleLabel.getBoundsHeight() - 15);
		super.layout();
		FontRenderer2 r = getFont(1.2);
		r.drawString(Strings.get(466), getX() + marginX, getY() + _y,
				Colors.TITLE);
		ShapeRenderer.drawDottedLine(getX() + marginX, getY() + getBoundsHeight() - 13, titleLabel.getBoundsWidth(),
				Colors.TEXT);
	}

	@Override
	public void onDetach() {

	}

	@Override
	public void render() {
		ShapeRenderer.drawRoundRectSoft(getX(), getY(), getBoundsWidth(), getBoundsHeight(), Colors.BACKGROUND);
	}

	static void activate(LicensePanel instance) {
		instance.startActivation();
	}

	private static void onDialogConfirm(WrapperPanel host) {
		ModuleScreen.removeChild(host);
		AppState.instance.setStatus(LicenseStatus.LICENSED);
	}

	private static void onDialogCancel(WrapperPanel host) {
		ModuleScreen.removeChild(host);
		AppState.instance.setStatus(LicenseStatus.LICENSED);
	}

}
