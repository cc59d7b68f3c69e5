/**
 * A window titled from a string resource that stacks a PairInputPanel header above a FriendsPanel,
 * which getList exposes.
 */
public class FriendsWindow extends Clock {

	private final PairInputPanel header = new PairInputPanel();
	private final FriendsPanel list = new FriendsPanel();
	
	public FriendsWindow() {
		super(104, 135);
		this.getContent().setTitle(Strings.get(6699));
		this.addChildren(header, list);
	}
	
	@Override
	public void init() {
		super.init();
	}
	
	/**
	 * @return The friend panel
	 */
	public FriendsPanel getList() {
		return list;
	}
	
}
