/**
 * When the buddy window changes, the click GUI's windows are laid out again around it.
 */
class ScreenListener2 implements Callback {

    final ModuleRegistry registry;

    ScreenListener2(ModuleRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void handle(ColorScheme scheme) {
        registry.layoutModules();
    }
}
