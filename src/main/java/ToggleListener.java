/**
 * Callback that disables its button whenever handled; the ThemePanel is only stored.
 */
class ToggleListener implements Callback {
    final Button button;
    final ThemePanel panel;

    @Override
    public void handle(ColorScheme x) {
        button.setEnabled(false);
    }

    ToggleListener(ThemePanel themePanel, Button button) {
        this.panel = themePanel;
        this.button = button;
    }
}
