import java.awt.Color;

public class ChatMessageRow extends Button implements Switchable {
   private final ChatMessage message;
   private final String text;
   private final Color color;
   private final MarkerInterface2 parent;

   @Override
   public void refresh() {
      this.message.setShown(!this.message.isShown());
   }

   @Override
   public boolean isActive() {
      return false;
   }

   static void clinitProxy() {
   }

   @Override
   public void setActive(boolean active) {
   }

   public ChatMessageRow(MarkerInterface2 rowPanel, ChatMessage message) {
      super("", true);
      this.parent = rowPanel;
      this.text = message.getText();
      this.color = message.getColor();
      this.message = message;
      this.setBackgroundColor(this.color);
      this.setConstraints(new Constraints(2.0D, 10.0D, 1, 1, new Insets(0, 0, 0, 0)));
      this.setHeight(12.0D);
      this.setWidth(rowPanel.getWidth());
      this.setHandler(new RowClickListener(this));
      Button removeButton = new Button(Strings.getString(2173), true);
      removeButton.setHeight(12.0D);
      removeButton.setWidth(12.0D);
      removeButton.setHandler(new RowRemoveListener(this, this, message));
      rowPanel.addChild(this);
      rowPanel.addChild(removeButton);
      TextLabel spacer = new TextLabel("", Align.SECONDARY, 1.0D);
      spacer.setHeight(2.0D);
      rowPanel.addChild(spacer);
   }

   @Override
   public void render(boolean flag) {
      super.render(flag);
      Client.game.getRenderer2().getFontRenderer().drawString(this.text, this.getX() + 12.0D, this.getY() + 2.5D, ColorUtil.withAlpha(this.color, 0, 240, true));
      RenderUtil.drawRect(this.getX() + 2.0D, this.getY() + 2.0D, this.getX() + 10.0D, this.getY() + 10.0D, -16777216);
      if (this.message.isShown()) {
         Color faded = ColorUtil.fade(this.color, 20, 240);
         RenderUtil.drawRectOutline(this.getX() + 2.0D, this.getY() + 2.0D, this.getX() + 10.0D, this.getY() + 10.0D, ColorUtil.withAlpha(faded, 20, 240, true));
         ImageRenderer.drawImage(faded, (float)this.getX() + 2.0F, (float)this.getY() + 2.0F, Strings.getString(2174), 8.0F, 8.0F, false);
      }

   }

   public MarkerInterface2 getParent() {
      return this.parent;
   }

   public ChatMessage getMessage() {
      return this.message;
   }
}
