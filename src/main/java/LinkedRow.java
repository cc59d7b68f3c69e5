/*
 * Shows a draggable, toggleable panel row tied to a module looked up by class, plus two small
 * colored side boxes and a tracker node built around the right box. updateLayout clamps the row
 * into the scaled window and clears the drag anchors when the row is not pressed. It then draws
 * the highlight when active and either shows the dotted frame and side boxes while dragging or
 * hides them and the tracker's switched-on toggles. Both updateLayout and draw end with
 * layoutChildren. Starting a drag in handleClick first clears the flag on every LinkedRow in the
 * module screen's list.
 */
import java.awt.Color;
import java.util.List;
import java.util.Set;

public abstract class LinkedRow extends BaseNode2 {
	/**
	 * Module found by class in either constructor; the settings list and toggle setting hang off
	 * it, so it must be set before toggleState is created.
	 */
	public Module2 model;
	/**
	 * -1 marks "unset"; updateLayout puts both back to -1 whenever the row is not pressed or
	 * KeyUtil reports key code 160 down.
	 */
	private double savedX = -1;
	private double savedY = -1;
	/**
	 * -1 means not captured yet; updateDragBounds records the mouse-minus-position offset once, on
	 * its first call while dragging, and updateLayout clears it again.
	 */
	private double dragOffsetX = -1;
	private double dragOffsetY = -1;
	private boolean dragging = false;
	private ColoredBox leftPanel;
	private ColoredBox rightPanel;
	/**
	 * Built around rightPanel; it is followed and refreshed only while dragging and visible, and
	 * hidden otherwise.
	 */
	private TargetTrackerNode childList;
	/**
	 * Per-module boolean setting defaulting to true; isActive and isIndicatorOn both read its
	 * value.
	 */
	private final BooleanSetting toggleState;
	public final int rowSize = 17;

	/**
	 * Alpha is scaled by ms/100 only when isSupported is false and the screen is not enabled; for
	 * example alpha 200 with ms 40 becomes 80, otherwise the alpha passes through unchanged to
	 * ColorUtil.withAlpha.
	 */
	public Color fadeColor(Color c, int ms) {
		int a = c.getAlpha();
		if(!isSupported() && !ModuleScreen.instance.enabled)
			a = (int) (a * (ms / 100f));

		return ColorUtil.withAlpha(c, a);
	}

	public boolean isSupported() {
		ModuleScreen.getModule(RegionSelectPanel.class);
		ModuleScreen.getModule(ShieldNode.class);
		return false;
	}

	/**
	 * Places two 13x13 boxes right of the row with a 2 px gap, the second 2 px below the first,
	 * then draws 1 px dots every 2 px around row and boxes, using getContentHeight so even a short
	 * row gets a frame at least 26 tall.
	 */
	public void drawFrame() {
		leftPanel.setVisible(true);
		leftPanel.setX(getX() + getWidth() + 2);
		leftPanel.setY(getY() - 0.25);
		leftPanel.setWidth(13);
		leftPanel.setHeight(13);

		rightPanel.setVisible(true);
		rightPanel.setX(getX() + getWidth() + 2);
		rightPanel.setY(getY() + leftPanel.getHeight() + 2);
		rightPanel.setWidth(13);
		rightPanel.setHeight(13);

		// Example: x 10, width 50 gives dots from 8 up to but not including 10+50+4+13 = 77.
		for (double i = getX() - 2; i < getX() + getWidth() + 4 + leftPanel.getWidth(); i += 2) {
			ShapeRenderer.drawHorizontalLine(i, getY() - 3.5, 1, 1, Colors.gridColor);
			ShapeRenderer.drawHorizontalLine(i, getY() + getContentHeight() + 3.5, 1, 1, Colors.gridColor);
		}
		for (double i2 = getY() - 2; i2 < getY() + getContentHeight() + 4; i2 += 2) {
			ShapeRenderer.drawVerticalLine(getX() - 2, i2, 1, 1, Colors.gridColor);
			ShapeRenderer.drawVerticalLine(getX() + getWidth() + 2 + leftPanel.getWidth() + 2, i2, 1, 1, Colors.gridColor);
		}
	}

	@Override
	public Bounds2 getBounds() {
		// Widened by 20 to take in the side boxes, and given the content height so a collapsed row
		// still has at least 26 of height.
		Bounds2 b = super.getBounds();
		b.setWidth(b.getWidth() + 20);
		b.setHeight(getContentHeight());
		return b;
	}

