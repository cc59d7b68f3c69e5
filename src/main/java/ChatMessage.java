public class ChatMessage {
}
