/**
 * Panel for one friend that swaps between a FriendPanel and a ListView of friend options, showing
 * one of them at a time. Its content height follows whichever view is showing. Each layout puts
 * the options list's scroll pane in view only while the friend is online.
 */
public class SwitchablePanel extends Clock {

  private final FriendPanel primaryView;
  private final PlayerStatusWidget owner;
  private final Friend status;
  private boolean showingSecondary = false;
  private ListView secondaryView;

  public SwitchablePanel(PlayerStatusWidget owner, Friend status) {

    super(99.0, owner.getMass());
    this.status = status;
    this.primaryView = new FriendPanel(status);
    this.owner = owner;
    this.secondaryView = new ListView(new FriendOptionsList(status));
    this.setResizable(false);
    this.addChildren(primaryView);
  }

  public void showSecondary() {
    this.showingSecondary = true;
    removeChild(primaryView);
    addChildren(secondaryView);
    // The flag is set before refresh, so getContentHeight already reports the new view's height.
    refresh();
  }

  public void showPrimary() {
    this.showingSecondary = false;
    removeChild(secondaryView);
    addChildren(primaryView);
    refresh();
  }

  @Override
  public double getContentHeight() {
    return showingSecondary ? secondaryView.getMass() : primaryView.getMass();
  }

  public FriendPanel getPrimaryView() {
    return primaryView;
  }

  @Override
  public void layout() {
    super.layout();
    if (status.getStatus() == PresenceStatus.ONLINE) {
      secondaryView.getScrollPane().setInView(true);
    } else {
      secondaryView.getScrollPane().setInView(false);
    }
  }

  public ListView getSecondaryView() {
    return secondaryView;
  }
}
