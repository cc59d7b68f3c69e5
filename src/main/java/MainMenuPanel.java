/*
 * Menu panel built on CollapsiblePanel2. The constructor loads four icon backdrops, a hue-strip
 * colour adjuster and a spacer from the client resources, and nests the adjuster inside the first
 * backdrop and the secondary backdrop inside the primary one. It then passes all six to
 * addChildren and fills the rows with buildButtons.
 */
import java.util.Set;

public class MainMenuPanel extends CollapsiblePanel2 {
    private Backdrop secondaryButton;
    private Backdrop primaryButton;
    private ColorBox spacer = new ColorBox(Colors.HIGHLIGHT);
    private Backdrop firstButton;
    private ColorAdjustPanel tooltip = new ColorAdjustPanel(Client.instance.getResources().hueStrip);
    private Backdrop thirdButton;

    @Override
    public String getTitle() {
        return Strings.lookup(1420);
    }

    public MainMenuPanel() {
        super(Strings.lookup(1416), Strings.lookup(1417));
        this.firstButton = new Backdrop(Client.instance.getResources().firstIcon);
        this.thirdButton = new Backdrop(Client.instance.getResources().thirdIcon);
        this.primaryButton = new Backdrop(Client.instance.getResources().primaryIcon);
        this.secondaryButton = new Backdrop(Client.instance.getResources().secondaryIcon);
        this.firstButton.attach(this.tooltip);
        this.primaryButton.attach(this.secondaryButton);
        this.addChildren(this.firstButton, this.tooltip, this.thirdButton, this.primaryButton, this.secondaryButton, this.spacer);
        this.buildButtons();
    }

    static void initStatics() {
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {
    }

    /**
     * Clears every row, adds a command button with a tooltip at the top, then adds one toggle per
     * resource entry in the set's iteration order. Because it clears first, calling it again
     * rebuilds the list from scratch.
     */
    public void buildButtons() {
        this.clearChildren();
        RunCommandButton runCommandButton = new RunCommandButton(Strings.lookup(1418));
        runCommandButton.setTooltip(Strings.lookup(1419));
        this.addChild(runCommandButton);
        for (AbstractEntry abstractEntry : (Set<AbstractEntry>)Client.instance.getResources().getEntries()) {
            this.addChild(new ToggleComponent(abstractEntry).addAction(new EntryToggleAction(this, abstractEntry)));
        }
        this.revalidate();
    }
}
