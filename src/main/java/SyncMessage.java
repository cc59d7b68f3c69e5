public class SyncMessage {
}
