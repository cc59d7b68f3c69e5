/*
 * Panel for changing the signed-in user's name. The constructor builds two hidden rows. One is an
 * input row showing the current name beside two labels; the other is an action row with a text
 * input limited to 16 characters and a confirm button. updateRowVisibility swaps which row is
 * enabled based on the input row's checked state, and fills the input with the current name.
 * requestNameChange sends the new name, using pending to ignore repeats until the request
 * completes, and handleNameResult reports each outcome as a chat message.
 */
import java.awt.Color;
import java.util.function.Consumer;

public class UsernameChangePanel extends Clock {
   private Clock inputRow;
   private Button5 nameLabel;
   private Clock formPanel;
   /**
    * True from the moment a request is sent until clearPending runs as its completion callback; no
    * new request is sent meanwhile.
    */
   private boolean pending;
   /**
    * Shared static array that initStatics gives five slots only when it is still null.
    */
   private static int[] cachedIds;
   private LabelWidget2 nameField;
   private LabelWidget confirmButton;
   private ColumnPanel inputSection;
   private Button5 cancelLabel;
   private Button5 titleLabel = new Button5(Strings.get(5249), 1.4D);
   private TimedAction nameInput;
   private Clock actionRow;

   @Override
   public void render() {
      super.render();
   }

   /**
    * Sends nothing when a request is pending, when the input is empty, or when the text equals the
    * current name by case-sensitive String.equals. Otherwise it sets pending and submits, sending
    * the response to handleNameResult and completion to clearPending.
    */
   public void requestNameChange() {
      if (!this.pending) {
         String newName = this.nameInput.getText();
         if (!newName.isEmpty()) {
            if (!newName.equals(Client.instance.getSession().getCurrentUser().getName())) {
               this.pending = true;
               ClientServices.getBackend()
                  .getRequests()
                  .submit(newName, (Consumer<ApiResponse>) response -> this.handleNameResult(newName, (ApiResult) (Object) response), this::clearPending);
            }
         }
      }
   }

   @Override
   public void tick() {
      super.tick();
   }

   @Override
   public void onAttach() {
   }

   @Override
   public void onClick(ItemSlot2 click) {
   }

   public static int[] getCachedIds() {
      return cachedIds;
   }

   @Override
   public void onClose() {
   }

   static void updateRowVisibilityOf(UsernameChangePanel panel) {
      panel.updateRowVisibility();
   }

   private void clearPending() {
      this.pending = false;
   }

   public static void setCachedIds(int[] cachedIds) {
      UsernameChangePanel.cachedIds = cachedIds;
   }

   /**
    * Maps each result code to exactly one chat message. Success also re-runs updateRowVisibility.
    * Cooldown turns the remaining milliseconds into whole seconds by integer division, so 65500 ms
    * gives 65. Any code not listed falls through to a generic error.
    */
   private void handleNameResult(String name, ApiResult result) {
      if (result.getStatus() == ResultCode.SUCCESSFUL) {
         this.updateRowVisibility();
         Log2.log(new ChatMessage(Level.SUCCESS, Strings.get(5258) + name));
      } else if (result.getStatus() == ResultCode.COOLDOWN) {
         long rem = result.getRemainingMillis() / 1000L;
         String msg = rem + Strings.get(5259);
         Log2.log(new ChatMessage(Level.ERROR, Strings.get(5260) + msg));
      } else if (result.getStatus() == ResultCode.USERNAME_VALIDATION_FAILED) {
         Log2.log(new ChatMessage(Level.ERROR, Strings.get(5261)));
      } else if (result.getStatus() == ResultCode.USERNAME_TAKEN) {
         Log2.log(new ChatMessage(Level.ERROR, Strings.get(5262)));
      } else {
         Log2.log(new ChatMessage(Level.ERROR, Strings.get(5263)));
      }

   }

