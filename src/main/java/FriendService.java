public class FriendService {
}
