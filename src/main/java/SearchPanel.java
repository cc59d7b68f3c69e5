/*
 * Builds a 100-wide draggable window with an input group (an AutoArmor2 ServerPanel, a text field,
 * a slider and a hidden row holding a confirm button), a scroll list 80 high and a status label.
 * The confirm button's ConfirmListener gets this window, the text field and the module. layout
 * hides the status label while its text is empty; when the label is hovered and the timer reports
 * 2000L elapsed, it clears the text and restarts the timer. addEntry appends an empty row to the
 * list, and removeEntry removes a row whose ToggleRow matches the given block id.
 */
import java.util.List;

public class SearchPanel extends DraggableWindow {
   private final Timer2 timer = new Timer2();
   private final ScrollableBox container;
   private final TextLabel statusLabel;

   /**
    * Static getters give classes in the same package access to the timer and status label.
    */
   static Timer2 getTimerOf(SearchPanel panel) {
      return panel.timer;
   }

   static TextLabel getStatusLabelOf(SearchPanel panel) {
      return panel.statusLabel;
   }

   public SearchPanel() {
      super(Strings.get(5412), false);
      this.getItemPanel().setConstraints(new Constraints(0.0D, 0.0D, 5000, 1, new Padding(0, 0, 0, 0)));
      this.setWidth(100.0D);
      this.setHeight(20.0D);
      // This reference goes to ConfirmListener; the ServerPanel below fetches the module again.
      AutoArmor2 autoArmor = (AutoArmor2)Client.instance.getModuleManager().getModule(AutoArmor2.class);
      GlowPanel inputPanel = new GlowPanel(false);
      inputPanel.setConstraints(new Constraints(0.0D, 3.0D, 5000, 1, new Padding(0, 2, 2, 2)));
      inputPanel.setWidth(this.getWidth());
      this.addItem(inputPanel);
      // Equal to the input panel's width, so with the width set to 100 every child below is 100
      // wide.
      double contentWidth = inputPanel.getWidth() - 0.0D;
      // setWidth applies to whatever addChild returns.
      inputPanel.addChild(new ServerPanel(Client.instance.getModuleManager().getModule(AutoArmor2.class))).setWidth(contentWidth);
      TextInputField inputField = new TextInputField(64);
      inputField.setWidth(contentWidth);
      inputField.setHeight(12.0D);
      inputField.setHint(Strings.get(5413));
      inputPanel.addChild(inputField);
      LinkedSlider slider = new LinkedSlider(10.0D, 1.0D, "", Strings.get(5414), Strings.get(5415));
      slider.setValue2(1.0D);
      slider.setWidth(contentWidth);
      slider.setHeight(8.0D);
      inputPanel.addChild(slider);
      GlowPanel buttonRow = new GlowPanel(false);
      buttonRow.setConstraints(new Constraints(2.0D, 0.0D, 1, 2, new Padding(0, 0, 0, 0)));
      buttonRow.setVisible(false);
      buttonRow.setTextColor(BaseComponent.textColor);
      buttonRow.setWidth(contentWidth);
      inputPanel.addChild(buttonRow);
      Button confirmButton = new Button(Strings.get(5416), true);
      // Two buttons' worth of space with a gap: a 100-wide row gives a 48-wide button.
      confirmButton.setWidth(buttonRow.getWidth() / 2.0D - 2.0D);
      confirmButton.setHeight(12.0D);
      confirmButton.getLabel().setVisible(false);
      confirmButton.setText(Strings.get(5417));
      confirmButton.setHandler(new ConfirmListener(this, inputField, autoArmor));
      buttonRow.addChild(confirmButton);
      this.container = new ScrollableBox(false);
      this.container.setHeight(80.0D);
      this.container.setWidth(contentWidth - 0.0D);
      this.addItem(this.container);
      this.statusLabel = new TextLabel("", Align.CENTER, 0.8D);
      this.statusLabel.setWidth(contentWidth);
      this.statusLabel.setHeight(15.0D);
      // Starts off; layout switches it on once there is text.
      this.statusLabel.setEnabled3(false);
      this.addItem(this.statusLabel);
   }

   @Override
   public void layout() {
      super.layout();
      // Both conditions are needed, so the text clears only while hovered, and then at most once
      // per 2000L since the last reset.
      if (this.statusLabel.isHovered() && this.timer.hasElapsed(2000L)) {
         this.statusLabel.setDisplayText("");
         this.timer.reset();
      }

      // Recomputed after every layout, so any text written elsewhere turns the label on at the
      // next pass.
      this.statusLabel.setEnabled3(!this.statusLabel.getDisplayText().isEmpty());
   }

   public void addEntry(BlockId2 blockId) {
      // The row takes the window's width and starts with no children.
      double width = this.getWidth() - 0.0D;
      GlowPanel row = new GlowPanel(false);
      row.setWidth(width);
      row.setConstraints(new Constraints(1.0D, 1.0D, 2, 2, new Padding(0, 0, 0, 0)));
      this.container.addContent(row);
   }

   public void removeEntry(BlockId2 blockId) {
      ColorScheme match = null;

      // Only ToggleRows directly inside the list's GlowPanel rows are checked.
      for (ColorScheme child : (List<ColorScheme>) this.container.getContent().getChildren()) {
         if (!(child instanceof GlowPanel)) {
            continue;
         }

         for (ColorScheme element : (List<ColorScheme>) ((GlowPanel)child).getChildren()) {
            if (!(element instanceof ToggleRow)) {
               continue;
            }

            ToggleRow row = (ToggleRow)element;
            // A row matches on an equal setting, or on a key equal to the block id's key ignoring
            // case.
            if (!row.getSetting().equals(blockId) && !row.getSetting().getKey().equalsIgnoreCase(blockId.getKey())) {
               continue;
            }

            match = child;
            // This break leaves only the inner loop, so the outer scan goes on and the last
            // matching row wins.
            break;
         }
      }

      // If no row matches, removeChild receives null.
      this.container.getContent().removeChild(match);
   }

   static void clinitProxy() {
   }
}