   public UsernameChangePanel() {
      super(104.0D, 16.0D);
      this.inputSection = new ColumnPanel(100.0D);
      this.formPanel = new Clock(20.0D, 16.0D);
      this.nameLabel = new Button5(Strings.get(5250), 0.6D, Colors.activeTint, Colors.buttonBackground, 10.0D, 10.0D);
      this.cancelLabel = new Button5(Strings.get(5251), 0.6D, Colors.mutedText);
      this.inputRow = new Clock(104.0D, 16.0D);
      this.actionRow = new Clock(104.0D, 16.0D);
      this.pending = false;
      this.nameInput = new ReportingTask(this, Strings.get(5252), 10000L);
      this.confirmButton = new LabelWidget(Strings.get(5253), 0.8D, false, Colors.panelBorder);
      this.titleLabel.setFontSize(16.0D);
      this.titleLabel.setBackgroundColor(Color.WHITE);
      this.titleLabel.setTextColor(Color.WHITE);
      // The field is 36 narrower than the panel when hovered and 26 narrower otherwise;
      // beforeRender reapplies this rule every frame, so the width follows the hover state.
      this.nameField = new ShortRow(this, "", 0.6D, 0.8D, 0.1D, this.isHovered() ? this.getWidth() - 36.0D : this.getWidth() - 26.0D, true, false, Colors.mutedText, this);
      this.setVisible(false);
      this.setMinHeight(16.0D);
      this.getTitleBox().setBold(true);
      this.nameInput.getLabel().setText(Strings.get(5254));
      this.inputSection.setVisible(false);
      this.cancelLabel.setPaddingX(10.0D);
      this.cancelLabel.setPaddingY(10.0D);
      this.nameLabel.setPaddingX(10.0D);
      this.nameLabel.setPaddingY(10.0D);
      this.cancelLabel.setOutlineColor(Colors.divider);
      this.formPanel.getTitleBox().setBold(true);
      this.formPanel.setVisible(false);
      this.formPanel.setPaddingX(25.0D);
      this.inputSection.addChild(new Widget2[]{new ScaledBoxModule(2.0D, 1.0D), this.titleLabel, this.nameField});
      this.formPanel.addChild(new Widget2[]{this.nameLabel});
      this.formPanel.addChild(new Widget2[]{new ScaledBoxModule(2.0D, 1.0D)});
      this.formPanel.addChild(new Widget2[]{this.cancelLabel});
      this.inputRow.append(new Widget2[]{this.inputSection});
      this.inputRow.append(new Widget2[]{this.formPanel}, Strings.get(5255));
      this.inputRow.setVisible(false);
      this.actionRow.append(new Widget2[]{this.nameInput});
      this.actionRow.append(new Widget2[]{this.confirmButton});
      this.actionRow.setEnabled(false);
      this.actionRow.setVisible(false);
      this.nameInput.setFocused(false);
      this.nameInput.setMaxLength(16);
      this.nameLabel.setOutlineColor(Colors.inactiveTint);
      this.confirmButton.setPaddingY(10.0D);
      this.confirmButton.setPaddingX(22.0D);
      this.actionRow.getTitleBox().setBold(true);
      this.nameLabel.setTooltip(Strings.get(5256));
      this.cancelLabel.setTooltip(Strings.get(5257));
      // Only the two rows are direct children of the panel; the labels, field and input live
      // inside them.
      this.append(new Widget2[]{this.inputRow});
      this.append(new Widget2[]{this.actionRow});
      this.cancelLabel.addListener(new CancelClickHandler(this));
      this.nameLabel.addListener(new NameClickHandler(this));
      this.confirmButton.addListener(new OwnerCallback(this));
   }

   /**
    * When the input row is checked, the input row is disabled, the action row is enabled, and the
    * input is reset to the current name. Otherwise the enabled states are reversed and the input
    * text is left as it is.
    */
   private void updateRowVisibility() {
      if (this.inputRow.isChecked()) {
         this.inputRow.setEnabled(false);
         this.actionRow.setEnabled(true);
         String current = Client.instance.getSession().getCurrentUser().getName();
         this.nameInput.setText(current);
      } else {
         this.inputRow.setEnabled(true);
         this.actionRow.setEnabled(false);
      }

   }

   @Override
   public void onReset() {
   }

   @Override
   public void beforeRender() {
      this.titleLabel.setFontSize(17.0D);
      this.titleLabel.setPaddingX(8.0D);
      // Draws a faint white backdrop with alpha 10 of 255, starting 3 units left of the panel and
      // 7 units wider, before the children render over it.
      ShapeRenderer.drawRectDouble(this.getX() - 3.0D, this.getY(), this.getWidth() + 7.0D, this.getHeight(), new Color(255, 255, 255, 10));
      super.beforeRender();
      // While the action row is checked, an underline is drawn under the input. Otherwise the
      // read-only field is refreshed each frame with the current name and its hover-dependent
      // width.
      if (this.actionRow.isChecked()) {
         ShapeRenderer.drawHorizontalLine(
            this.nameInput.getX() + 4.0D, this.nameInput.getY() + 13.0D, this.nameInput.getWidth() - 20.0D, 1.0F, Colors.divider
         );
      } else {
         this.nameField.setText(Client.instance.getSession().getCurrentUser().getName());
         this.nameField.setTextWidth(this.isHovered() ? this.getWidth() - 36.0D : this.getWidth() - 26.0D);
      }

      // The label's background colour follows the panel's hover state, not the label's own.
      this.nameLabel.setBackgroundColor(this.isHovered() ? Colors.activeTint : Colors.inactiveTint);
   }

   @Override
   public void onOpen() {
   }

   static void initStatics() {
      if (getCachedIds() == null) {
         setCachedIds(new int[5]);
      }

   }

   @Override
   public void onPostLayout() {
      super.onPostLayout();
   }
}
