/*
 * Builds a pinned, fixed-width home panel that lists setting groups above a collapsible area whose
 * content follows the application's connection and license state. The constructor wires the online
 * toggle, builds the setting controls, then nests headerArea inside bodyArea inside mainArea.
 * While switchPanel is expanded, onUpdate swaps the one panel headerArea shows through
 * setActiveArea and opens license and registration overlays over mainArea. Every overlay is made
 * through createOverlay so it carries the shared clickHandler, and currentScene, floatingPanel,
 * overlayPanel and clockPanel track which are open until closeCurrentPanel or resetPanels drops
 * them.
 */
import java.awt.Color;
import java.util.List;

public class HomeScreen extends CollapsiblePanel {

    /**
     * mainArea holds bodyArea, which holds switchPanel between spacers and then headerArea;
     * headerArea shows the single panel chosen by setActiveArea.
     */
    private final Clock bodyArea = new Clock(104.0, 150.0);
    private final Clock headerArea = new Clock(104.0, 130.0);
    private final Clock mainArea = new Clock(104.0, 150.0);
    private ColorAdjustPanel clientColorPanel;
    private Backdrop clientBackdropA;
    private Backdrop clientBackdropB;
    private Backdrop clientBackdropC;
    private Backdrop clientBackdropD;
    private TextLabelModule infoLabel;
    private ToggleWidget settingsToggle;
    private Backdrop settingsBackdrop1;
    private Backdrop settingsBackdrop2;
    private Backdrop settingsBackdrop3;
    private Backdrop friendBackdropA;
    private Backdrop friendBackdropB;
    private Backdrop friendBackdropC;
    private Backdrop friendBackdropD;
    private Backdrop friendBackdropE;
    private Backdrop friendBackdropF;
    /**
     * Its expanded state decides whether onUpdate manages the active area; onlineToggle flips it.
     */
    private Runner switchPanel = new HomeRunner(this, Strings.get(4735), Strings.get(4736), true);
    /**
     * The panel currently appended to headerArea, compared by reference in setActiveArea.
     */
    private Widget2 activeArea;
    /**
     * The one license or registration overlay; each show method closes the previous one first, so
     * at most one is open at a time.
     */
    private WrapperPanel currentScene;
    private WrapperPanel floatingPanel;
    private static String pendingCode = null;

    /**
     * Replaces pendingCode only when one is already set; a null code stays null.
     */
    static void clinitProxy() {
        if (getPendingCode() != null) {
            setPendingCode("J5pxgc")
            ;
        }
    }
    private WrapperPanel clockPanel;
    private NotificationHud accountPanel;
    private final CounterPanel counterPanel = new CounterPanel();
    private OptionsPanel optionsPanel = new OptionsPanel();
    private WrapperPanel overlayPanel;

    private Button5 onlineToggle;
    private ColorBox colorBox;

    /**
     * Delegates creation to ModuleScreen.createChild and attaches this screen's clickHandler,
     * which the constructor assigns before any overlay is made.
     */
    public WrapperPanel createOverlay(Widget2 parent, Widget2 child, Class type) {
        WrapperPanel panel = ModuleScreen.createChild(parent, child, type);
        panel.setClickHandler(clickHandler);
        return panel;
    }
    private final RoomNode linkPanel = new RoomNode();
    private final FriendsWindow loginPanel = new FriendsWindow();
    private final ConnectionStatusPanel offlinePanel = new ConnectionStatusPanel();
    private LicensePanel trialPanel;
    private SyncPanel licensedPanel;
    private ConnectionStatusElement connectingPanel;
    private final AlertPanel alertPanel = new AlertPanel();
    private StatusBanner registeredPanel;
    private ClickHandler3 clickHandler;

