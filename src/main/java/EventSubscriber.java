/*
 * Subscribing registers the no-op onEvent handler on the shared client event bus under the
 * requested channel, cast to a PacketObject consumer.
 */
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public class EventSubscriber implements Subscriber
{

	@Override
	public void subscribe(String channel, BiConsumer subscriber)
	{
		ClientServices.getInstance().getEventBus().register(channel, (Consumer<PacketObject>)(Consumer<? extends PacketObject>)EventSubscriber::onEvent);
	}

	private static void onEvent(PacketObject event)
	{
		// NO OP
	}

}
