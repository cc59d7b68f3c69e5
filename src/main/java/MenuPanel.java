/*
 * Builds a pinned drop-down panel that lists the client's menu setting, each ModuleScreen setting
 * that has a widget, four action buttons and a ServerPanel for that same module, passing 16 by 16
 * as the toggle size. All the work happens in the constructor, so the module manager and client
 * settings must already exist when it runs. Children appear in the order they are added.
 */
import java.awt.Color;
import java.util.Iterator;

public class MenuPanel extends ToggleButton2 {

    public MenuPanel() {
        super(Strings.get(604), 16, 16);
        this.setEnabled(true);
        ModuleScreen lm = (ModuleScreen) Client.instance.getModuleManager().getModule(ModuleScreen.class);
        Constraints lto = new Constraints(0.0D, 1.0D, 5000, 1, new Insets(0, 2, 2, 2));
        this.getItemPanel().setConstraints(lto);
        this.getItemPanel().addChild(Client.instance.getClientSettings().menuSetting.getWidget());
        // Settings with no widget are skipped instead of being added as null children.
        Iterator iterator = lm.getSettings().iterator();

        while (iterator.hasNext()) {
            Setting s = (Setting) iterator.next();
            if (s.getWidget() != null) {
                this.getItemPanel().addChild(s.getWidget());
            }
        }

        Button lb = this.createMenuButton(Strings.get(605));
        lb.setTooltip(Strings.get(606));
        lb.setHandler(new MenuActionListener(this));
        Button lb1 = this.createMenuButton(Strings.get(607));
        lb1.setTooltip(Strings.get(608));
        lb1.setHandler(new MenuOptionListener(this));
        Button lb2 = this.createMenuButton(Strings.get(609));
        lb2.setTooltip(Strings.get(610));
        lb2.setHandler(new GridArranger(this, lm));
        Button lb3 = this.createMenuButton(Strings.get(611));
        lb3.setTooltip(Strings.get(612));
        lb3.setHandler(new ScreenOptionListener(this, lm));
        ModuleScreen lm1 = (ModuleScreen) Client.instance.getModuleManager().getModule(ModuleScreen.class);
        ServerPanel lbu = new ServerPanel(lm1);
        lbu.setTitle(Strings.get(613));
        lbu.getLabel().setValue(0.5D);
        lbu.setHeight(10.0D);
        lbu.setWidth(96.0D);
        // The server panel starts with no list entries, and its label handler is given both this
        // panel and the server panel.
        lbu.getListBox().clearEntries();
        lbu.getLabel().setHandler(new ServerPanelListener(this, lbu));
        this.getItemPanel().addChild(lb);
        this.getItemPanel().addChild(lb1);
        this.getItemPanel().addChild(lb2);
        this.getItemPanel().addChild(lb3);
        this.getItemPanel().addChild(lbu);
        this.setPinned(true);
        this.getItemPanel().setColor((new Color(45, 45, 45, 255)));
    }

    /**
     * Every action button shares this look: 80 by 10, a left-aligned label and a faint grey
     * outline with alpha 32.
     */
    private Button createMenuButton(String s) {
        int width = 80;
        Button lb = new Button(s, true);
        lb.getLabel().setType(Align.LEFT);
        lb.setValue(0.5D);
        lb.setBackgroundColor(highlightColor);
        lb.getLabel().setValue(0.75D);
        ((Constraints) lb.getConstraints()).getInsets().anchor = 2;
        lb.setHeight(10.0D);
        lb.setWidth(width);
        lb.setOutlineColor((new Color(128, 128, 128, 32)));
        return lb;
    }
}
