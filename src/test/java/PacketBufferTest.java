import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.DecoderException;
import java.util.UUID;
import org.junit.jupiter.api.Test;

class PacketBufferTest {
    @Test
    void varIntsRoundTripInTheirSize() {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        int[] values = {0, 1, 127, 128, 16383, 16384, 2097151, 2097152, Integer.MAX_VALUE, -1};
        int[] sizes = {1, 1, 1, 2, 2, 3, 3, 4, 5, 5};
        for (int i = 0; i < values.length; ++i) {
            int before = buffer.readableBytes();
            buffer.writeVarInt(values[i]);
            assertEquals(sizes[i], buffer.readableBytes() - before);
            assertEquals(sizes[i], PacketBuffer.getVarIntSize(values[i]));
        }
        for (int value : values) {
            assertEquals(value, buffer.readVarInt());
        }
    }

    @Test
    void stringsUuidsAndEnumsRoundTripAndLimitsHold() {
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        UUID uuid = UUID.randomUUID();
        buffer.writeString("grüne Wiese").writeUuid(uuid).writeEnum(GroupJoinResult.GROUP_FULL);
        assertEquals("grüne Wiese", buffer.readString(16));
        assertEquals(uuid, buffer.readUUID());
        assertEquals(GroupJoinResult.GROUP_FULL, buffer.readEnum(GroupJoinResult.class));

        buffer.writeString("seventeen letters");
        assertThrows(DecoderException.class, () -> buffer.readString(16));
        buffer.writeVarInt(GroupJoinResult.values().length);
        assertThrows(DecoderException.class, () -> buffer.readEnum(GroupJoinResult.class));
    }

    @Test
    void aReplyCarriesItsRequestsIdThroughTheIdTable() {
        LoginRequestPacket request = new LoginRequestPacket("alice", UUID.randomUUID(), "Alice");
        GroupMember user = new GroupMember(7L, "alice");
        Packet2 decoded = roundTrip(new LoginResultPacket(request, LoginResultCode.SUCCESSFUL, user));

        LoginResultPacket reply = assertInstanceOf(LoginResultPacket.class, decoded);
        assertEquals(request.getUuid(), reply.getUuid());
        assertEquals(LoginResultCode.SUCCESSFUL, reply.getResult());
        assertEquals(7L, reply.getUser().getId());
        assertEquals("alice", reply.getUser().getDisplayName());

        LocationData block = LocationData.ofBlock(3, 64, -2);
        RateLimitRequest ping = assertInstanceOf(RateLimitRequest.class, roundTrip(new RateLimitRequest(block)));
        assertEquals(LocationType.BLOCK, ping.getLocation().getType());
        assertEquals(-2, ping.getLocation().getBlockZ());
    }

    private static Packet2 roundTrip(Packet2 packet) {
        ByteBuf bytes = Unpooled.buffer();
        PacketBuffer out = new PacketBuffer(bytes);
        out.writeVarInt(PacketRegistry.getId(packet));
        packet.serialize(out);
        PacketBuffer in = new PacketBuffer(bytes);
        Packet2 decoded = PacketRegistry.create(in.readVarInt());
        decoded.deserialize(in);
        assertEquals(0, bytes.readableBytes());
        return decoded;
    }
}