    /**
     * Order matters: bindListeners adds onlineToggle, createControls adds the setting groups and
     * status bar, and layoutPanels appends mainArea; loginPanel is the first active panel, and
     * accountPanel is built after all of this and receives this screen.
     */
    public HomeScreen() {
        super(Strings.get(4733), Strings.get(4734));
        onlineToggle = new Button5(Strings.get(4737), 1.0, new Color(180, 180, 180), Color.WHITE, 13.0, 13.0);
        colorBox = new ColorBox(Colors.LINE);
        setPreferredWidth(103.0);
        setResizable(false);
        setPinned(true);

        LayoutEngine layout = getLayout();
        layout.setAlignColumns(false);
        layout.setAdjustColumns(false);
        layout.setMatchHeights(false);
        layout.setAdjustRows(false);
        layout.setDefaultText(Strings.get(4738));

        this.clickHandler = new HomeClickHandler(this);

        bindListeners();
        createControls();
        layoutPanels();

        setActiveArea(loginPanel);

        onlineToggle.setTooltip(Strings.get(4739));

        switchPanel.setLabels("", "");

        this.accountPanel = new NotificationHud(this);
        setClickHandler(this.clickHandler);

    }

    private void bindListeners() {
        addChild(onlineToggle);
        // Clicking onlineToggle flips switchPanel between expanded and collapsed; the header menu
        // button gets its own OverlayToggleAction.
        onlineToggle.setOnClick(() -> switchPanel.setExpanded(!switchPanel.isExpanded()));
        getHeader2().getMenuButton().setOnClick(new OverlayToggleAction(this));

    }

    private void setActiveArea(Widget2 panel) {
        // Skipping an unchanged panel avoids clearing and re-appending headerArea on every update;
        // otherwise removeAll first ensures only one panel is shown.
        if (activeArea != panel) {
            headerArea.removeAll();
            headerArea.append(panel);
            activeArea = panel;
        }
    }

    public RoomListPanel getOverlayLayout() {
        return linkPanel.getLayoutView();
    }

    @Override
    protected void refreshEnabledStates() {
        // Only when no sub-panel is open, controls that need a connection are shown when the state
        // is ONLINE and hidden otherwise: the two text buttons matched by label, every
        // LabeledBarModule child, the info label and the sound controls. The superclass refresh
        // runs in every case.
        if (getSubPanel() == null) {
            boolean enabled = AppState.instance.getConnectionState().equals(ConnectionState.ONLINE);
            for (Widget2 widget2 : (List<Widget2>) this.getChildren()) {
                if (widget2 instanceof TextButton2) {
                    TextButton2 menuButton = (TextButton2) widget2;
                    if (menuButton.getLabel().equals(Strings.get(4749))) {
                        menuButton.setVisible(enabled);
                    } else if (menuButton.getLabel().equals(Strings.get(4750))) {
                        menuButton.setVisible(enabled);
                    }
                } else if (widget2 instanceof LabeledBarModule) {
                    widget2.setVisible(enabled);
                }
            }
            infoLabel.setVisible(enabled);
            settingsToggle.setVisible(enabled);
            settingsBackdrop3.setVisible(enabled);
            settingsBackdrop2.setVisible(enabled);
            settingsBackdrop1.setVisible(enabled);
        }
        super.refreshEnabledStates();
    }

    public static String getPendingCode() {
        return pendingCode;
    }

