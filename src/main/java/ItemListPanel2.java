/*
 * Builds a bordered panel with a padded account selector above a list view. The list view is
 * filled once, at construction, with every row the model returns. The model is shared with that
 * AccountPanel, and getSelector hands out the selector's preview label. render paints an outline 3
 * units wider on each side, a soft rounded fill and an accent glow before the base class draws the
 * children; the inherited background pass is switched off. A static token string sits alongside,
 * and initToken seeds it only when nothing has been set yet.
 */
import java.util.Iterator;

public class ItemListPanel2 extends Clock {
   private static String token;
   private final AccountPanel selector;
   private final ItemModel model;
   private ListView list;
   private final Clock caption = new Clock(100.0D, 24.0D);

   @Override
   public void onInit() {
   }

   public ListView getList() {
      return this.list;
   }

   public ItemListPanel2(ItemModel model) {
      super(99.0D, 24.0D);
      this.list = new ListView(new EventSubscriber());
      this.model = model;
      this.caption.setInteractive(false);
      this.getContent().setDefaultText(Strings.get(5999));
      this.setInteractive(false);
      // The selector field is assigned inside the argument list, so it exists before both children
      // are attached; it is wrapped in a box padded by 4 units.
      this.addChildren(new PaddedBox2(4.0D, this.selector = new AccountPanel(this.model)), this.list);
      Iterator iterator = model.getRows().iterator();

      while(iterator.hasNext()) {
         // Each row from the model must be a ToggleRow2, or this cast throws.
         ToggleRow2 row = (ToggleRow2)iterator.next();
         this.list.getContent().addRow(row);
      }

   }

   @Override
   public double getPreferredHeight() {
      // The caption is never added as a child and only contributes its height: with a caption 24
      // high and a list 100 high, this gives 24 + 100 - 5 = 119.
      return this.caption.getHeight() + this.list.getHeight() - 5.0D;
   }

   public Button5 getSelector() {
      return this.selector.getPreviewLabel();
   }

   @Override
   public void drawBackground(boolean scrolling) {
   }

   @Override
   public void render() {
      ShapeRenderer.drawRectDouble(this.getX() - 3.0D, this.getY() - 3.0D, this.getWidth() + 6.0D, this.getHeight() + 6.0D, Colors.OUTLINE);
      ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight(), Colors.BACKGROUND);
      ShapeRenderer.drawGlowRoundRect(this.getX(), this.getY(), this.getWidth(), this.getHeight(), Colors.ACCENT, 2.0F, 1.0F, 1.0F);
      super.render();
   }

   public static void setToken(String value) {
      token = value;
   }

   static void initToken() {
      if (getToken() == null) {
         setToken("HKuMjb");
      }

   }

   public static String getToken() {
      return token;
   }
}
