/**
 * Shows an AbstractEntry as a 99-wide clickable ToggleButton6 labelled with its username.
 * SourceWrapper2 entries also get an icon and colour. A left-button press flips the entry's
 * enabled flag after the superclass handles the press, and a ModuleToggleAction is also attached.
 * Each render rebuilds the shown text from the entry's state.
 */
public class ToggleModuleElement extends ToggleButton6 {

    private AbstractEntry module;

    public ToggleModuleElement(AbstractEntry module) {
        super(Colors.background, module.getUsername());
        this.module = module;
        if (module instanceof SourceWrapper2) {
            setIconText(Strings.decode(5648));
            setColor(Colors.iconColor);
        }
        setPadding(0.0F);
        setWidth(99);
        setClickable(true);
        addAction(new ModuleToggleAction(this, module));
        setTooltip(Strings.decode(5649));
        getNameLabel().setTooltip(Strings.decode(5650));
    }

    @Override
    public String getName() {
        return super.getName();
    }

    @Override
    public void onMouseDown(ClickEvent locality) {
        super.onMouseDown(locality);
        // Only the left button toggles, on press, and only after super.onMouseDown has run.
        if (locality.getStack().equals(MouseButton.LEFT_CLICK)) {
            module.setEnabled(!module.isEnabled());
        }
    }

    static void clinitProxy() {
    }

    @Override
    public void render() {
        super.render();
        String preview = module.getUsername();
        // Unselected, the status is shown only when the account name differs from the username;
        // selected friend entries show the friend's UUID.
        if (!isSelected()) {
            if (!module.getAccountName().equals(module.getUsername())) {
                preview = Strings.decode(5651) + module.getStatus();
            }
        } else {
            if (module instanceof SourceWrapper2) {
                SourceWrapper2 smp = (SourceWrapper2) module;
                preview = Strings.decode(5652) + smp.getSession().getUuid();
            }
        }
        // The text is set on every render, so changes to the entry's status or session show up on
        // the next frame.
        setText(preview);
    }
}
