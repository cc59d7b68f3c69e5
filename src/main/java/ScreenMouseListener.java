import java.awt.Point;

/**
 * Told of presses on a session row: a left press outside the row's request dialog closes the
 * dialog and forgets the entry.
 */
public class ScreenMouseListener implements ClickHandler3 {
    final SessionPanel owner;

    public ScreenMouseListener(SessionPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(Point point, MouseButton2 button) {
        if (button == MouseButton2.LEFT_CLICK && SessionPanel.requestDialogOf(this.owner) != null) {
            new ClearAndRefreshAction(this).execute();
        }
    }

    @Override
    public void onRelease(Point point) {
    }
}