	public boolean isActive() {
		// A row with zero height counts as inactive even when the setting is on, so no highlight
		// is drawn for it.
		return toggleState.getValue() && getHeight() > 0;
	}

	@Override
	public void updateLayout() {
		// Lower clamps run before the upper ones, so if the window is too small for the row the
		// upper limit wins.
		if (getX() < 2) {
			setX(2);
		}
		if (getY() < 3) {
			setY(3);
		}

		// Upper limit is half the window size divided by the scale factor, minus the row size;
		// window 1920 at scale 2 with width 50 gives 1920/2/2 - 50 = 430.
		double maxX = Minecraft.getWindowWidth() / Client.game.getResolution().getScaleFactor() / 2.0 - getWidth();
		double maxY = Minecraft.getWindowHeight() / Client.game.getResolution().getScaleFactor() / 2.0 - getHeight();
		if (getX() > maxX) {
			setX(maxX);
		}
		if (getY() > maxY) {
			setY(maxY);
		}

		if (!this.pressed || KeyUtil.isKeyDown(160)) {
			this.savedX = -1;
			this.savedY = -1;
			this.dragOffsetX = -1;
			this.dragOffsetY = -1;
		}

		if (isActive()) {
			ShapeRenderer.drawRectDouble(getX(), getY(), getWidth(), getHeight(), getHighlightColor());
		}

		if (isDragging()) {
			drawFrame();

			if (isVisible()) {
				this.childList.follow();
				this.childList.refresh();
			}
		} else {
			leftPanel.setVisible(false);
			rightPanel.setVisible(false);

			if (this.childList.isVisible()) {
				this.childList.setVisible(false);
			}

			// Only ToggleWidget children that are on are hidden; others keep their visibility.
			for (Widget2 w : (List<Widget2>) this.childList.getChildren()) {
				if (!(w instanceof ToggleWidget)) {
					continue;
				}

				ToggleWidget t = (ToggleWidget) w;
				if (t.isOn()) {
					t.setVisible(false);
				}
			}
		}

		layoutChildren();
	}

	/**
	 * Static, shared by all rows; the static block makes it a two-element array at class load if
	 * it is still null.
	 */
	private static int[] sharedIndexBuffer = null;

	public static void setSharedIndexBuffer(int[] indices) {
		LinkedRow.sharedIndexBuffer = indices;
	}

	@Override
	public void draw() {
		if (isActive()) {
			ShapeRenderer.drawRectDouble(getX(), getY(), getWidth(), getHeight(), getHighlightColor());
		}

		// Clearing here means isDragging stays true only until the next draw call.
		if (isDragging()) {
			setDragging(false);
		}

		layoutChildren();
	}


	/**
	 * Lighter constructor: it binds the model, boxes, tracker and setting and leaves the row
	 * visible and unselectable, but unlike the other constructor it neither inserts the setting
	 * into the model, registers the tracker with the module screen, nor adds the boxes as
	 * children.
	 */
	public LinkedRow(Class type, boolean context) {
		this.leftPanel = new ColoredBox(Strings.get(1401), Colors.leftColor);
		this.rightPanel = new ColoredBox(Strings.get(1402), 0.7, Colors.leftColor);
		this.childList = new TargetTrackerNode(this.rightPanel);
		this.model = (Module2) Client.game.getModuleSystem().getModule(type);
		this.toggleState = BooleanSetting.create(model, Strings.get(1403), true);
		setSelectable(false);
		setVisible(true);
	}

	/**
	 * Uses 40, so in the fade case alpha drops to 40 percent, matching the 0.4 of getAlphaFactor.
	 */
	public Color dimColor(Color c) {
		return this.fadeColor(c, 40);
	}

	/**
	 * Runs only while dragging: each other visible LinkedRow's bounds, padded by 2 on every side,
	 * then a 20-wide full-height strip at half the window width, are passed to addHitRegion.
	 */
	private void updateDragBounds() {
		if (!this.dragging) {
			return;
		}

		if (this.dragOffsetX == -1 || this.dragOffsetY == -1) {
			this.dragOffsetX = Mouse.getPosition().x - getX();
			this.dragOffsetY = Mouse.getPosition().y - getY();
		}

		for (BaseNode2 screen : (List<BaseNode2>) ModuleScreen.getModules()) {
			if (!(screen instanceof LinkedRow) || !screen.isVisible() || screen.equals(this)) {
				continue;
			}

			Bounds2 b = screen.getBounds();
			this.addHitRegion(new Bounds2(b.getX() - 2, b.getY() - 2, b.getWidth() + 4, b.getHeight() + 4));
		}

		Dimension d = Minecraft.getDimensions();
		addHitRegion(new Bounds2(d.getWidth() / 2.0, 0, 20, d.getHeight()));
	}

