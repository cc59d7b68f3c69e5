/*
 * A panel with a code input field, a hint label and a button. layout positions the children, then
 * draws the title and a dotted line on every call. submit commits the field and sends the code to
 * LicenseService at most once at a time. On a successful response the current home panel is
 * closed, AppState reloads and matching home buttons are activated; an unsuccessful one posts its
 * error as a notification. The button itself runs refreshList, which closes the panel and
 * deactivates a different button.
 */
import java.util.List;

public class SyncPanel extends Widget2
{
	private boolean requestPending;
	private final TimedAction inputField;
	private final WrappedTextLabel hintLabel;
	private final LabelWidget submitButton = new LabelWidget(Strings.lookup(5661), 0.8D, false);

	@Override
	public void layout()
	{
		double margin = 8.0D;
		inputField.setX(margin + getX() - 5.5D);
		inputField.setY(getY() + 10.0D + 30.0D);
		hintLabel.setX(margin + getX());
		hintLabel.setY(getY() + 10.0D + 30.0D + 30.0D);
		submitButton.setX(margin + getX());
		// The button's bottom ends 12 px above the panel bottom; with height 155 and a 10-high
		// button it sits at y + 133.
		submitButton.setY(getY() + getHeight() + 3.0D - submitButton.getHeight() - 15.0D);
		super.layout();
		getScaledFont(1.2D).drawColoredString(Strings.lookup(5664), margin + getX(), getY() + 10.0D, Colors.primaryText);
		ShapeRenderer.drawDottedLine(getX() + margin, getY() + getHeight() - 13.0D, submitButton.getWidth(), Colors.secondaryText);
	}

	static void clinitProxy() {}

	private void submit()
	{
		inputField.commit();

		// Stops a second request while one is in flight; only onError clears the flag again.
		if (requestPending == false)
		{
			requestPending = true;
			String code = inputField.getText();
			// whenComplete runs onError once the request finishes, with or without an exception,
			// after handleResponse has returned the response unchanged.
			LicenseService.getInstance().submitCode(code).thenApply(SyncPanel::handleResponse).whenComplete(this::onError);
		}

	}

	@Override
	public void onClick(ItemSlot2 slot)
	{
	}

	// entry point for the input field's action
	static void triggerSubmit(SyncPanel panel)
	{
		panel.submit();
	}

	public SyncPanel()
	{
	inputField = new ReportingAction(this, Strings.lookup(5662), 2000L);
	hintLabel = new WrappedTextLabel("", 0.8D, Colors.secondaryText, false);
		requestPending = false;
		addChildren(inputField, submitButton, hintLabel);
		
		inputField.getPlaceholderLabel().setText(Strings.lookup(5663));
		
		// The button runs refreshList, not submit; submit is reached only through triggerSubmit.
		submitButton.setAction(this::refreshList);
		submitButton.setWidth(32.0D);
		submitButton.setHeight(10.0D);
		hintLabel.setSpacing(0.9D);
		hintLabel.setMaxWidth(90.0D);
	}

	private void refreshList()
	{
	HomeScreen home = (HomeScreen) ModuleScreen.getModule(HomeScreen.class);
		home.closeCurrentPanel();
		home.getSwitchPanel().setVisible(false);

		// Buttons are matched by their label text, so every TextButton2 child with that label is
		// deactivated.
		for (Widget2 child : (List<Widget2>) ((HomeScreen) ModuleScreen.getModule(HomeScreen.class)).getChildren())
		{
			if ((child instanceof TextButton2))
			{
				if (((TextButton2)child).getLabel().equals(Strings.lookup(5665)))
				{
					child.setActive(false);
				}
			}
		}

	}

	private static ApiResponse handleResponse(ApiResponse response)
	{
		if (response.isSuccessful())
		{
			((HomeScreen) ModuleScreen.getModule(HomeScreen.class)).closeCurrentPanel();
		AppState.current.reload();

		// On success, every TextButton2 child whose label matches is activated.
		for (Widget2 child : (List<Widget2>) ((HomeScreen) ModuleScreen.getModule(HomeScreen.class)).getChildren())
		{
			if ((child instanceof TextButton2))
			{
				if (((TextButton2)child).getLabel().equals(Strings.lookup(5667)))
				{
					child.setActive(true);
				}
			}
		}
		}
		else
		{
			Log2.postNotification(new Notification(Level.ERROR, response.getError()));
		}

		return response;
	}

	private void onError(ApiResponse response, Throwable error)
	{
		Client.logError(error);
		Log2.postNotification(new Notification(Level.ERROR, Strings.lookup(5666)));
		requestPending = false;
	}

	@Override
	public void renderOverlay() {}

	@Override
	public void render()
	{
		ShapeRenderer.drawRoundRectSoft(getX(), getY(), getWidth(), getHeight(), Colors.panelBackground);
	}

	@Override
	public double getDefaultHeight()
	{
		return 155.0;
	}


	@Override
	public double getDefaultWidth()
	{
		return 105.0;
	}


	@Override
	public void onClose()
	{
	}


	@Override
	public void update()
	{
	}

}
