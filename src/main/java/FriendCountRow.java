/**
 * A row that displays a label with a count badge
 */
public class FriendCountRow extends Clock {

	/**
	 * Drawn at the left, with the count pill placed after it.
	 */
	String label = Strings.get(5308);
	
	private LabelWidget toggle = new LabelWidget(Strings.get(5309), 0.8, false, 20, 12);
	
	/**
	 * Badge view, kept hidden
	 */
	private ShadedBox badge = new ShadedBox("", 0.8, Colors.PILL, Colors.PILL_TEXT, 8.5, 8.5);
	
	/**
	 * Never changed here, so getHeight returns 0.
	 */
	double height = 0;
	
	Clock row = new Clock(80, 12), pill = new Clock(26, 12);
	
	int count = 0;
	
	public FriendCountRow() {
		super(100, 12);
		this.setBackgroundVisible(false);
		row.setBackgroundVisible(false);
		pill.setBackgroundVisible(false);
		pill.getContent().setAutoSize(true);
		// Clicking the toggle clears all group data.
		toggle.addAction(() -> Client.instance.getUserData().getGroups().clearAll());
		pill.addChildren(toggle);
		this.addChildren(row, pill);
	}
	
	@Override
	public void init() {
		super.init();
	}

	@Override
	public void update() {}

	@Override
	public double getWidth() {
		return 100;
	}

	/**
	 * @return {@link FriendCountRow#toggle}
	 */
	public LabelWidget getToggle() {
		return toggle;
	}
	
	@Override
	public void tick() {
		count = Client.instance.getUserData().getGroups().getInvites().size();
		// The row shows only when there is more than one invite.
		setVisible(count > 1);
	}

	@Override
	public void paint() {
		//hide the badge
		badge.setVisible(false);
		FontRenderer font = this.getFont(0.7);
		int plusWidth = 7;
		// Counts above 99 widen the pill from 7 to 10 units to fit three digits.
		if (count > 99) plusWidth = 10;
		font.drawString(label, this.getX(), this.getY() + (this.getComputedHeight() - font.getStringHeight(label)) / 2, Colors.TEXT);
		
		// The pill starts 3 units after the label and 2 units below the top.
		Bounds2 bounds = new Bounds2(this.getX() + font.getStringWidth(label) + 3, this.getY() + 2, plusWidth, 7);
		ShapeRenderer.drawShadowedRoundRect(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), Colors.PILL, false, 1, 1);
		String string = String.valueOf(count);
		// The count text is centred horizontally within the pill bounds.
		font.drawString(string, bounds.getX() + bounds.getWidth() / 2 - font.getStringWidth(string) / 2, this.getY() + 2.5, Colors.TEXT_LIGHT);
	}

	@Override
	public void layout() {}
	
	@Override
	public double getHeight() {
		return height;
	}

	@Override
	public void onEvent(ItemSlot2 event) {}
	
}
