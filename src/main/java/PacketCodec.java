import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageCodec;

import java.util.List;

/**
 * Turns one frame into a packet and back, for the client and the server alike: the packet's id
 * from PacketRegistry as a VarInt, then its body. It sits between the VarInt frame splitter and
 * VarIntLengthEncoder on one side and the handler on the other.
 */
public class PacketCodec extends ByteToMessageCodec<Packet2> {
    @Override
    protected void encode(ChannelHandlerContext context, Packet2 packet, ByteBuf out) {
        PacketBuffer buffer = new PacketBuffer(out);
        buffer.writeVarInt(PacketRegistry.getId(packet));
        packet.serialize(buffer);
    }

    @Override
    protected void decode(ChannelHandlerContext context, ByteBuf in, List<Object> out) {
        PacketBuffer buffer = new PacketBuffer(in);
        Packet2 packet = PacketRegistry.create(buffer.readVarInt());
        packet.deserialize(buffer);
        out.add(packet);
    }
}
