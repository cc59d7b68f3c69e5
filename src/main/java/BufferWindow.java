/*
 * Holds a byte buffer together with a public offset and length.
 */
import java.nio.ByteBuffer;

public class BufferWindow
{
	public ByteBuffer buffer;
	public int offset;
	public int length;
}
