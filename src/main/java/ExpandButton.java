import java.util.List;

// A page's main button: shows how many of its slots hold an item.
class ExpandButton extends Button {
   final ModuleListPanel owner;
   final List games;

   ExpandButton(ModuleListPanel owner, boolean rounded, List games) {
      super("", rounded);
      this.owner = owner;
      this.games = games;
   }

   @Override
   public void render(boolean state) {
      int filled = 0;
      for (Object game : this.games) {
         if (((Game) game).getItemId() != 0) {
            ++filled;
         }
      }
      this.getLabel().setDisplayText(String.valueOf(filled));
      super.render(state);
   }
}
