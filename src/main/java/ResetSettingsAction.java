/**
 * Expandable group tied to a TogglePanel. Each time its children are refreshed, six of the panel's
 * controls are shown or hidden to match the expanded state, and then the host is refreshed.
 */
class ResetSettingsAction extends ExpandableGroup
{
  final TogglePanel owner;

  ResetSettingsAction(TogglePanel panel, BaseNode2 node, String iconName, String text)
  {
    super(node, iconName, text);
    owner = panel;
  }

  @Override
  public void refreshChildren()
  {
    TogglePanel.getHeaderLabel(owner).setVisible(isExpanded());
    TogglePanel.getFirstButton(owner).setVisible(isExpanded());
    TogglePanel.getSecondButton(owner).setVisible(isExpanded());
    TogglePanel.getFifthButton(owner).setVisible(isExpanded());
    TogglePanel.getFourthButton(owner).setVisible(isExpanded());
    TogglePanel.getToggleButton(owner).setVisible(isExpanded());
    super.getHost().refresh();
  }

}
