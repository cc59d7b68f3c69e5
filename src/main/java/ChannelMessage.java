public class ChannelMessage {
}
