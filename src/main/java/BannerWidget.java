/**
 * Fixed 308 by 30 row bound to `SettingsModuleRegistration`. It draws nothing itself and holds one
 * `CompassModule` child built with this row as owner.
 */
public class BannerWidget extends LinkedRow {
    @Override
    public void drawContent() {
    }

    static void clinitProxy() {
    }

    @Override
    public double getWidth() {
        return 308.0D;
    }

    public BannerWidget() {
        super(SettingsModuleRegistration.class);
        this.addChild(new CompassModule(this));
    }

    @Override
    public double getHeight() {
        return 30.0D;
    }

    @Override
    public String getLabel() {
        return Strings.lookup(1339);
    }
}
