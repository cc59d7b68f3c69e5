/**
 * Draws one session as a row 18 units high: a soft rounded background, the session's host name,
 * and up to three 8×8 buttons packed right to left from the right edge. The primary button is
 * wired to a session toggle action and is repositioned on every paint; its color shows whether the
 * session is active. The secondary and tertiary buttons are wired to an error-log action and a
 * close listener. They are shown and placed only while the session is active, and are hidden
 * otherwise. Because paintDetails recomputes the whole layout on each call, button positions
 * follow the panel's current size.
 */
public class DetailPanel2 extends Button3
{
    private Button5 secondaryButton;
    private Button5 tertiaryButton;
    private UserSession detailSource;
    private Button5 primaryButton;
    
    @Override
    public void drawBorder() {
    }
    
    @Override
    public void drawOverlay() {
    }
    
    @Override
    public void paintDetails() {
        final FontRenderer2 renderer = getFont(0.85);
        final double method8932 = renderer.getStringHeight(this.detailSource.getHost());
        // Centers the host text within the fixed 18-unit row height, not within getContentHeight;
        // a string 10 units high is drawn at getY() + 9 − 5 = getY() + 4.
        final double n = this.getY() + 18.0 / 2.0 - method8932 / 2.0;
        final double n2 = this.getX() + 5.0 + 7.0;
        ShapeRenderer.drawRoundRectSoft(this.getX() + 5.0 + 1.0, this.getY() + 1.0, this.getContentWidth() - 10.0 - 2.0, this.getContentHeight() - 2.0, colors.panelBackground);
        renderer.drawString(this.detailSource.getHost(), n2, n, colors.text);
        // The primary button's left x is the content width minus 10 + 7 + 1; for a width of 110
        // that is getX() + 92.
        final double n3 = this.getX() + this.getContentWidth() - 10.0 - 7.0 - 1.0;
        final double n4 = this.getY() + this.getContentHeight() / 2.0 - 8.0 / 2.0;
        // The color is reassigned on every paint, so it follows the session's active state without
        // any separate listener.
        this.primaryButton.setColor(this.detailSource.isActive() ? colors.active : colors.mutedText);
        this.primaryButton.setFixedWidth(8.0);
        this.primaryButton.setFixedHeight(8.0);
        this.primaryButton.setX(n3);
        this.primaryButton.setY(n4);
        if (this.detailSource.isActive()) {
            // lay the remaining buttons out leftwards from the primary one
            final double n5 = n3 - (5.0 + this.primaryButton.getContentWidth());
            this.secondaryButton.setVisible(true);
            this.tertiaryButton.setVisible(true);
            this.secondaryButton.setFixedWidth(8.0);
            this.secondaryButton.setFixedHeight(8.0);
            this.secondaryButton.setX(n5);
            this.secondaryButton.setY(n4);
            // Each button sits 5 units plus its own width to the left of the previous one; with
            // 8-unit buttons and a width of 110, the x offsets are 92, 79 and 66.
            final double n6 = n5 - (5.0 + this.secondaryButton.getContentWidth());
            this.tertiaryButton.setFixedWidth(8.0);
            this.tertiaryButton.setFixedHeight(8.0);
            this.tertiaryButton.setX(n6);
            this.tertiaryButton.setY(n4);
        }
        else {
            this.secondaryButton.setVisible(false);
            this.tertiaryButton.setVisible(false);
        }
    }
    
    public DetailPanel2(final UserSession detailSource) {
        this.primaryButton = new Button5(Strings.get(3187), 0.75);
        this.secondaryButton = new Button5(Strings.get(3188), 0.8);
        this.tertiaryButton = new Button5(Strings.get(3189), 0.8);
        this.detailSource = detailSource;
        this.primaryButton.setOnClick(new SessionToggleAction(this, detailSource));
        this.primaryButton.setTooltip(Strings.get(3190));
        this.secondaryButton.setOnClick(new ErrorLogAction(this, detailSource));
        this.secondaryButton.setTooltip(Strings.get(3191));
        this.tertiaryButton.setOnClick(new CloseListener(this));
        this.tertiaryButton.setTooltip(Strings.get(3192));
        // All three buttons become children here, and paintDetails afterwards only switches the
        // visibility of the secondary pair.
        this.addChildren(this.primaryButton, this.secondaryButton, this.tertiaryButton);
    }
    
    @Override
    public double getPreferredHeight() {
        return 18.0;
    }
    
    static void clinitProxy() {
    }
    
    @Override
    public void drawTooltip() {
    }
    
    public UserSession getDetailSource() {
        return this.detailSource;
    }
    
    @Override
    public double getPreferredWidth() {
        return 110.0;
    }
}
