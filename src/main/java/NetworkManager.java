import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.protobuf.ProtobufVarint32FrameDecoder;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.net.URI;

/**
 * Keeps the state of the client's link to its server and where that server is. The address comes
 * from the system property client.server (default tcp://localhost:25500), so runs and tests point
 * the client at this machine.
 */
public class NetworkManager {
    private static final EventLoopGroup GROUP = new NioEventLoopGroup(1, new DefaultThreadFactory("client-network", true));
    private final URI server = URI.create(System.getProperty("client.server", "tcp://localhost:25500"));
    private volatile ConnectionState connectionState = ConnectionState.OFFLINE;
    private volatile Channel connection;

    public URI getServer() {
        return this.server;
    }

    /**
     * While a channel is open, the state its handler keeps on it (UNAUTHENTICATED, then
     * AUTHENTICATED after the login).
     */
    public ConnectionState getConnectionState() {
        Channel channel = this.connection;
        ConnectionState state = channel == null ? null : channel.attr(NetworkConstants.CONNECTION_STATE).get();
        return state != null ? state : this.connectionState;
    }

    public void setConnectionState(ConnectionState connectionState) {
        this.connectionState = connectionState;
    }

    /**
     * True once a channel to the server is open, whether or not the login has finished.
     */
    public boolean isConnected() {
        ConnectionState state = this.getConnectionState();
        return state == ConnectionState.UNAUTHENTICATED || state == ConnectionState.LOGIN
            || state == ConnectionState.AUTHENTICATED || state == ConnectionState.ONLINE;
    }

    /**
     * The open channel to the server, null while not connected.
     */
    public Channel getConnection() {
        return this.connection;
    }

    /**
     * Opens the channel to the server, frames split by their VarInt length and packets coded by
     * their id, with the given handler (the client's one ClientConnectionHandler) at its end.
     * Throws when the server cannot be reached.
     */
    public Channel connect(ChannelHandler handler) {
        Channel channel = new Bootstrap().group(GROUP).channel(NioSocketChannel.class).handler(new ChannelInitializer<Channel>() {
            @Override
            protected void initChannel(Channel channel) {
                channel.pipeline().addLast(new ProtobufVarint32FrameDecoder(), new VarIntLengthEncoder(), new PacketCodec(), handler);
            }
        }).connect(this.server.getHost(), this.server.getPort()).syncUninterruptibly().channel();
        // channelActive runs on the loop after the connect completes: wait for it, so the handler
        // holds the channel before the first request.
        channel.eventLoop().submit(() -> { }).syncUninterruptibly();
        this.connection = channel;
        this.connectionState = ConnectionState.UNAUTHENTICATED;
        channel.closeFuture().addListener(future -> {
            if (this.connection == channel) {
                this.connection = null;
                this.connectionState = ConnectionState.OFFLINE;
            }
        });
        return channel;
    }
}