    public static void setPendingCode(String pendingCode) {
        HomeScreen.pendingCode = pendingCode;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        // Without a session there is nothing to route, so the method stops after the superclass
        // update.
        if (Client.instance.getSession() == null) {
            return;
        }

        Client.instance.getSession().getRoom().getMembers().size();
        // The toggle is hidden first and only the ONLINE branches below show it again.
        onlineToggle.setText(Strings.get(4752));
        onlineToggle.setVisible(false);

        if (switchPanel.isExpanded()) {
            switch (AppState.instance.getConnectionState()) {
                case ONLINE:
                    // Online shows the link panel when there is at least one link entry or a
                    // pending invite, otherwise the login panel.
                    if (Client.instance.getLinks().getEntries().size() > 0 || Client.instance.getSession().getInvites().getPending() != null) {
                        setActiveArea(linkPanel);
                    } else {
                        setActiveArea(loginPanel);
                    }
                    onlineToggle.setVisible(true);
                    break;
                case OFFLINE:
                    setActiveArea(offlinePanel);
                    break;
                case REGISTRATION:
                    // An unauthenticated user in forced or configured offline mode sees the
                    // registered banner if the disconnect reason was a login from another
                    // location, else the offline panel; an unauthenticated user whose license is
                    // not REGISTERED gets an overlay chosen by license status; anyone else gets
                    // the registered banner.
                    if (!AppState.instance.isAuthenticated()
                            && (AppState.instance.isOfflineForced() || AppState.instance.getSettings().getOfflineMode().isOn())) {
                        if (AppState.instance.getDisconnectReason() == DisconnectReason.LOGGED_IN_FROM_ANOTHER_LOCATION) {
                            showRegisteredPanel();
                        } else {
                            setActiveArea(offlinePanel);
                        }
                    } else if (!AppState.instance.isAuthenticated() && AppState.instance.getLicenseStatus() != LicenseStatus.REGISTERED) {
                        if (AppState.instance.getLicenseStatus() == LicenseStatus.LICENSED) {
                            // Each overlay is reopened only when none is open or the open one
                            // holds a different panel type, so repeated updates in the same state
                            // do not recreate it.
                            if (currentScene == null || !currentScene.isOpen() || !(currentScene.getSecondaryPanel() instanceof SyncPanel)) {
                                showLicensedPanel();
                            }
                        } else if (AppState.instance.getLicenseStatus() == LicenseStatus.UNREGISTERED) {
                            if (currentScene == null || !currentScene.isOpen() || !(currentScene.getSecondaryPanel() instanceof LicensePanel)) {
                                showTrialPanel();
                            }
                        } else if (AppState.instance.getLicenseStatus() == LicenseStatus.CONNECTING || AppState.instance.getLicenseStatus() == LicenseStatus.REGISTRATION_OFFLINE) {
                            if (currentScene == null || !currentScene.isOpen() || !(currentScene.getSecondaryPanel() instanceof ConnectionStatusElement)) {
                                showConnectingPanel();
                            }
                        }
                    } else if (currentScene == null || !currentScene.isOpen() || !(currentScene.getSecondaryPanel() instanceof StatusBanner)) {
                        showRegisteredPanel();
                    }
                    break;
                case FAILED:
                case REQUEST_MFA:
                    setActiveArea(alertPanel);
                    break;
            }

            // While an overlay is open the active panel is hidden beneath it.
            if (currentScene != null) {
                activeArea.setVisible(false);
            } else if (activeArea != null) {
                activeArea.setVisible(true);
            }
        } else {
            // Collapsed: the active panel is hidden and the toggle is shown only when online, so
            // it can expand the area again.
            if (activeArea != null) {
                activeArea.setVisible(false);
            }
            if (AppState.instance.getConnectionState().equals(ConnectionState.ONLINE)) {
                onlineToggle.setVisible(true);
            }
        }
    }

    /**
     * Closes every overlay through resetPanels and clears Log2.
     */
    public void dismissAll() {
        resetPanels();
        Log2.clear();
        if (!switchPanel.isExpanded()) {
            switchPanel.setExpanded(false);
        }
    }

    public void showFloatingPanel(boolean visible) {
        // resetPanels has just set floatingPanel to null, so each call builds a new counter
        // overlay over headerArea.
        resetPanels();

        if (floatingPanel == null) {
            floatingPanel = createOverlay(headerArea, counterPanel, CenteredOverlay.class);
        }
    }

    /**
     * Shared pattern of the four show methods: close any open overlay, create the panel on first
     * use and reuse it after, open it over mainArea, and hide the header toggle and onlineToggle
     * until closeCurrentPanel shows them again.
     */
    public void showLicensedPanel() {
        if (currentScene != null) {
            closeCurrentPanel();
        }
        if (licensedPanel == null) {
            licensedPanel = new SyncPanel();
        }
        currentScene = createOverlay(mainArea, licensedPanel, CenteredOverlay.class);
        getToggleButton().setVisible(false);
        onlineToggle.setVisible(false);
    }

    public CounterList getCounterPanel() {
        return counterPanel.getList();
    }

    public OptionsPanel getOptionsPanel() {
        return optionsPanel;
    }

    public Runner getSwitchPanel() {
        return switchPanel;
    }

    /**
     * Collapses the switch panel of the HomeScreen registered with ModuleScreen and shows the
     * header toggle again.
     */
    public void collapseSwitchPanel() {
        ((HomeScreen) ModuleScreen.getModule(HomeScreen.class)).getSwitchPanel().setExpanded(false);
        getToggleButton().setVisible(true);
    }

