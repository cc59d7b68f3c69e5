import java.io.File;
import java.util.List;
import java.util.function.Supplier;

/**
 * The client's start: builds the hub, the game tables, the settings, the modules, the windows, the
 * tick thread and the link to the client's server, then makes the display in the host's canvas
 * (DisplayBootstrap calls back load and finish once a GL context exists).
 */
public class ClientLoader implements DisplayLoader {

    private final Client client;

    public ClientLoader(File configFile, boolean reducedMode) {
        // Static-init leftovers the started jobs read: the category constants, the listener
        // registry, the packet tables, the analyser's states, the exporters, the colour buffer,
        // the key table and the render and module queues.
        Category.clinitProxy();
        ListenerRegistry.staticInit();
        ClientConnectionHandler.clinitProxy();
        NetworkConstants.ensureInitialized();
        VersionPacket.initialize();
        State.initConstants();
        ModelRegistry.initStatic();
        ColorConverter.clinitProxy();
        KeyCodes.clinitProxy();
        StencilManager.clinitProxy();
        SpriteBatches.initStatics();
        TargetHudPanel.clinitProxy();
        ToggleBase.clinitProxy();
        RegionSelectPanel.initStatics();
        AutoSwitch.initStatics();

        client = new Client(configFile, reducedMode);
        ValueHolder2.application = new Tables();
        BlockRegistry.blocks = EnumValueHandle.getAllValues();
        try {
            new ServiceLocator().initServices();
        } catch (IllegalStateException e) {
            // As ProxyTables.bind: a game lacking a member leaves the rest of the services unset.
            if (!(e.getCause() instanceof MappingException)) {
                throw e;
            }
            System.err.println("Game services not bound: " + e.getMessage());
        }
        SettingsManager settings = new SettingsManager();
        client.setSettingsManager(settings);
        new AppState(settings);
        settings.loadSettings();
        client.setNetworkManager(new NetworkManager());
        new ClientServices(new ClientConnectionHandler());

        ModuleManager modules = client.getModuleManager();
        // Each module is registered as it is built: constructors look up the modules built before them.
        for (Supplier<Module2> build : List.<Supplier<Module2>>of(ModuleScreen::new, EntityCache::new, PlayerTracker::new,
                ArmorRegistry::new, AutoFarm::new, Fly::new, MurdererTracker::new, ExclusiveRenderModule::new,
                XRay::new, BlockSelector::new, ListSettings::new, TextListHud::new,
                AntiAfk::new, AutoArmor::new, AutoArmor2::new, AutoRespawn::new, AutoSprint::new,
                AutoSprint2::new, AutoSwitch::new, AutoWeapon::new, BlankModule::new, BlockPathESP::new,
                BowTrajectoryModule::new, BoxEsp::new, BridgeAssist::new, Chams::new, ConnectionModule::new,
                DamageTint::new, EntityEsp::new, FallBypass::new, FilterModule::new, HealthTag::new,
                HitboxModule::new, ItemListModule::new, ListenerRegistry2::new, ModeModule::new,
                ModuleFinder::new, ModuleLookup::new, ModuleSettings::new, NameSpoof::new, NameTags::new,
                Notifier::new, PassiveModule::new, PassiveModule2::new, PathRequester::new, PathTracer::new,
                () -> new PlaceholderModule("placeholder"), PlayerEsp::new, PlayerTagModule::new, PositionSetter::new,
                SettingsModuleBlock::new, SettingsModuleRegistration::new, StorageESP::new, TimeChanger::new,
                ToggleModule::new, TracerEsp::new, TracersModule::new, ZoomModule::new, RenderModule::new,
                TimedValueModule::new)) {
            modules.addModule(build.get());
        }
        modules.refresh();

        ModuleRegistry windows = new ModuleRegistry();
        client.setWindowManager(windows);
        ModuleRegistry.window = new BuddyListPanel();

        Platform.getInstance().registerHandlers();

        // The client's own tick: every 50 ms, apart from the game's.
        TaskManager tasks = new TaskManager();
        tasks.add(() -> new TurnProcessor(EventType.TICK).dispatch());
        tasks.start();
    }

    /** Makes the display in the host's canvas; load and finish run once it has a GL context. */
    public void start(Launcher launcher) throws Exception {
        new DisplayBootstrap(launcher, this).startDisplay();
    }

    /** The windows need the fonts; the internal modules (BLACK: no panel, no bind) run from now on. */
    @Override
    public void load() {
        try {
            client.getWindowManager().loadModules();
        } catch (Exception e) {
            // A layout constraint the engine refuses (LayoutException) stops the windows left to
            // build; the client runs with those it has.
            if (!(e instanceof LayoutException)) {
                throw e;
            }
            System.err.println("Client windows not all built: " + e.getMessage());
        }
        for (Object module : client.getModuleManager().getModules()) {
            ((Module2) module).setupComponents();
            if (((Module2) module).getCategory() == Category.BLACK) {
                ((Module2) module).setEnabled(true);
            }
        }
        AppState.instance.connect();
    }

    @Override
    public void finish() {
        Client.inGame = GameWrapper.isWorldLoaded();
        Client.ready = true;
    }

    /** The host closes: settings are saved and the client's threads end. */
    public void stop() {
        client.close();
        io.netty.channel.Channel link = client.getNetworkManager().getConnection();
        if (link != null) {
            link.close();
        }
    }
}
