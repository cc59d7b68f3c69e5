import java.awt.Color;

/**
 * Row for one Friend account. The 99x24 body holds the name and status line, and the details panel
 * below it shows while the row is expanded or active.
 */
public class PlayerStatusWidget extends Clock {
    private final Friend account;
    private final Animation hoverAnim = new Animation(0.15, 0, 180);
    private final Animation pulseAnim = new Animation(0.15, 0, 180);
    private final Clock container = new Clock(20, 15);
    private TextTile statusText;
    private ScaledBoxModule zeroOffset;
    private ScaledBoxModule iconOffset;
    private ScaledBoxModule labelOffset;
    private StatusIndicator headerRow;
    private StatusIndicator secondaryRow;
    private TitleBox onlineBadge;
    private TitleBox offlineBadge;
    private TitleBox headerBadge;
    private boolean active = false;
    private ScrollingTextElement textRenderer = new ScrollingTextElement(this);
    private final HighlightBox body = new HighlightBox(99, 24);
    private final SwitchablePanel details;

    private boolean expanded;

    public TitleBox getOnlineBadge() {
        return onlineBadge;
    }

    @Override
    public void refreshState() {
        // The pulse animation runs while the row is hovered or active. render uses the larger of
        // the hover and pulse values as the glow alpha.
        pulseAnim.setTarget(isHovered() || this.active);

        // An active row always clears the account's hidden flag, so the hidden marker drawn in
        // render never shows while active.
        if (this.active) {
            getAccount().setHidden(false);
        }
    }

    /**
     * This runs on every render and from setActive, so badge and row visibility follow the active
     * flag each frame.
     */
    public void refreshLayout() {
        if (this.active) {
            getDetails().showSecondary();
            headerRow.setVisible(true);
            secondaryRow.setVisible(false);
            details.setVisible(true);
        } else {
            getDetails().showPrimary();
            headerRow.setVisible(false);
            secondaryRow.setVisible(true);
            boolean hasHeldItem = Client.instance.getGame().getPlayer().getHeldItem() != null;
            boolean showOffline = false;
            boolean showOnline = this.account.isSelected();
            // showOffline is fixed false here, so the XOR reduces to showOnline: the icon offset
            // shows only with the online badge.
            iconOffset.setVisible(showOnline ^ showOffline);
            zeroOffset.setVisible(true);
            onlineBadge.setVisible(showOnline);
            offlineBadge.setVisible(showOffline);
            // While inactive, the details panel follows the expanded flag toggled by clicks.
            details.setVisible(expanded);
        }
    }

    public SwitchablePanel getDetails() {
        return details;
    }

    public TitleBox getHeaderBadge() {
        return headerBadge;
    }

    public Friend getAccount() {
        return account;
    }

    public PlayerStatusWidget(Friend account) {
        super(99, 24);

        this.headerBadge = new TitleBox(Strings.get(103), 1, new Color(0, 0, 0, 0), Colors.BORDER, 10, 10);
        this.onlineBadge = new TitleBox(Strings.get(104), 0.5, new Color(0, 0, 0, 0), Colors.BORDER, 8, 8);
        this.offlineBadge = new TitleBox(Strings.get(105), 0.5, new Color(0, 0, 0, 0), Colors.BORDER, 8, 8);
        this.zeroOffset = new ScaledBoxModule(0, 0);
        this.iconOffset = new ScaledBoxModule(10, 0);
        this.labelOffset = new ScaledBoxModule(6, 2);
        this.headerRow = new StatusIndicator(20);
        this.secondaryRow = new ExpandableStatus(this, 20);

        this.account = account;
        this.details = new SwitchablePanel(this, account);
        this.statusText = new TextTile(account.getDisplayName(), Strings.get(106), Strings.get(107), 75, 0.8, Colors.GRAY, false, false);

        body.setClickHandler(new PointListener(this));
        body.setInteractive(false);
        container.setInteractive(false);
        container.addElement(headerRow);
        container.addElement(secondaryRow);
        container.getLayout().setClipping(true);

        headerRow.addChild(labelOffset, headerBadge);
        secondaryRow.addChild(iconOffset, offlineBadge, zeroOffset, onlineBadge);

        offlineBadge.setTooltip(Strings.get(108));
        onlineBadge.setTooltip(Strings.get(109));

        headerRow.setVisible(false);
        body.addChild(new ScaledBoxModule(18, 0), statusText);
        body.addElement(container, Strings.get(110));

        getLayout().setLabel(Strings.get(111));
        setInteractive(false);
        details.setVisible(false);

        addChild(body, details);
        headerRow.setInteractive(false);
        secondaryRow.setInteractive(false);
        secondaryRow.setVisible(false);
    }

