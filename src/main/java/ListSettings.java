import java.awt.Color;

/**
 * The settings of the module list: how the entry list sorts, filters and draws its modules, how
 * the HUD list shows them, and the options the hull panel edits.
 */
public class ListSettings extends ModuleBase {
    public final ToggleOption3 SORT_NAME = new ToggleOption3("Name");
    public final ToggleOption3 SORT_VALUE = new ToggleOption3("Value");
    public final MultiChoiceSetting sortMode = MultiChoiceSetting.createChoice(this, "Sort", "", this.SORT_NAME, this.SORT_NAME, this.SORT_VALUE);
    public final BooleanSetting sortDirection = BooleanSetting.create(this, "Ascending", true);
    public final MultiChoiceSetting sortOptions = MultiChoiceSetting.createChoice(this, "Sort options", "", this.SORT_NAME, this.SORT_NAME, this.SORT_VALUE);
    public final BooleanSetting sortOrderFirst = BooleanSetting.create(this, "Enabled first", true);
    public final BooleanSetting sortOrderSecond = BooleanSetting.create(this, "Favourites first", false);
    public final BooleanSetting filterGroup = BooleanSetting.create(this, "Filter", false);
    public final ItemListSetting itemFilter = ItemListSetting.create(this, "Filtered modules", "Filtered modules", ItemListSetting.defaultColor);
    public final BooleanSetting groupSettings = BooleanSetting.create(this, "Groups", true);
    public final BooleanSetting childSetting = BooleanSetting.create(this, "Show settings", true);
    public final BooleanSetting childGroup = BooleanSetting.create(this, "Sub groups", true);
    public final BooleanSetting childOption = BooleanSetting.create(this, "Sub group settings", false);
    public final BooleanSetting showHeader = BooleanSetting.create(this, "Header", true);
    public final BooleanSetting hideDisabled = BooleanSetting.create(this, "Hide disabled", false);
    public final BooleanSetting showGuides = BooleanSetting.create(this, "Guides", true);

    public final ToggleOption3 accentMode = new ToggleOption3("Accent");
    public final ToggleOption3 customMode = new ToggleOption3("Custom");
    public final ToggleOption3 moduleMode = new ToggleOption3("Module");
    public final MultiChoiceSetting colorMode = MultiChoiceSetting.createChoice(this, "Colour", "", this.accentMode, this.accentMode, this.customMode, this.moduleMode);
    public final ColorSetting customColor = ColorSetting.fromColor(this, "Custom colour", Colors.ACCENT);
    public final BooleanSetting showHud = BooleanSetting.create(this, "Show list", true);
    public final BooleanSetting shadow = BooleanSetting.create(this, "Shadow", true);
    public final BooleanSetting showIcons = BooleanSetting.create(this, "Icons", true);
    public final BooleanSetting showTitle = BooleanSetting.create(this, "Title", false);
    public final StringOption title = StringOption.create(this, "Title text", "");
    public final BooleanSetting useTextColor = BooleanSetting.create(this, "Title colour", false);
    public final ColorSetting textColor = ColorSetting.fromColor(this, "Title colour value", Color.WHITE);
    public final SliderSetting2 scale = SliderSetting2.createSliderWithStep(this, "Scale", "Scale", "", 0.5D, 1.0D, 2.0D, 0.05D);
    public final BooleanSetting filterEnabled = BooleanSetting.create(this, "Hide listed", false);
    public final ItemListSetting filterList = ItemListSetting.create(this, "Hidden modules", "Hidden modules", ItemListSetting.defaultColor);
    public final BooleanSetting rainbow = BooleanSetting.create(this, "Rainbow", false);
    public final BooleanSetting animate = BooleanSetting.create(this, "Animate", true);

    public final MultiChoiceSetting toggleASetting = this.sortMode;
    public final MultiChoiceSetting toggleBSetting = this.colorMode;
    public final ColorSetting colorPanelASetting = this.customColor;
    public final ColorSetting colorPanelBSetting = this.textColor;
    public final BooleanSetting backdropBSetting = this.showTitle;
    public final BooleanSetting backdropCSetting = this.useTextColor;
    public final BooleanSetting backdropDSetting = this.filterEnabled;
    public final BooleanSetting backdropESetting = this.shadow;
    public final BooleanSetting backdropFSetting = this.showIcons;
    public final BooleanSetting backdropGSetting = this.rainbow;
    public final BooleanSetting backdropHSetting = this.animate;
    public final BooleanSetting backdropLastSetting = this.showHud;
    public final ItemListSetting statusRowSetting = this.filterList;
    public final SliderSetting2 sliderSetting = this.scale;
    public final StringOption messageBoxSetting = this.title;

    public ListSettings() {
        super(ListSettings.class.getSimpleName(), StatusType.DONE, "");
    }
}
