public class GridPanel extends Button {
   public GridPanel(int rows, int columns) {
      super("", false);
      this.setConstraints(new Constraints(2.0D, 10.0D, rows, columns, new Insets(0, 0, 0, 0)));
      // Cells are 16 square, so 3 rows by 4 columns is 64 wide and 48 high.
      this.setWidth(columns * 16);
      this.setHeight(rows * 16);
   }

   @Override
   public void render(boolean background) {
      super.render(background);
      Minecraft.updateLayout();
   }
}
