/*
 * Renders a switch-style control: a word-wrapped label on the left and, on the right, either a
 * pill with a sliding knob or a text state label. The slider Animation holds the switch position,
 * and isToggled reads its direction. activate and setActive write the bound BooleanSetting and
 * move the slider and the active color tween together. tick calls syncState, which calls activate
 * when the model value differs from the slider direction while the slider is at rest, so changes
 * made to the model elsewhere reach the widget. update starts the inactive color tween once.
 */
import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

/**
 * A toggle switch with a word-wrapped label
 */
public class Backdrop extends Button3 implements ValueHolder {
	
	/**
	 * Optional bound setting; each use checks for null, so a switch built from text alone works
	 * without one.
	 */
	private BooleanSetting model;
	
	/**
	 * Knob offset from 0 to boxWidth - gap, fixed at construction (6 - 1 = 5); its direction is
	 * the toggled state.
	 */
	private Animation slider;
	
	private ColorTween inactiveBar = new ColorTween(0.15, Colors.INACTIVE, Colors.ACTIVE);
	
	private PlayerColorTween activeBar = new PlayerColorTween(0.15, Colors.ACTIVE);
	
	private boolean started; //true if color tweens already established

	protected String text;
	
	protected Color textColor = Colors.TEXT;
	
	protected Color activeTextColor = Colors.TEXT_ACTIVE;
	
	private Color accentColor = Colors.ACCENT;
	
	private boolean highlighted = false;
	
	protected double fontSize;
	
	private float boxWidth = 6, boxHeight = 6;
	
	private float barWidth = 4, gap = 1.0f;
	
    /**
     * When true, paint draws a text state instead of the pill, and isActive reports this flag.
     */
    private boolean labelVisible;
	
	@Override
	public double getWidth() {
		return 110;
	}
	
	/**
	 * Attaches ConditionalTask, whereas the three-argument constructor attaches TickTask; the
	 * setting-only constructor reaches this one through the one-argument form.
	 */
	public Backdrop(String text, double fontSize) {
		this.text = text;
		this.fontSize = fontSize;
		slider = new Animation(0.15, 0, boxWidth - gap);
		this.addAction(new ConditionalTask(this));
	}
	
	public Backdrop(String text) {
		this(text, 0.9);
	}
	
	/**
	 * this(...) must come first, so the model is assigned and bound only after the text
	 * constructor has finished.
	 */
	public Backdrop(BooleanSetting model) {
		this(model.getName());
		this.model = model;
		bindModel(model);
	}
	
	/**
	 * Creates a Backdrop from a model, and links the two
	 */
	public Backdrop(String text, double fontSize, BooleanSetting model) {
		slider = new Animation(0.15, 0, boxWidth - gap);
		this.text = text;
		this.fontSize = fontSize;
		this.model = model;
		bindModel(model);
		this.addAction(new TickTask(this));
	}
	
	public boolean isToggled() {
		return slider.isForward();
	}
	
	/**
	 * Reverses the slider and the active tween, while activate starts them; the model value is set
	 * here without a commit call.
	 */
	public void setActive(boolean active) {
		if (model != null) {
			model.setValue(active);
			//refresh the scroll pane when the setting has children
			if (model.getChildren().size() > 0 && getScrollPane() != null)
				getScrollPane().refresh();
		}
		activeBar.reverse();
		slider.reverse();
	}
	
	@Override
	public void update() {
		// A setting hidden by config leaves the inactive tween unstarted.
		if (model != null && model.isHiddenByConfig()) return;
		if (!started) 
			inactiveBar.start();
		started = true;
	}
	
