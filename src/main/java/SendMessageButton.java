/**
 * Posts its input to the client's chat box as a message colored with the selected color. It then
 * refreshes the parent's list, which requires the parent to be a LobbyMenu, and clears the input;
 * empty input is only cleared.
 */
public class SendMessageButton extends Control
{
  private boolean running = false;

  @Override
  public void onFocusLost()
  {
    if(running)
    {
      // The animation is reset only while running, before the base focus handling.
      animation.reset();
      running = false;
    }

    super.onFocusLost();
  }

  @Override
  public void onClick()
  {
    if(!hasContent())
    {
      setText("");
      return;
    }

    ChatMessage message = new ChatMessage(getInput(), ColorUtil.getSelectedColor().getRGB());
    Client.instance.getChatBox().post(message);

    ((LobbyMenu)getParent()).refreshList();

    setText("");
  }

  @Override
  public double getPreferredHeight()
  {
    return 20;
  }

  @Override
  public double getMaxWidth()
  {
    return 110;
  }

  @Override
  public double getPreferredWidth()
  {
    return 110;
  }

  public SendMessageButton(String text)
  {
    super(text);
    setSelectable(false);
  }
}
