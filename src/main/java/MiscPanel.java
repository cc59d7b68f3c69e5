// Panel of the side menu (TurretPanel); starts closed like the others.
public class MiscPanel extends BaseNode2 {

  public MiscPanel() {
    setVisible(false);
    setEnabled(false);
  }
}
