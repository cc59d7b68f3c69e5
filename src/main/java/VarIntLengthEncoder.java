/*
 * A Netty encoder that copies each outgoing buffer into the output behind a VarInt prefix holding
 * its readable byte count; encode simply delegates to encodeVarInt.
 */
import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

@ChannelHandler.Sharable
public class VarIntLengthEncoder extends MessageToByteEncoder<ByteBuf> {
   private static int[] table;

   protected void encodeVarInt(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf, ByteBuf byteBuf2) {
      int readableBytes = byteBuf.readableBytes();
      int varIntSize = PacketBuffer.getVarIntSize(readableBytes);
      // A length whose prefix would need more than 3 bytes is rejected before anything is written
      // to the output.
      if (varIntSize > 3) {
         throw new IllegalArgumentException(Strings.getString(520) + readableBytes + Strings.getString(521));
      } else {
         PacketBuffer buffer = new PacketBuffer(byteBuf2);
         // Reserves room for prefix and payload in one call.
         buffer.ensureWritable(varIntSize + readableBytes);
         buffer.writeVarInt(readableBytes);
         // Copies by absolute index starting at the reader index, so this write does not itself
         // move the source buffer's reader index.
         buffer.writeBytes(byteBuf, byteBuf.readerIndex(), readableBytes);
      }
   }

   @Override
   protected void encode(ChannelHandlerContext channelHandlerContext, ByteBuf byteBuf, ByteBuf byteBuf2) throws Exception {
      this.encodeVarInt(channelHandlerContext, byteBuf, byteBuf2);
   }

   static void clinitProxy() {
      // Replaces the table with a new five-element array only when one is already set.
      if (getTable() != null) {
         setTable(new int[5]);
      }

   }

   public static void setTable(int[] table) {
      VarIntLengthEncoder.table = table;
   }

   public static int[] getTable() {
      return table;
   }
}
