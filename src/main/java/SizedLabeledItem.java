/**
 * LabeledTextItem whose preferred width is fixed at 358 (24 + 334), holding a reference to its
 * search panel.
 */
class SizedLabeledItem extends LabeledTextItem
{
  final SearchPanel3 owner;
  
  @Override
  public double getPreferredWidth()
  {
    return 24 + 334;
  }

  SizedLabeledItem(SearchPanel3 panel, BaseNode2 host, String iconName, String text, double scale)
  {
    super(host, iconName, text, scale);
    owner = panel;
  }
}
