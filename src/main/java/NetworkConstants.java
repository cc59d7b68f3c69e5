/*
 * Static networking values: a Netty AttributeKey named connectionState for a ConnectionState,
 * several int constants, and mutable pattern and channelKey fields; ensureInitialized sets
 * channelKey to null.
 */
import io.netty.util.AttributeKey;

import java.util.regex.Pattern;

public class NetworkConstants {

    public static Pattern pattern;
    public static final int keyBits = 8;
    public static final int keyBits2 = 6;
    public static final int maxByte = 255;
    public static AttributeKey channelKey;
    public static final AttributeKey<ConnectionState> CONNECTION_STATE = AttributeKey.valueOf("connectionState");

    public static final int bufferSize = 16;
    public static final int bufferSize2 = 8;
    public static final int maxPacket = 128;

    static void ensureInitialized() {
        channelKey = null;
    }
}
