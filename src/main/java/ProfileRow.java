/**
 * Row for one player that draws a status text right-aligned just left of the bind button. Pressing
 * that button removes the player from the session's favorites.
 */
public class ProfileRow extends ModulePanel {
   private final Player player;

   static void initStatics() {
   }

   static void sendRemoveRequestOf(ProfileRow row) {
      row.sendRemoveRequest();
   }

   public ProfileRow(Player profile) {
      super(profile, null);
      this.player = profile;
      this.getBindButton().addListener(new RemoveClickHandler(this));
   }

   @Override
   public void render() {
      String status = Strings.get(5373);
      FontRenderer2 font = this.getScaledFont(0.75);
      // The label width leaves room for a 6-unit margin, the bind button, the status text and 9
      // units of gaps, so the name stops before the status.
      double maxWidth = this.getWidth() - 6.0 - this.getBindButton().getWidth() - (double)font.getStringWidth(status) - 7.0 - 2.0;
      this.label.setTextWidth(maxWidth);
      super.render();
      // Status y centres the text in a 17-high band; for example, a text height of 7 gives an
      // offset of 5.
      font.drawString(
         status,
         this.getX() + this.getWidth() - (double)font.getStringWidth(status) - this.getBindButton().getWidth() - 7.0,
         this.getY() + (17.0 - font.getStringHeight(status)) / 2.0,
         Colors.mutedText
      );
   }

   private void sendRemoveRequest() {
      Profiles profiles = Client.instance.getSession().getFavorites();
      profiles.remove(this.player);
   }
}
