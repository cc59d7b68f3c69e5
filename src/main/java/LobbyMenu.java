/*
 * Menu for one friend. Its header shows the friend's name with a back action, and refreshList
 * rebuilds the body as a send-message button followed by one row, carrying a PlayerRowAction, for
 * each player in the client roster.
 */
import java.util.Set;

public class LobbyMenu extends ListPanel {
  public LobbyMenu(Friend panel) {
    super(panel);
    setHeader(new ParentedTile(this, Strings.get(1885), panel.getDisplayName())
            .withAction(new MenuBackAction(this, panel)));
    refreshList();
  }

  public void refreshList() {
    removeHidden();
    addChild(new SendMessageButton( Strings.get(1886)));
    for (ChatMessage playerEntry :
            (Set<ChatMessage>) Client.instance.getRoster().getPlayers()) {
      ColorSettingsPanel row =
              new ColorSettingsPanel(playerEntry);
      row.addAction(new PlayerRowAction(this,
              playerEntry));
      addChild(row);
    }
  }
}
