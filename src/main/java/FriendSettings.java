public class FriendSettings {
}
