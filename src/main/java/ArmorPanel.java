import java.util.ArrayList;
import java.util.List;

/**
 * The GUI panel of the armour module: a switch for each of its on/off settings and an editor for
 * each colour, under a tinted header.
 */
public class ArmorPanel extends BaseToggleNode {

    public ArmorPanel() {
        setHeader(new SecretPanel(this, "Armour", "armor"));
        addChild(new TintedOverlay(this, Colors.ACCENT));
        ArmorRegistry armor = Client.instance.getModuleManager().getModule(ArmorRegistry.class);
        if (armor == null) {
            return;
        }
        List<Widget2> entries = new ArrayList<>();
        for (Object setting : armor.getSettings()) {
            if (setting instanceof BooleanSetting) {
                entries.add(new Backdrop((BooleanSetting) setting));
            } else if (setting instanceof ColorSetting) {
                entries.add(new ColorAdjustPanel((ColorSetting) setting));
            }
        }
        addEntries(entries.toArray(new Widget2[0]));
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public String getTitle() {
        return "Armour";
    }
}
