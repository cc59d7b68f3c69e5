/*
 * Packet for a group invitation in one of three states, built through sent, accepted or declined,
 * or left empty for read to fill. The wire form is the status enum, then the sender only when the
 * status is SENT, then the invited member, so read must follow exactly the order write uses.
 */
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GroupInvite implements Packet2 {
    /**
     * Set by clinitProxy to the inverse of the class's desired assertion status; when it is false,
     * write checks that a SENT invite has a sender.
     */
    static boolean assertionsDisabled;
    @Nullable
    private GroupMember sender;
    @NotNull
    private GroupMember invited;
    @NotNull
    private InviteStatus status;

    static void clinitProxy() {
        assertionsDisabled = !GroupInvite.class.desiredAssertionStatus();
    }

    private GroupInvite(@Nullable GroupMember sender, @NotNull GroupMember invited, @NotNull InviteStatus status) {
        this.sender = sender;
        this.invited = invited;
        this.status = status;
    }

    public static GroupInvite sent(GroupMember sender, GroupMember invited) {
        return new GroupInvite(sender, invited, InviteStatus.SENT);
    }

    /**
     * Accepted and declined invites carry no sender, and write skips the sender for any status
     * other than SENT.
     */
    public static GroupInvite accepted(GroupMember invited) {
        return new GroupInvite(null, invited, InviteStatus.ACCEPTED);
    }

    public static GroupInvite declined(GroupMember invited) {
        return new GroupInvite(null, invited, InviteStatus.DECLINED);
    }

    @Override
    public void write(PacketBuffer zeusPacketBuffer) {
        zeusPacketBuffer.writeEnum(status);
        if (status == InviteStatus.SENT) {
            if (!assertionsDisabled && sender == null) {
                throw new AssertionError();
            }
            sender.write(zeusPacketBuffer);
        }
        invited.write(zeusPacketBuffer);
    }

    @Override
    public void read(PacketBuffer zeusPacketBuffer) {
        // On a non-SENT status the sender field keeps its old value, which for a freshly
        // constructed instance is null.
        status = (InviteStatus) zeusPacketBuffer.readEnum(InviteStatus.class);
        if (status == InviteStatus.SENT) {
            sender = new GroupMember(zeusPacketBuffer);
        }
        invited = new GroupMember(zeusPacketBuffer);
    }

    public GroupInvite() {
    }

    @Nullable
    public GroupMember getSender() {
        return sender;
    }

    @NotNull
    public InviteStatus getStatus() {
        return status;
    }

    @NotNull
    public GroupMember getInvited() {
        return invited;
    }
}
