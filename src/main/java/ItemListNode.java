/*
 * Row bound to ItemListModule, with a fixed width and mass of 55 and a title from the string
 * table; it lays out no children itself.
 */
import java.util.ArrayList;

public class ItemListNode extends LinkedRow {
  private ArrayList items = new ArrayList<>();

  public ItemListNode() {
    super(ItemListModule.class);
  }

  @Override
  public double getWidth() {
    return 55;
  }

  @Override
  public double getMass() {
    items.size();
    return 55;
  }

  @Override
  public void layoutChildren() {


  }

  @Override
  public String getTitle() {
    return Strings.get(1626);
  }
}
