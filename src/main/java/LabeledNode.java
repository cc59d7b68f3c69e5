/**
 * A backdrop row 20 units high that draws a side label at labelWidth before its own text. It can
 * be bound to a module class so that its state follows that module. setTargetClass stores the
 * class and installs a click action for it. syncState then calls activate whenever the module's
 * enabled flag differs from isActive3 and isIntermediate is false, and then runs the inherited
 * sync.
 */
public class LabeledNode extends Backdrop
{
    private int labelWidth;
    private String labelText;
    private Class targetClass;
    
    @Override
    protected void syncState() {
        if (this.targetClass != null && ModuleScreen.getModule(this.targetClass).isEnabled() != this.isActive3() && !this.isIntermediate()) {
            this.activate();
        }
        super.syncState();
    }
    
    @Override
    protected void drawLines() {
        final FontRenderer2 fontRenderer = getFont(this.fontSize);
        final double double1 = fontRenderer.getStringHeight(this.text);
        final double n = this.getY() + this.getContentHeight() / 2.0 - double1 / 2.0;
        ShapeRenderer.drawString(this.labelText, this.getX() + 5.0 + 4.0, this.getY() + this.getContentHeight() / 2.0, this.labelWidth, this.labelWidth, this.textColor);
        // The main text starts labelWidth + 10 units from the left edge. The two constructors that
        // never set labelWidth leave it at 0, which puts the text 10 units in.
        fontRenderer.drawString(this.text, this.getX() + this.labelWidth + 10.0, n, this.textColor);
    }
    
    public LabeledNode(final String s, final String s2, final double n, final int labelWidth) {
        super(s, n);
        this.labelText = s2;
        this.labelWidth = labelWidth;
        this.setHighlighted(true);
    }
    
    public LabeledNode(final String s, final String labelText) {
        super(s);
        this.labelText = labelText;
        this.setHighlighted(true);
    }
    
    public LabeledNode(final BooleanSetting booleanSetting, final String labelText) {
        super(booleanSetting);
        this.labelText = labelText;
        this.setHighlighted(true);
    }
    
    @Override
    public double getPreferredHeight() {
        return 20.0;
    }
    
    public void setTargetClass(final Class targetClass) {
        this.targetClass = targetClass;
        this.setOnClick(new ModuleToggleAction(this, targetClass));
    }
}
