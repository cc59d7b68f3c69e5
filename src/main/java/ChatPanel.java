import java.awt.Color;

public class ChatPanel extends DraggableWindow {
   private final TextLabel statusLabel;
   private static final double LABEL_WIDTH = 20.0D;
   private static final double LABEL_HEIGHT = 18.0D;
   private final GlowPanel messageBox;
   private final ScrollableBox messageList;
   private final ColorSetting colorPicker;
   private final Timer2 throttle = new Timer2();
   private final TextInputField inputField;

   static TextInputField getInputField(ChatPanel panel) {
      return panel.inputField;
   }

   @Override
   public void setWidth(double width) {
      super.setWidth(width);
   }

   @Override
   public void layout() {
      super.layout();
      if (this.statusLabel.isVisible() && this.throttle.hasElapsed(2000L)) {
         this.statusLabel.setDisplayText("");
         this.throttle.reset();
      }

      this.statusLabel.setEnabled3(!this.statusLabel.getDisplayText().isEmpty());
   }

   public void addMessageRow(ChatMessage message) {
      GlowPanel rowPanel = new GlowPanel(false);
      rowPanel.setWidth(76.0D);
      rowPanel.setConstraints(new Constraints(1.0D, 1.0D, 2, 2, new Insets(0, 0, 0, 0)));
      message.setRow(new ChatMessageRow(rowPanel, message));
      this.messageList.getContent().addChild(rowPanel);
   }

   public void removeMessageRow(ChatMessageRow row) {
      this.messageList.getContent().removeChild(row.getParent());
   }

   static void clinitProxy() {
   }

   static void updateStatus(ChatPanel panel, String command) {
      panel.runCommand(command);
   }

   private void runCommand(String command) {
      String cleaned = command.replace(Strings.getString(3482), Strings.getString(3483));
      if (cleaned.contains(Strings.getString(3484))) {
         cleaned = cleaned.split(Strings.getString(3485))[0];
      }

      BlockId.sendChat(cleaned);
      this.throttle.reset();
      this.statusLabel.setDisplayText(Strings.getString(3486));
   }

   private void logMessage(String text, Color color) {
      ChatMessage message = new ChatMessage(text, color.getRGB());
      this.addMessageRow(message);
      Client.game.getChat().addMessage(message);
   }

   public ChatPanel() {
      super(Strings.getString(3478), false);
      this.getItemPanel().setConstraints(new Constraints(0.0D, 1.0D, 5, 1, new Insets(0, 0, 0, 0)));
      GlowPanel body = new GlowPanel(false);
      body.setConstraints(new Constraints(0.0D, 3.0D, 5000, 1, new Insets(0, 2, 0, 2)));
      this.addItem(body);
      this.messageBox = new GlowPanel(false);
      this.colorPicker = ColorSetting.fromColor(this, Strings.getString(3479), Color.RED);
      ((ColorModeSlider)this.colorPicker.getComponent()).setWidth(95.0D);
      this.colorPicker.randomize();
      body.addChild(this.colorPicker.getComponent());
      ServerPanel serverPanel = new ServerPanel(Client.game.getModuleManager().getModule(TracersModule.class));
      serverPanel.setHeight(14.0D);
      serverPanel.setWidth(95.0D);
      body.addChild(serverPanel);
      Button sendButton = new Button(Strings.getString(3480), false);
      sendButton.setHeight(12.0D);
      sendButton.setWidth(20.0D);
      sendButton.setHandler(new ResizeUpdater(this));
      this.inputField = new EnterKeyHandler2(this, 64, sendButton);
      this.inputField.getInputBox().setValue(0.8D);
      this.inputField.setHeight(12.0D);
      this.inputField.setWidth(73.0D);
      this.inputField.setHint(Strings.getString(3481));
      this.messageBox.setConstraints(new Constraints(1.0D, 1.0D, 1, 2, new Insets(0, 0, 0, 0)));
      this.messageBox.addChild(this.inputField);
      this.messageBox.addChild(sendButton);
      body.addChild(this.messageBox);
      this.statusLabel = new TextLabel("", Align.PRIMARY, 0.8D);
      this.statusLabel.setHeight(10.0D);
      this.statusLabel.setWidth(95.0D);
      this.statusLabel.setEnabled3(false);
      body.addChild(this.statusLabel);
      this.messageList = new ScrollableBox(false);
      this.messageList.setHeight(130.0D);
      body.addChild(this.messageList);
      this.setWidth(100.0D);
      this.setHeight(20.0D);
   }
}
