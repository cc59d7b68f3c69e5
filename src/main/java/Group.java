/**
 * A group the user is invited to: the group's data as the server sent it. Two groups are the same
 * when their ids are.
 */
public class Group {
	private final PartyData info;

	public Group(PartyData info) {
		this.info = info;
	}

	public PartyData getInfo() {
		return this.info;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Group && ((Group) other).info.getId() == this.info.getId();
	}

	@Override
	public int hashCode() {
		return Long.hashCode(this.info.getId());
	}
}
