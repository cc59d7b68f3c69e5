/**
 * Handles a user joining the local user's group: the group gains the member and the group's
 * listeners are told.
 */
public class UserJoinTask implements Runnable {
    private final Object source;
    private final GroupMember user;
    private final GroupMember member;
    private final PartyData group;

    public UserJoinTask(Object source, GroupMember user, GroupMember member, PartyData group) {
        this.source = source;
        this.user = user;
        this.member = member;
        this.group = group;
    }

    @Override
    public void run() {
        boolean present = false;
        for (Object o : this.group.getMembers()) {
            present |= ((GroupMember)o).getId() == this.member.getId();
        }
        if (!present) {
            this.group.getMembers().add(this.member);
        }
        ListenerRegistry.instance.getListeners(new GroupNoticeEvent(this.source, this.group));
    }
}