    /**
     * A right click copies the display name and posts a notification, and never toggles expansion.
     * Other buttons toggle only while the row is inactive.
     */
    private void handleClick(MouseButton2 button) {
        if (button.equals(MouseButton2.RIGHT_CLICK)) {
            ClipboardUtil.copy(getAccount().getDisplayName());
            Log2.postNotification(new Notification(Level.SUCCESS, Strings.get(114) + getAccount().getDisplayName() + Strings.get(115)));
            return;
        }

        if (this.active) {
            return;
        }

        this.expanded = !this.expanded;
        this.details.setVisible(expanded);

        if (expanded) {
            // Expanded height is body plus details. Collapsing restores 24, the height passed to
            // the constructor.
            setHeight(body.getPreferredHeight() + details.getPreferredHeight());
        } else {
            setHeight(24);
        }
    }

    static void handleClickOf(PlayerStatusWidget widget, MouseButton2 button) {
        widget.handleClick(button);
    }

    public TitleBox getOfflineBadge() {
        return offlineBadge;
    }

    public void setActive(boolean active) {
        this.active = active;
        refreshLayout();
    }

    @Override
    public double getExpandedHeight() {
        // While active, the height is always 24 plus the details height, whatever the expanded
        // flag says.
        return active ? 24 + details.getPreferredHeight() : super.getExpandedHeight();
    }

    @Override
    public void render() {
        if (this.active) {
            // The highlight border extends 3 past each edge, so the rectangle is 6 wider and 6
            // taller than the row.
            ShapeRenderer.drawRectDouble(getX() - 3, getY() - 3, getPreferredWidth() + 6, getPreferredHeight() + 6, Colors.HIGHLIGHT);
        }

        PresenceStatus accountStatus = this.account.getStatus();
        boolean isOnline = accountStatus.equals(PresenceStatus.ONLINE);

        int alpha = Math.max(hoverAnim.computeValue().intValue(), pulseAnim.computeValue().intValue());
        ShapeRenderer.drawRoundRectSoft(getX(), getY(), getPreferredWidth(), getPreferredHeight() - 2.5D, Colors.BACKGROUND);
        ShapeRenderer.drawGlowRoundRect(getX(), getY(), getPreferredWidth(), getPreferredHeight() - 2.5D, new Color(40, 40, 40, alpha), 3, 1, 1);

        // The alias shows only when the account is enabled and its status is not OFFLINE.
        // Otherwise a fixed string is drawn.
        Fonts.getFont().createText(this.account.isEnabled() && !this.account.getStatus().equals(PresenceStatus.OFFLINE) ? this.account.getAlias() : Strings.get(113), 32).draw();
        ShapeRenderer.drawRing((float) getX() + 4.0F, (float) getY() + 5.0F, 11.0F, 1.5F, 1.0F, this.account.getStatus().getColor());
        ShapeRenderer.drawTexturedRect((float) getX() + 5.0F, (float) getY() + 6.0F, 9.0F, 1.0F, Color.WHITE);

        statusText.setName(account.getDisplayName());
        // Name width limit is 79 minus the secondary row's width, less the header row's width
        // (minus label offset, plus 3) while that row is expanded. Example: secondary row 20 wide,
        // header collapsed, gives 59.
        statusText.setLimit(79D - secondaryRow.getWidth() - (headerRow.isExpanded() ? headerRow.getWidth() - labelOffset.getPreferredWidth() + 3 : 0));
        statusText.setColor(Colors.GRAY);
        statusText.setY(getY() + 4);
        // Text starts 18 in, past the status ring, and keeps 4 clear on the right: 77 wide at the
        // default width of 99.
        textRenderer.drawText(buildStatusText(), getX() + 18, getY() + 12, getPreferredWidth() - 18 - 4, 0.7, Colors.TEXT);

        super.render();
        refreshLayout();

        if (this.account.isHidden()) {
            ShapeRenderer.drawCircle(onlineBadge.getX() + 5.5, onlineBadge.getY() + 0.5, 2, 1, Colors.RED);
        }
    }

    /**
     * OFFLINE returns only the status label. Otherwise the result is alias + separator + note, and
     * the alias is empty when the account is disabled.
     */
    private String buildStatusText() {
        PresenceStatus status = this.account.getStatus();
        if (status == PresenceStatus.OFFLINE) {
            return status.getLabel();
        }

        String separator = Strings.get(112);
        String alias = "";
        String status2 = null;

        if (this.account.isEnabled()) {
            alias = this.account.getAlias();
        }

        return alias + separator + this.account.getNote();
    }

    /**
     * Selection requests have no effect on this row.
     */
    @Override
    public void setSelected(boolean selected) {
    }
}