    private void layoutPanels() {
        // Both areas keep a 150-unit minimum height and cannot be resized; bodyArea stacks a
        // spacer, switchPanel, another spacer and headerArea.
        bodyArea.setMinHeight(150.0);
        bodyArea.setResizable(false);
        bodyArea.getLayout().setDefaultText(Strings.get(4740));
        bodyArea.append(new ScaledBoxModule(0.0, 2.0));
        bodyArea.append(switchPanel);
        bodyArea.append(new ScaledBoxModule(1.0, 4.0));

        bodyArea.append(headerArea);

        mainArea.setMinHeight(150.0);
        mainArea.setResizable(false);
        mainArea.getLayout().setDefaultText(Strings.get(4741));
        mainArea.append(bodyArea);
        append(mainArea);
    }

    private void toggleOverlay() {
        // A null overlayPanel means the options overlay is closed; opening it hides the header
        // children matching Strings.get(4751), closing removes it and shows all header children
        // again.
        if (overlayPanel == null) {
            overlayPanel = createOverlay(mainArea, optionsPanel, CenteredOverlay.class);
            getHeader2().setChildrenVisible(Strings.get(4751), false);
        } else {
            ModuleScreen.removeChild(overlayPanel);
            overlayPanel = null;
            getHeader2().showAllChildren();
        }
    }

    private void createControls() {
        // Each Backdrop and panel wraps one settings value; the info label and the sound controls
        // are kept in fields so refreshEnabledStates can hide them while not online.
        clientColorPanel = new ColorAdjustPanel(Client.instance.getDisplaySettings().primaryColor);

        clientBackdropA = new Backdrop(Client.instance.getDisplaySettings().primaryToggle);
        clientBackdropB = new Backdrop(Client.instance.getDisplaySettings().secondaryToggle);
        clientBackdropC = new Backdrop(Client.instance.getDisplaySettings().groupToggle);
        clientBackdropD = new Backdrop(Client.instance.getDisplaySettings().groupOption);

        FriendSettings friendSettings = AppState.instance.getSettings().getFriendSettings();

        infoLabel = new TextLabelModule(Strings.get(4742), 0.75, Colors.LABEL);

        friendBackdropA = new Backdrop(friendSettings.showOnline);
        friendBackdropB = new Backdrop(friendSettings.showOffline);
        friendBackdropC = new Backdrop(friendSettings.showRequests);
        friendBackdropD = new Backdrop(friendSettings.notifyJoin);
        friendBackdropE = new Backdrop(friendSettings.notifyLeave);
        friendBackdropF = new Backdrop(friendSettings.notifyMessages);

        SettingsManager settingsConfig = AppState.instance.getSettings();
        settingsToggle = new ToggleWidget(settingsConfig.getSoundLevel());
        settingsBackdrop3 = new Backdrop(settingsConfig.getSoundOnMessage());
        settingsBackdrop2 = new Backdrop(settingsConfig.getSoundOnJoin());
        settingsBackdrop1 = new Backdrop(settingsConfig.getSoundOnAlert());

        // addAll adds the colour panel to the primary-toggle backdrop and the group-option
        // backdrop to the group-toggle backdrop.
        clientBackdropA.addAll(clientColorPanel);
        clientBackdropC.addAll(clientBackdropD);

        ActionButton exportMenuSpecList = new ActionButton(Strings.get(4743), this::onSignOut);
        exportMenuSpecList.setTooltip(Strings.get(4744));
        exportMenuSpecList.setPreferredWidth(100.0);

        // Each createChild call makes one titled group; the sign-out button ends the first group.
        addChildren(createChild(Strings.get(4745), new Backdrop(AppState.instance.getSettings().getOfflineMode()),
                new Backdrop(AppState.instance.getSettings().getStartMinimized()), new Backdrop(AppState.instance.getSettings().getCheckUpdates()),
                new Backdrop(AppState.instance.getSettings().getSendStatistics()), new Backdrop(AppState.instance.getSettings().getShowTips()), exportMenuSpecList));

        addChildren(createChild(Strings.get(4746), clientBackdropA, clientColorPanel, clientBackdropB, clientBackdropC, clientBackdropD,
                new LabeledBarModule(Client.instance.getInterfaceSettings().scaleSetting), new DividerModule(90.0, 2.0, 0.5, 4.0, Colors.LINE),
                new ScaledBoxModule(1.0, 2.0), infoLabel, settingsToggle, settingsBackdrop3, settingsBackdrop2, settingsBackdrop1));

        addChildren(createChild(Strings.get(4747), friendBackdropA, friendBackdropB, friendBackdropC, friendBackdropD, friendBackdropE, friendBackdropF));

        LabeledBarModule statusBar = new LabeledBarModule(Strings.get(4748), AppState.instance.getSettings().getStatusText(), Colors.LABEL);
        statusBar.getBar().setPadding(20);

        addChildren(statusBar);
    }

