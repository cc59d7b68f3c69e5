import java.awt.Point;

// Opens the account dialog when the item button is left-clicked.
class ClickHandler2 implements ClickHandler3 {
   final AccountPanel owner;

   ClickHandler2(AccountPanel owner) {
      this.owner = owner;
   }

   @Override
   public void onClick(Point point, MouseButton2 button) {
      if (button == MouseButton2.LEFT_CLICK) {
         AccountPanel.invokeEnsureDialog(this.owner);
      }
   }

   @Override
   public void onRelease(Point point) {
   }
}
