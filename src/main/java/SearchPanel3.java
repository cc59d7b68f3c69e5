// Wide side panel whose header is a SizedLabeledItem; starts closed like the other side panels.
public class SearchPanel3 extends BaseNode2 {

  public SearchPanel3() {
    setVisible(false);
    setEnabled(false);
  }
}
