// Panel looked up when the side menu opens (TurretPanel.onOpen); starts closed.
public class StatusOverview extends BaseNode2 {

  public StatusOverview() {
    setVisible(false);
    setEnabled(false);
  }
}
