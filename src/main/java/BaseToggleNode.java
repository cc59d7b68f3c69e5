/*
 * Base for a node whose entry widgets are hidden while it is selected and shown once it is toggled
 * off. addEntries records widgets in the children list and adds them to the node, and toggle flips
 * the selected flag. Both end in refreshColors, which re-applies visibility and color to every
 * recorded entry and then refreshes the node.
 */
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseToggleNode extends BaseNode2 implements Removable {
  /**
   * Starts true, so entries added before any toggle begin hidden.
   */
  private boolean selected = true;

  List children = new ArrayList();

  public java.util.List getEntries() {
    return children;
  }

  @Override
  public boolean isSelected() {
    return selected;
  }

  @Override
  public void toggle() {
    selected = !selected;
    refreshColors();
  }

  public BaseToggleNode() {
    this.setColor(Colors.BACKGROUND);
    this.setPreferredWidth(300);
    this.setPreferredHeight(100);
    this.setVisible(false);
    getContent().setClipping(false);
    getContent().setTitle(Strings.get(1133));
  }

  public void addEntries(Widget2... cs) {
    Collections.addAll(getEntries(), cs);
    this.addChildren(cs);
    refreshColors();
  }

  // Entries are shown only while the node is collapsed; entries with an icon text get a darker color.
  private void refreshColors() {
    for (Widget2 child : (List<Widget2>) getEntries()) {
      child.setVisible(!selected);
      child.setColor(Colors.ACTIVE);
      if (child.getIcon() != null && child.getIcon().getText() != null)
        child.setColor(Colors.ACTIVE.darker());
    }
    refresh();
  }

}
