/**
 * A Runner whose every setValue also tells its HomeScreen to show or hide the floating panel
 * according to the new value.
 */
class HomeRunner extends Runner {

    final HomeScreen owner;

    HomeRunner(HomeScreen homeScreen, String name, String description, boolean defaultValue) {
        super(name, description, defaultValue);
        this.owner = homeScreen;
    }

    @Override
    public void setValue(Boolean value) {
        super.setValue(value);
        owner.showFloatingPanel(value);
    }
}
