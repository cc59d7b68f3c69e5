/**
 * An implementation of {@link Packet2} that contains no data nor any meaningful
 * implementation details.
 */
public class NoOpPacketHandler implements Packet2 {
	@Override
	public void read(PacketBuffer zeusPacketBuffer) {

	}

	@Override
	public void write(PacketBuffer zeusPacketBuffer) {

	}
}
