public class FriendsSection extends Clock {

	/**
	 * The list of friends
	 */
	private final FriendsPanel friendList;
	
	/**
	 * Panel shown at the top of the section
	 */
	private final UsernameChangePanel hostPanel = new UsernameChangePanel();
	
	/**
	 * Input for a friend's name
	 */
	private final Control addButton = new NameInputField(this, Strings.get(5522));
	
	public FriendsSection() {
		super(105, 150);
		this.setBackgroundColor(Colors.PANEL);
		this.getContent().setTitle(Strings.get(5523));
		this.addButton.setVisible(true);
		this.addChild(hostPanel);
		this.addChild(new ScaledBoxModule(1, 2));
		this.addChild(addButton);
		this.addChild(new ContentBox(3, this.friendList = new FriendsPanel()));
	}
	
	@Override
	public void init() {
		super.init();
	}
	
	/**
	 * @return The FriendList inside the section
	 */
	public FriendsPanel getList() {
		return friendList;
	}
	
	/**
	 * Adds or removes a friend by name
	 */
	private void addFriendByName(String name) {
		// Empty names are ignored.
		if (name.isEmpty()) return;
		for (FriendEntry entry : Client.instance.getUserData().getFriends().getEntries()) {
			//check if friend exists
			if (entry.getUser().getName().equals(name)) {
				//alert success message
				Log2.post(new Notification(Level.SUCCESS, Strings.get(5524) + name + Strings.get(5525)));
				Client.instance.getUserData().getFriends().remove(entry);
				return;
			}
		}
		//add friend if no friend with matching name
		FriendService.enumerateUsers(name);
	}

	/**
	 * Static entry point for the name input field to submit into this section.
	 */
	static void submitName(FriendsSection section, String name) {
		section.addFriendByName(name);
	}
	
}
