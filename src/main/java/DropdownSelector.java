/**
 * Dropdown that draws the current choice centred and, when expanded, a list of every ChoiceOption
 * below it. Each click toggles expanded. The click that collapses it picks the option whose row
 * contains the click point and stores it through OptionStore. While expanded it is set as
 * ModuleScreen's active module. Hovering sets selected, which tick clears once the pointer leaves,
 * and render uses it to pick the highlight colour.
 */
public class DropdownSelector extends Widget2 {
   private final ChoiceOption[] options = ChoiceOption.values();
   private ChoiceOption selectedOption = null;
   private boolean expanded = false;
   protected boolean selected;

   @Override
   public void onHover() {
      this.selected = true;
   }

   @Override
   public void refresh() {
   }

   @Override
   public void onClick(ItemSlot2 click) {
      this.expanded = !this.expanded;
      if (this.expanded) {
         ModuleScreen.activeModule = this;
      } else {
         // on collapse, pick the option whose row was clicked
         double labelHeight = getFont(0.7).getStringHeight(Strings.get(1987));
         double optionBaseY = this.getY() + this.getHeight() / 2.0 - labelHeight / 2.0;

         for(int i = 0; i < this.options.length; ++i) {
            // Hit boxes sit 2.5 higher than the rows drawn in render. With labelHeight 10 and a
            // base of 100, row 0 spans y 117.5 to 132.5 here, while it is drawn from 120 to 135.
            Bounds2 optionBox = new Bounds2(
               this.getX(), optionBaseY + 5.0 + (labelHeight + 5.0) * (double)(i + 1) - 2.5, this.getWidth(), labelHeight + 5.0
            );
            // If no row contains the click, the previous choice is kept but the list still closes.
            if (optionBox.contains(click.getIndex(), click.getCount())) {
               this.selectedOption = this.options[i];
               OptionStore.store(this.selectedOption);
            }
         }

         ModuleScreen.activeModule = null;
      }
   }

   @Override
   public double getMinWidth() {
      return 0.0;
   }

   @Override
   public void tick() {
      if (this.selected && !this.isHovered()) {
         this.selected = false;
      }
   }

   static void initStatics() {
   }

   @Override
   public void render() {
      // Shows a placeholder string until an option has been chosen.
      String label = this.selectedOption != null ? this.selectedOption.getLabel() : Strings.get(1984);
      FontRenderer2 font = this.getFont(0.7);
      double labelHeight = font.getStringHeight(label);
      double labelY = this.getY() + this.getHeight() / 2.0 - labelHeight / 2.0;
      ShapeRenderer.drawString(Strings.get(1985), this.getX() + 2.5, this.getY() + this.getHeight() / 2.0, 5.0, 5.0, this.selected ? Colors.highlightText : Colors.textColor);
      font.drawCentered(label, this.getX() + this.getWidth() / 2.0, labelY, this.selected ? Colors.highlightText : Colors.textColor);
      if (this.expanded) {
         // Background height is 5 plus one labelHeight + 5 step per option; for example, three
         // options with height 10 give 50.
         double totalHeight = 5.0 + (labelHeight + 5.0) * (double)this.options.length;
         ShapeRenderer.drawRoundRectSoft(
            this.getX(),
            this.getY() + labelHeight + 15.0,
            this.getWidth(),
            totalHeight - 1.0,
            Colors.accent
         );
         ShapeRenderer.drawString(
            Strings.get(1986), this.getX() + this.getWidth() / 2.0, this.getY() + labelHeight + 15.0, 4.0, 4.0, Colors.accent
         );
         MouseState mouse = Mouse.getState();

         for(int i = 0; i < this.options.length; ++i) {
            // Row i starts one full step below the label, at labelY + 5 + (labelHeight + 5) * (i +
            // 1), so no row overlaps the closed label.
            Bounds2 optionBox = new Bounds2(this.getX(), labelY + 5.0 + (labelHeight + 5.0) * (double)(i + 1), this.getWidth(), labelHeight + 5.0);
            if (optionBox.containsMouse(mouse)) {
               ShapeRenderer.drawRectDouble(
                  optionBox.getBoundsX(), optionBox.getY(), optionBox.getBoundsWidth(), optionBox.getHeight(), Colors.selectionColor
               );
            }

            font.drawCentered(
               this.options[i].getLabel(),
               this.getX() + this.getWidth() / 2.0,
               optionBox.getY() + optionBox.getHeight() / 2.0 - font.getStringHeight(this.options[i].getLabel()) / 2.0,
               Colors.textColor
            );
         }
      }
   }

   @Override
   public double getContentHeight() {
      return 20.0;
   }
}
