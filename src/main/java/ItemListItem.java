/*
 * Draws a list row with an icon and a caption, and switches its trailing controls between two
 * modes. When the owner has no selection, or ModuleScreen.dirty is set, a hint button shows
 * together with either a name label or a clear button. Otherwise an edit button and two value
 * labels are laid out. paintContent resets the visibility and position of all six child widgets on
 * every call, so the row reflects a state change only after a repaint. refreshState clears the
 * dirty flag and the selection, reloads the category's settings and re-filters the host's
 * children.
 */
import java.util.List;

public class ItemListItem extends HostedPanel
{
  private LabelWidget valueField = new LabelWidget("", 0.75);

  private Button5 editLabel;
  private String iconName;

  private Callback3 owner;

  private Button5 clearButton;
  private LabelWidget nameField;
  private Button5 hintLabel;
  private LabelWidget deleteField = new LabelWidget("", 0.75);
  private int count = 0;
  private String caption;

  @Override
  public void onInit()
  {
    // A selection left over while the screen is dirty is dropped, so the next paint takes the
    // no-selection branch.
    if(owner.getSelection() != null)
    {
      if(ModuleScreen.dirty)
      {
        owner.setSelection(null);
      }
    }
  }

  @Override
  public void onDispose()
  {
    
  }

  /**
   * The module argument is ignored; only the delete label is blanked.
   */
  public void onSelectionChanged(Module2 module)
  {
    this.deleteField.setText("");
  }
  
  /**
   * The module argument is ignored; only the value label is blanked.
   */
  public void setSelection(Module2 module)
  {
    this.valueField.setText("");
  }

  @Override
  public void onEvent(ItemSlot2 event)
  {
    
  }
  
  @Override
  public void paintContent()
  {
    FontRenderer2 font = fontAt(0.9);

    double textWidth = font.getTextHeight(caption);
    double textY = getY() + getHeight() / 2 - textWidth / 2;

    double textX = (float)getX() + 6;
    // Centers an 8-unit icon on the row's middle, raised by half a unit.
    double iconY = getY() + getHeight() / 2 - 8 / 2F - 0.5;

    double iconWidth = ImageRenderer.getImageWidth(iconName);

    // The caption starts half the icon image's width to the right of the 6-unit left padding.
    font.drawText(caption, textX + iconWidth / 2, textY, Colors.textColor);

    // Display the list selection on the label if we have one
    if(owner.getSelection() == null || ModuleScreen.dirty)
    {
      this.valueField.setVisible(false);
      this.deleteField.setVisible(false);

      this.hintLabel.setVisible(true);

      ImageRenderer.drawImage(Colors.textColor, (float)textX, (float)iconY, iconName, 8, 8, false);

      this.editLabel.setVisible(false);

      if(ModuleScreen.dirty)
      {
        clearButton.setVisible(false);
        nameField.setVisible(true);
        nameField.setText(Strings.get(6101));

        // The name label is shifted left by half its measured width from a point 26 units inside
        // the right edge.
        nameField.setX(getX() + getWidth() - 10 - 8 * 2 + -font.measureText(nameField.getDisplayText()) / 2);
        nameField.setY(getY());
        nameField.setHeight(getHeight());
      }
      else
      {
        // Reads the count from the parent's parent panel, which must itself be an ItemListItem or
        // the cast throws ClassCastException; a count of 0 takes the else branch.
        if(((ItemListItem)getParent().getParentPanel()).getCount() > 0)
        {
          String count = "" + this.count;
          double countWidth = font.measureText(count);
          
          // This row's own count is right-aligned 24 units inside the edge: with a row width of
          // 100 and a count text 10 wide, it starts 66 units from the row's left.
          font.drawText(count, getX() + getWidth() - 5 - 8 * 2 + -3 - countWidth, textY, Colors.valueColor);

          clearButton.setText(Strings.get(6102));
          clearButton.setVisible(true);
        }
        else
        {
          clearButton.setText(Strings.get(6103));

          // With no count, the clear button appears only while the mouse is inside the host's
          // visible bounds.
          if(getHost().getVisibleBounds().contains(Mouse.getPosition()))
            clearButton.setVisible(true);
          else
            clearButton.setVisible(false);
        }

        this.nameField.setVisible(false);

        clearButton.setTextColor(ModuleScreen.dirty ? Colors.selectedColor : null);

        clearButton.setX(getX() + getWidth() - 10 - 8 * 2);
        clearButton.setY(getY());
        clearButton.setHeight(getHeight());
      }

      hintLabel.setX(getX() + getWidth() - 7.5 - 8);
      hintLabel.setY(getY());
      hintLabel.setHeight(getHeight());

      // The hint text follows the owner's enabled state.
      hintLabel.setText(owner.isEnabled() ? Strings.get(6104) :
                                                       Strings.get(6105));
    }
    else
    {
      this.clearButton.setVisible(false);
      this.nameField.setVisible(false);

      this.valueField.setVisible(true);
      this.deleteField.setVisible(true);

      // The delete label sits 5 units from the right edge.
      this.deleteField.setX(getX() + getWidth() - 5 - deleteField.getWidth());
      this.deleteField.setY(getY());
      this.deleteField.setHeight(getHeight());

      // The value label ends 5 units before the delete label: with a row width of 200, a delete
      // label 20 wide and a value label 30 wide, the value label sits at 140 and the delete label
      // at 175.
      this.valueField.setX(getX() + getWidth() - 10 - this.deleteField.getWidth() - valueField.getWidth());
      this.valueField.setY(getY());
      this.valueField.setHeight(getHeight());

      this.hintLabel.setVisible(false);

      this.editLabel.setTextColor(Colors.textColor);
      this.editLabel.setVisible(true);
      this.editLabel.setX(getX() + 5);
      this.editLabel.setY(getY());
      this.editLabel.setHeight(getHeight());
    }
  }

