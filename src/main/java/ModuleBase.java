/**
 * A module behind a HUD widget. DONE entries name the widget class that draws them; FAILED
 * entries have none.
 */
public class ModuleBase extends Module2 {
    private final StatusType status;
    private final Class widgetType;
    private String subtitle;
    private String extraInfo;
    private String hudCategory;

    public ModuleBase(String name, StatusType status, String description, Class widgetType) {
        super(name, 0, Category.WHITE, description);
        this.status = status;
        this.widgetType = widgetType;
    }

    public ModuleBase(String name, StatusType status, String description) {
        this(name, status, description, null);
    }

    public boolean isAvailable() {
        return this.status == StatusType.DONE;
    }

    public boolean isVisible() {
        return this.isEnabled();
    }

    public Class getSpecialTarget() {
        return this.widgetType;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTargetIcon() {
        return this.subtitle;
    }

    /** The short text shown as the module's icon and after its name in lists. */
    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
        this.setSuffix(" " + extraInfo);
    }

    public String getTargetClass() {
        return this.extraInfo;
    }

    public void setCategory(String category) {
        this.hudCategory = category;
    }
}