	public Color getDefaultColor() {
		return dimColor(Color.WHITE);
	}

	/**
	 * Never below 26, so frame and bounds keep a minimum height even when getHeight is 0.
	 */
	public double getContentHeight() {
		return Math.max(26, this.getHeight());
	}

	@Override
	public BaseNode2 getChildContainer() {
		return this.getChildNode();
	}

	public boolean isDragging() {
		return dragging;
	}

	/**
	 * A first left click while not dragging starts a drag and returns; a later left click records
	 * the press point, sets pressed only if it lies left of the 13 px side-box strip, and turns
	 * off dragging by the base class.
	 */
	@Override
	public void handleClick(ItemSlot2 clickable) {
		if (!isSupported()) {
			return;
		}

		if (!this.dragging && clickable.getStack().equals(MouseButton.LEFT_CLICK)) {
			resetAllDragging();
			this.dragging = true;
			return;
		} 

		if (clickable.getStack().equals(MouseButton.LEFT_CLICK)) {
			this.pressPosition = Mouse.getPosition();
			if (pressPosition.x < getX() + getWidth() - 13) {
				this.pressed = true;
			}
			this.setDraggable(false);
		}
	}

	public void resetAllDragging() {
		for (BaseNode2 screen : (List<BaseNode2>) ModuleScreen.getModules()) {
			if (!(screen instanceof LinkedRow)) {
				continue;
			}

			((LinkedRow) screen).setDragging(false);
		}
	}

	static {
		if (LinkedRow.getSharedIndexBuffer() == null) {
			LinkedRow.setSharedIndexBuffer(new int[2]);
		}
	}

	@Override
	public double getPreferredWidth() {
		return 50;
	}

	public Color getHighlightColor() {
		// Accent color at alpha floor(255*0.4) = 102, then passed through dimColor.
		return dimColor(new Color(Colors.accentColor.getRed(), Colors.accentColor.getGreen(), Colors.accentColor.getBlue(),
				(int) Math.floor(255.0 * 0.4)));
	}

	public void setState(boolean state) {
		this.toggleState.setValue(state);
	}

	public Module2 getModel() {
		return model;
	}

	/**
	 * Main constructor: puts the row at (30,10), draggable and hidden, inserts the toggle setting
	 * at index 0 of the module's settings, tints both boxes at alpha floor(255*0.3) = 76,
	 * registers the tracker in the module screen's list and adds both boxes as children.
	 */
	public LinkedRow(Class type) {
		this.leftPanel = new ColoredBox(Strings.get(1397), Colors.leftColor);
		this.rightPanel = new ColoredBox(Strings.get(1398), 0.7, Colors.leftColor);
		this.model = (Module2) Client.game.getModuleSystem().getModule(type);
		setColor(Colors.accentColor);
		setX(30);
		setY(10);
		setDraggable(true);
		setVisible(false);
		setColor(Colors.baseColor);
		getTooltip().setShowTooltip(false);
		getTooltip().setText(Strings.get(1399));
		int alpha = (int) Math.floor(255 * 0.3);
		this.toggleState = BooleanSetting.create(model, Strings.get(1400), true);
		this.model.getSettings().add(0, this.toggleState);
		this.leftPanel.setColor(new Color(Colors.leftColor.getRed(), Colors.leftColor.getGreen(), Colors.leftColor.getBlue(), alpha));
		this.rightPanel.setColor(new Color(Colors.accentColor.getRed(), Colors.accentColor.getGreen(), Colors.accentColor.getBlue(), alpha));
		this.leftPanel.addListener(new LeftPanelListener(this));
		this.rightPanel.addListener(new RebuildLayoutAction(this));
		// rightPanel must exist before this, since the tracker is built around it.
		childList = new TargetTrackerNode(this.rightPanel);
		ModuleScreen.getModules().add(childList);
		this.addChild(leftPanel, rightPanel);
	}

	public float getAlphaFactor() {
		return !isSupported() && !ModuleScreen.instance.enabled ? 0.4F : 1.0F;
	}