  @Override
  public void onFocusLost()
  {

  }

  /**
   * Get the count field
   * @return an integer
   */
  public int getCount()
  {
    return count;
  }

  /**
   * Set the count field
   * @param value an integer
   */
  public void setCount(int value)
  {
    this.count = value;
  }

  static void initStatics()
  {

  }

  /**
   * Package-level static access to the private owner.
   */
  static Callback3 getOwner(ItemListItem item)
  {
    return item.owner;
  }

  /**
   * The dirty flag is cleared and the sliders updated before the selection is dropped and the
   * category's settings reloaded, then the children are shown or hidden again.
   */
  public void refreshState()
  {
    if(ModuleScreen.dirty)
    {
      ModuleScreen.dirty = false;
      ModuleScreen.updateSliders();
    }

    if(owner.getSelection() != null)
    {
      owner.setSelection(null);
    }

    ModuleScreen.updateSettingsOf(owner.getCategory());

    // The children list is cast without a check. HostedPanel children keep their visibility.
    // Container children show only when the owner is disabled and their state is active. Every
    // other child is hidden.
    for(Widget2 child : (List<Widget2>)getHost().getChildren())
    {
      
      if (child instanceof HostedPanel)
      {
        
      }
      else if (child instanceof Container)
      {
        child.setVisible(!owner.isEnabled() && ((Container)child).getState().isActive());
      }
      else
      {
        child.setVisible(false);
      }
    }
    
    // Refreshes the host so the new visibility takes effect.
    getHost().refresh();
  }

  public ItemListItem(Callback3 owner, String iconName, String caption)
  {
    // The owner serves as both the host and the source of the selection, enabled state and
    // category.
    super(owner);

    this.owner = owner;
    this.iconName = iconName;

    this.caption = caption;

    this.nameField = new LabelWidget(Strings.get(6097));

    this.clearButton = new Button5(Strings.get(6098), 0.7);
    this.clearButton.setClickListener(new ToggleTask(this));
    this.clearButton.setTooltip(Strings.get(6100));

    this.editLabel = new Button5(Strings.get(6099));
    this.editLabel.setClickListener(new ForwardingTask(this));

    this.nameField.setClickListener(new NameEditListener(this));
    this.hintLabel = new Button5("", 0.3);
    this.hintLabel.setClickListener(new DeleteListener(this, owner));

    // All six controls are registered here; paintContent decides which of them are visible.
    addChildren(nameField,
                this.editLabel,
                this.clearButton,
                this.hintLabel,
                this.deleteField,
                this.valueField);
  }

}
