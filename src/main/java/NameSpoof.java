import java.util.Set;

public class NameSpoof extends Module2
{
  public void onActivate()
  {
    toggle();
  }

  public NameSpoof()
  {
    super(Strings.get(518), 0, 0, Category.BLACK, null);
  }

  public void onNamed(NamedEvent event)
  {
    if (!Client.game.getFriends().enabledSetting.getValue7())
      return;
    AbstractEntry friend = Client.game.getFriends().getFriend(event.getKey(), false);
    if (Client.game.getFriends().enabledSetting.getValue7())
    {
      if (friend != null && friend.isActive())
        event.setLabel(friend.getAlias());
    }
    else
      event.setLabel(event.getLabel());
  }

  public void onPayload(PayloadEvent event)
  {
    if (!Client.game.getFriends().enabledSetting.getValue7())
      return;
    for (AbstractEntry friend : (Set<AbstractEntry>) Client.game.getFriends().getEntries())
    {
      if (!friend.isActive())
        continue;
      String name = friend.getName().toLowerCase();
      String alias = friend.getDisplayName();
      if ((name.equals(alias)) || 
        (!event.getPayload().getText().toLowerCase().contains(name)))
        continue;
      String message = event.getPayload().getText();
      int i = message.toLowerCase().indexOf(name);
      while (i >= 0)
      {
        message = message.substring(0, i) + alias + message.substring(i + name.length());
        i = message.toLowerCase().indexOf(name, i + alias.length());
      }
      event.setPayload(new TextComponentProxy(message));
    }
  }
}