	private void addHitRegion(Bounds2 bounds) {
		SnapResult[] r = this.findSnapTargets(bounds);
		SnapResult x = r[0];
		SnapResult y = r[1];
	}

	static TargetTrackerNode childListOf(LinkedRow box) {
		return box.childList;
	}

	@Override
	public double getPreferredHeight() {
		return 30;
	}

	// The flag is ignored; the setting is always marked as modified.
	public void setIndicatorOn(boolean indicatorOn) {
		this.toggleState.setModified(true);
	}

	static boolean assignDragging(LinkedRow box, boolean dragging) {
		return box.dragging = dragging;
	}

	/**
	 * For each pair of edges within 2 px of each other (one from the given bounds, one from this
	 * row), builds a SnapResult spanning the gap between the two boxes and keeps the one with the
	 * smallest distance under 60. Horizontal edges give the vertical result, vertical edges the
	 * horizontal one. Either result stays null if no pair fits.
	 */
	private SnapResult[] findSnapTargets(Bounds2 bounds) {
		SnapResult best = null;
		SnapResult bestY = null;
		double ex = 2.0;
		double maxH = 60;
		double maxV = 60;

		for (SnapEdge a : (Set<SnapEdge>) SnapEdge.getHorizontalEdges()) {
			for (SnapEdge b : (Set<SnapEdge>) SnapEdge.getHorizontalEdges()) {
				if (Math.abs(a.getPosition(bounds) - b.getPosition(this.getBounds())) <= ex) {
					double h1;
					double h2;

					// If the other box's top is lower than this row's top, the gap runs from this
					// bottom to its top; for example this top 50, bottom 80 and other top 100 give
					// 80 to 100.
					if (SnapEdge.TOP.getPosition(bounds) - SnapEdge.TOP.getPosition(this.getBounds()) > 0) {
						h1 = SnapEdge.BOTTOM.getPosition(this.getBounds());
						h2 = SnapEdge.TOP.getPosition(bounds);
					} else {
						h1 = SnapEdge.BOTTOM.getPosition(bounds);
						h2 = SnapEdge.TOP.getPosition(this.getBounds());
					}
					double m = a.getPosition(bounds);
					SnapResult r = new SnapResult(a.getPosition(bounds), h1, b.getPosition(this.getBounds()), h2, a, b, m);
					if (r.getVerticalDistance() < maxV && (bestY == null || r.getVerticalDistance() < bestY.getVerticalDistance())) {
						bestY = r;
					}
				}
			}
		}

		for (SnapEdge a : (Set<SnapEdge>) SnapEdge.getVerticalEdges()) {
			for (SnapEdge b : (Set<SnapEdge>) SnapEdge.getVerticalEdges()) {
				if (Math.abs(a.getPosition(bounds) - b.getPosition(this.getBounds())) <= ex) {
					double h1;
					double h2;

					if (SnapEdge.LEFT.getPosition(bounds) - SnapEdge.LEFT.getPosition(this.getBounds()) > 0) {
						h1 = SnapEdge.RIGHT.getPosition(this.getBounds());
						h2 = SnapEdge.LEFT.getPosition(bounds);
					} else {
						h1 = SnapEdge.RIGHT.getPosition(bounds);
						h2 = SnapEdge.LEFT.getPosition(this.getBounds());
					}
					double m = a.getPosition(bounds);
					SnapResult r = new SnapResult(h1, a.getPosition(bounds), h2, b.getPosition(this.getBounds()), a, b, m);
					if (r.getHorizontalDistance() < maxH && (best == null || r.getHorizontalDistance() < best.getHorizontalDistance())) {
						best = r;
					}
				}
			}
		}

		// Index 0 holds the vertical-distance result, index 1 the horizontal one.
		SnapResult[] result = new SnapResult[] {bestY, best};
		return result;
	}

	public TargetTrackerNode getChildNode() {
		return childList;
	}

	public static int[] getSharedIndexBuffer() {
		return sharedIndexBuffer;
	}

	@Override
	public void onEvent(ItemSlot2 event) {
		// Base handling runs before the click logic.
		super.onEvent(event);
		this.handleClick(event);
	}

	public void setDragging(boolean dragging) {
		this.dragging = dragging;
	}

	@Override
	public boolean canFocus() {
		return false;
	}

	/**
	 * Reads the toggle value, not the modified flag that setIndicatorOn sets.
	 */
	public boolean isIndicatorOn() {
		return toggleState.getValue();
	}
}