	@Override
	public void paint() {
		updateLayout();
		boxWidth = 5;
		// Places the pill 10 units inside the right edge and centres it vertically; for a computed
		// width of 110 and boxWidth 5, x sits 95 units from the left.
		double x = getX() + getComputedWidth() - boxWidth - 10, y = getY() + getComputedHeight() / 2 - boxHeight / 2;
		if (getWidth() != getComputedWidth()) {
		}
		// The active tween's color is used as soon as its progress is above zero.
		Color loopCol = activeBar.getProgress() > 0 ? activeBar.interpolate() : inactiveBar.interpolate();
		if (started && highlighted && activeBar.getProgress() > 0)
			loopCol = ColorUtil.brighten(loopCol, 30);
		drawLines();
		if (model != null && model.isHiddenByConfig()) {
			ImageRenderer.drawImage(loopCol, (float) x - 10, (float) y, Strings.get(4622), boxWidth, boxHeight, false);
		}
		//draw box
		double size = 0.8 / Client.instance.getWindow().getScale();
		if (this.labelVisible) {
			// The state text follows the slider direction.
			String text = isToggled() ? Strings.get(4623) : Strings.get(4624);
			FontRenderer font = this.getScaledFont(fontSize);
			// Right-aligned 4 units from the right edge and vertically centred.
			font.drawString(text, this.getX() + this.getComputedWidth() - 4 - font.getStringWidth(text), this.getY() + this.getComputedHeight() / 2 - font.getStringHeight(text) / 2, 
					isToggled() ? ModuleScreen.instance.getRainbowColor() : Colors.TEXT);
		} else {
			// Two circles joined by a rounded rect form the pill outline.
			ShapeRenderer.drawCircle((float) x, (float) y, boxHeight, 0.8, loopCol);
			ShapeRenderer.drawCircle((float) x + boxWidth, (float) y, boxHeight, 0.8f, loopCol);
			ShapeRenderer.drawShadowedRoundRect(x + 2.5, y + 0.2, 6, boxHeight - 0.1, loopCol, false, 0.8f, 0.8f);
			//draw bar
			ShapeRenderer.drawCircle((float) x + gap + (float) slider.getPosition().doubleValue(), (float) y + gap, barWidth, size, Colors.PANEL);
			//show that a module panel is open
			if (getParent() != null && getParent() instanceof Clock && ((Clock) getParent()).getChildren().size() > 0) {
				// The marker below the switch needs an open parent Clock, a scroll pane and at
				// least one child, whose accent color it uses.
				if (((Clock) getParent()).isOpen() && getScrollPane() != null && getChildren().size() > 0)
					ImageRenderer.drawImage(getChildren().get(0).getAccentColor(), (float) (getX() + getComputedWidth() / 8), 
							(float) (getY() + getComputedHeight() - 2), Strings.get(4625), 7, 3, false);
			}
		}
	}
	
	/**
	 * Draws the word-wrapped text
	 */
	protected void drawLines() {
		FontRenderer font = getFont(fontSize);
		List<String> lines = wrapLines();
		//draw text
		double gap = font.getStringHeight(text) * lines.size(), y = getY() + getComputedHeight() / 2 - gap / 2;
		for (String element : lines) {
			font.drawString(element, getX() + 5, y, model != null && model.isHiddenByConfig() ? activeTextColor : textColor);
			y += gap / lines.size();
		}
	}
	
	private List<String> wrapLines() {
		FontRenderer font = getFont(fontSize);
		// The label is translated before splitting, so wrapping measures the displayed text.
		String[] words = Client.instance.getResources().getTranslations().translate(getText()).split(Strings.get(4626));
        // 20 units of the computed width are kept free of text; width tracks the current line.
        double width = 0, spaceWidth = getComputedWidth() - 20;
        List<String> lines = new ArrayList<>();
        String lineText = "";
        for (String word : words) {
        	double newWidth = width + font.getStringWidth(word + Strings.get(4627));
        	// If the very first word overflows, an empty line is added before it.
        	if (newWidth > spaceWidth) {
        		//break lines
        		width = 0;
        		lines.add(lineText);
        		lineText = word + Strings.get(4628);
        	} else {
                width = newWidth;
                lineText += word + Strings.get(4629);
        	}
        }
        // The last line is always added, so the list is never empty, even for empty text.
        lines.add(lineText);
        return lines;
	}
	
	public String getText() {
		return this.text;
	}

	@Override
	public void layout() {}

	public Animation getSlider() {
		return slider;
	}

	@Override
	public boolean isActive() {
		return this.labelVisible;
	}

	@Override
	public void tick() {
		// While attached, restarts the inactive tween and clears started, so the next update
		// starts it again.
		if (started && !this.isDetached()) {
			inactiveBar.start();
			started = false;
		}
		syncState();
	}
	
	protected void syncState() {
		// The isIntermediate check keeps a running animation from being triggered a second time.
		if (model != null && !model.getValue7().equals(isToggled()) && !isIntermediate())
			activate();
	}
	
	@Override
	public Object getValue(boolean returnDefault) {
		return this.withLabelVisible(returnDefault);
	}

	public Backdrop withLabelVisible(boolean value) {
		this.labelVisible = value;
		return this;
	}

	public boolean isIntermediate() {
		// At rest means the knob sits exactly at the minimum or the maximum.
		return !(slider.getPosition().equals(slider.getMax()) || slider.getPosition().equals(slider.getMin()));
	}

	public void activate() {
		if (model != null && model.isHiddenByConfig()) return;
		if (model != null) {
			// The model is flipped and committed only while it still matches the switch direction;
			// when syncState calls this, the model already differs, so only the animation runs.
			if (model.getValue7().equals(isToggled())) {
				model.setValue(!model.getValue7());
				model.commit();
			}
			//refresh the scroll pane when the setting has children
			if (model.getChildren().size() > 0 && getScrollPane() != null)
				getScrollPane().refresh();
		}
		activeBar.start();
		slider.start();
	}

	public void setHighlighted(boolean value) {
		this.highlighted = value;
	}

	@Override
	public double getHeight() {
		// 15 units plus one line height for each extra wrapped line; two lines of height 9 give
		// 24.
		return 15 + (wrapLines().size() - 1) * getFont(fontSize).getStringHeight(getText());
	}

	public BooleanSetting getModel() {
		return model;
	}

}
