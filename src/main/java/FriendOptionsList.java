import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Source of a friend row's options view: each server event on a subscribed channel is handed on
 * together with the friend.
 */
public class FriendOptionsList implements Subscriber {
    private final Friend friend;

    public FriendOptionsList(Friend friend) {
        this.friend = friend;
    }

    @Override
    public void subscribe(String channel, BiConsumer subscriber) {
        ClientServices.getInstance().getEventBus().register(channel, (Consumer<PacketObject>) event -> subscriber.accept(this.friend, event));
    }
}