    private void onSignOut() {
        // Sign-out is delegated to the account service obtained from ClientServices.
        ClientServices.get().getAccountService().signOut();
    }

    public RoomNode getLinkPanel() {
        return linkPanel;
    }

    public RoomActionsPanel getToolsPanel() {
        return linkPanel.getToolsB();
    }

    public FriendsWindow getLoginPanel() {
        return loginPanel;
    }

    public ConnectionStatusPanel getOfflinePanel() {
        return offlinePanel;
    }

    public void showTrialPanel() {
        if (currentScene != null) {
            closeCurrentPanel();
        }
        if (trialPanel == null) {
            trialPanel = new LicensePanel();
        }
        currentScene = createOverlay(mainArea, trialPanel, CenteredOverlay.class);
        getToggleButton().setVisible(false);
        onlineToggle.setVisible(false);
    }

    public Clock getBodySize() {
        return bodyArea;
    }

    public void showConnectingPanel() {
        if (currentScene != null) {
            closeCurrentPanel();
        }
        if (connectingPanel == null) {
            connectingPanel = new ConnectionStatusElement();
        }
        currentScene = createOverlay(mainArea, connectingPanel, CenteredOverlay.class);
        getToggleButton().setVisible(false);
        onlineToggle.setVisible(false);
    }

    public void showRegisteredPanel() {
        if (currentScene != null) {
            closeCurrentPanel();
        }
        if (registeredPanel == null) {
            registeredPanel = new StatusBanner();
        }
        currentScene = createOverlay(mainArea, registeredPanel, CenteredOverlay.class);
        getToggleButton().setVisible(false);
        onlineToggle.setVisible(false);
    }

    public NotificationHud getAccountPanel() {
        return accountPanel;
    }

    public void closeCurrentPanel() {
        // Does nothing when no overlay is open; otherwise removes it and shows the two toggles the
        // show methods hid.
        if (currentScene == null) {
            return;
        }
        ModuleScreen.removeChild(currentScene);
        currentScene = null;
        getToggleButton().setVisible(true);
        onlineToggle.setVisible(true);
    }

    public void resetPanels() {
        // Asks ModuleScreen to remove this screen's children and forgets every overlay reference,
        // so later calls create fresh overlays; the toggles hidden by the show methods are not
        // restored here.
        ModuleScreen.removeChildren(this);
        currentScene = null;
        floatingPanel = null;
        overlayPanel = null;
        clockPanel = null;
    }

    @Override
    public void onShow() {
        // The account overlay is created or moved to the front before relayout and the superclass
        // show.
        refreshClock();
        relayout();
        super.onShow();
    }

    private void refreshClock() {
        // The overlay for accountPanel is created once and then kept aligned with this screen's
        // top-left corner each time it is shown.
        if (clockPanel == null) {
            clockPanel = createOverlay(this, accountPanel, WrapperPanel.class);
        }
        moveToFront(clockPanel);
        clockPanel.setX(getX());
        clockPanel.setY(getY());
    }

    /**
     * Package-level static accessors let other classes reach this screen's private account panel,
     * options overlay and toggle logic.
     */
    static NotificationHud getAccountPanelFor(HomeScreen screen) {
        return screen.accountPanel;
    }
    static WrapperPanel peekOverlay(HomeScreen screen) {
        return screen.overlayPanel;
    }
    static void toggleOverlayFor(HomeScreen screen) {
        screen.toggleOverlay();
    }
}
