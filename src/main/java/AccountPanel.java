/*
 * Builds a settings panel for the current account entry. It has a hidden header row with an item
 * button, a title label and a preview label. It also has a content column with one toggle per
 * boolean setting of the item, and a centred submit button inside a titled frame. toggleOverlay
 * opens and closes the content column as a floating overlay, while ensureDialog creates a separate
 * dialog for the account model. onSubmitClicked uses the busy flag to ignore repeat clicks until a
 * request callback or the cancel path clears it. Each tick reloads the current account and removes
 * both popups when there is none.
 */
import java.awt.Color;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class AccountPanel extends Clock {
   /**
    * Its width is subtracted when sizing the leading spacer of the top row, so changing it shifts
    * where the title label sits.
    */
   private Button5 previewLabel = new TitleBox(Strings.get(562), 1.0, new Color(0, 0, 0, 0), Colors.panelBorder, 10.0D, 10.0D);
   /**
    * Floating popup that shows contentPanel; null means it is closed, and both toggleOverlay and
    * removeOverlay branch on that.
    */
   private ShadowOverlay overlay;
   /**
    * Popup built from accountModel, created lazily by ensureDialog and nulled by closeDialog, so
    * these two methods keep at most one per panel.
    */
   private ShadowBox dialog;
   /**
    * Starts as the constructor's item but is replaced every tick by the current account, which may
    * be null.
    */
   private ItemModel session;
   private ColumnPanel contentPanel = new ColumnPanel(80.0D);
   private final AccountModel accountModel;
   private final Button5 titleLabel = new Button5(Strings.get(563), 1.0D, Colors.buttonBackground, Color.white, 8.0D, 8.0D);
   ShadedBox submitButton;
   /**
    * Set by onSubmitClicked before any request is made. It is cleared by resetPending,
    * resetPendingOnClose or handleDialogCancel, and while it is true further submit clicks do
    * nothing.
    */
   boolean busy = false;
   /**
    * Shared by every panel; initStatics gives it a five-slot array only if it is still null.
    */
   private static String[] cachedNames;

   static void invokeEnsureDialog(AccountPanel panel) {
      panel.ensureDialog();
   }

   private void resetPending() {
      this.busy = false;
   }

   /**
    * Creates the account dialog over the home screen's body only when none exists, so repeated
    * calls reuse the same one.
    */
   private void ensureDialog() {
      if (this.dialog == null) {
         HomeScreen home = (HomeScreen) ModuleScreen.getModule(HomeScreen.class);
         this.dialog = (ShadowBox) home.createOverlay(home.getBodySize(), this.accountModel, ShadowBox.class);
      }

   }

   public AccountPanel(ItemModel item) {
      super(92.0D, 11.0D);
      this.session = item;
      this.accountModel = new AccountModel(item);
      Clock row = new Clock(45.0D, 8.0D);
      row.addChild(new Widget2[]{new ScaledBoxModule(2.0D, 1.0D)});
      ItemButton itemButton = new ItemButton(item.getItem());
      row.addChild(new Widget2[]{itemButton});
      itemButton.setClickHandler(new ClickHandler2(this));
      itemButton.setTooltip(Strings.get(564));
      this.titleLabel.setTooltip(Strings.get(565));
      // Pressing the account model's bind button closes the dialog.
      this.accountModel.getBindButton().addListener(this::closeDialog);
      Clock topRow = new Clock(45.0D, 8.0D);
      // The leading spacer takes the row width minus both labels and the 2-wide gap added below,
      // pushing the labels to the right edge. For example, with labels 20 and 10 wide the spacer
      // is 45 - 20 - 10 - 2 = 13.
      topRow.append(new Widget2[]{new ScaledBoxModule(topRow.getWidth() - this.titleLabel.getWidth() - this.previewLabel.getWidth() - 2.0D, 1.0D)});
      topRow.append(new Widget2[]{this.titleLabel});
      topRow.append(new Widget2[]{new ScaledBoxModule(2.0D, 1.0D)});
      topRow.append(new Widget2[]{this.previewLabel});
      topRow.setVisible(false);
      topRow.getTitleBox().setBold(true);
      row.setVisible(false);
      this.addChild(new Widget2[]{row, topRow});
      this.titleLabel.addListener(new ResetAction3(this));
      this.contentPanel = new ColumnPanel(99.0D);
      this.contentPanel.addChild(new Widget2[]{new ScaledBoxModule(99.0D, 3.0D)});
      TextLabelModule label = new TextLabelModule(Strings.get(566));
      label.setTextColor(Colors.textColor);
      this.contentPanel.addChild(new Widget2[]{label});

      // Only boolean settings get a toggle row; every other setting type is skipped, and rows
      // appear in the map's iteration order.
      for(Object o : item.getSettings().entrySet()) {
         Map.Entry<SettingKey, ContainerSetting> entry = (Map.Entry)o;
         SettingKey key = (SettingKey)entry.getKey();
         ContainerSetting value = (ContainerSetting)entry.getValue();
         if (value instanceof BooleanSetting) {
            BooleanSetting setting = (BooleanSetting)value;
            Backdrop backdrop = new Backdrop(setting);
            // Each toggle gets its own listener holding this panel, the setting and its key.
            backdrop.addListener(new StateSyncListener(this, setting, key, value));
            this.contentPanel.addChild(new Widget2[]{backdrop});
         }
      }

      this.contentPanel.setBorderColor(Colors.divider);
      String buttonText;
      // The same owner-equals-current-user check in onSubmitClicked decides between a confirmation
      // dialog and a direct request, so the button text matches that path.
      if (item.getOwner().equals(Client.instance.getSession().getCurrentUser())) {
         buttonText = Strings.get(567);
      } else {
         buttonText = Strings.get(568);
      }

      this.submitButton = new ShadedBox(buttonText, 0.9D, Colors.submitColor, Colors.submitHoverColor, 80.0D, 10.0D);
      this.submitButton.addListener(this::onSubmitClicked);
      this.submitButton.setRainbowText(false);
      this.contentPanel.setMaxWidth(99.0D);
      TitleFrame frame = new TitleFrame(this, 99.0D, 14.0D);
      frame.getTitleBox().setTitle(Strings.get(569));
      frame.append(new Widget2[]{new ScaledBoxModule(99.0D, 2.0D)});
      Clock buttonRow = new Clock(99.0D, 10.0D);
      // Equal spacers on both sides centre the submit button. Each is half the column width minus
      // half the button width; with a 99-wide column and an 80-wide button, that is 49.5 - 40 =
      // 9.5.
      buttonRow.addChild(new Widget2[]{new ScaledBoxModule(this.contentPanel.getWidth() / 2.0D - this.submitButton.getWidth() / 2.0D, 0.0D), this.submitButton, new ScaledBoxModule(this.contentPanel.getWidth() / 2.0D - this.submitButton.getWidth() / 2.0D, 0.0D)});
      frame.addChild(new Widget2[]{buttonRow});
      frame.setBorderColor(Colors.sectionColor);
      this.contentPanel.addChild(new Widget2[]{frame});
      this.contentPanel.append(new Widget2[]{new ScaledBoxModule(99.0D, 6.0D)});
   }

   static void initStatics() {
      if (getCachedNames() == null) {
         setCachedNames(new String[5]);
      }

   }

   static void removeOverlayOf(AccountPanel panel) {
      panel.removeOverlay();
   }

   static void toggleOverlayOf(AccountPanel panel) {
      panel.toggleOverlay();
   }

   private static void ignoreEvent(SessionEventBase event) {
   }

   private void resetPendingOnClose() {
      this.busy = false;
   }

   @Override
   public void tick() {
      // Re-reads the current account each tick; when there is none, both popups are removed so
      // neither keeps showing a stale account.
      this.session = Client.instance.getSession().getAccounts().getCurrent();
      if (this.session == null) {
         this.closeDialog();
         this.removeOverlay();
      }

      if (this.session != null) {
         this.session.getOwner().equals(Client.instance.getSession().getCurrentUser());
      }

      // Every value-holding child of the content column is asked for its value each tick; other
      // children are skipped.
      for(Widget2 child : (List<Widget2>)this.contentPanel.getChildren()) {
         if (child instanceof ValueHolder) {
            ValueHolder dropdown = (ValueHolder)child;
            dropdown.getValue(true);
         }
      }

      super.tick();
   }

   public Button5 getPreviewLabel() {
      return this.previewLabel;
   }

   public static void setCachedNames(String[] cachedNames) {
      AccountPanel.cachedNames = cachedNames;
   }

   /**
    * Safe to call when already closed, because it does nothing while the overlay is null.
    */
   private void removeOverlay() {
      if (this.overlay != null) {
         ModuleScreen.removeChild(this.overlay);
         this.overlay = null;
      }

   }

   /**
    * Closes the confirmation wrapper and then sends the owner request. Its event result is
    * ignored, and only the completion callback clears busy.
    */
   private void handleDialogSubmit(WrapperPanel panel) {
      ModuleScreen.removeChild(panel);
      ClientServices.getBackend().getRequests().subscribeOwner((Consumer<AccountEvent>) AccountPanel::ignoreUpdate, this::resetPendingOnClose);
   }

   private void closeDialog() {
      if (this.dialog != null) {
         ModuleScreen.removeChild(this.dialog);
         this.dialog = null;
      }

   }

   /**
    * Cancelling closes the wrapper and clears busy at once, since no request was sent on this
    * path.
    */
   private void handleDialogCancel(WrapperPanel panel) {
      ModuleScreen.removeChild(panel);
      this.busy = false;
   }

   public static String[] getCachedNames() {
      return cachedNames;
   }

   /**
    * Opens the content column as an overlay on the home screen, or closes it if already open. The
    * x offset is the negated home height plus 30, so a height of 200 gives -170.
    */
   private void toggleOverlay() {
      if (this.overlay == null) {
         HomeScreen home = (HomeScreen) ModuleScreen.getModule(HomeScreen.class);
         this.overlay = (ShadowOverlay) home.createOverlay(home, this.contentPanel, ShadowOverlay.class);
         this.overlay.setClickHandler(new OverlayClickHandler(this));
         this.overlay.setOffsetX(-home.getHeight() + 30.0D);
         this.overlay.setOffsetY(28.5D);
      } else {
         this.removeOverlay();
      }

   }

   @Override
   public void beforeRender() {
      this.setVisible(false);
      super.beforeRender();
   }

   /**
    * busy is set before branching, so a second click during a request is dropped. Owners get a
    * confirmation dialog whose submit sends the request and whose cancel clears busy. Other users
    * send the request at once, and busy clears when its completion callback runs.
    */
   private void onSubmitClicked() {
      if (!this.busy) {
         this.busy = true;
         if (this.session != null) {
            if (this.session.getOwner().equals(Client.instance.getSession().getCurrentUser())) {
               ModuleScreen.removeChild(this.overlay);
               DialogModel dialogModel = new DialogModel(Strings.get(570), Strings.get(571), Strings.get(572));
               WrapperPanel wrapper = ModuleScreen.createChild(this.getRoot(), dialogModel, ShadowBox.class);
               dialogModel.getSubmitButton().addListener(() -> {
                  this.handleDialogSubmit(wrapper);
               });
               dialogModel.getCancelButton().addListener(() -> {
                  this.handleDialogCancel(wrapper);
               });
               wrapper.setClickHandler(new PointFilter(this, wrapper));
            } else {
               ModuleScreen.removeChild(this.overlay);
               ClientServices.getBackend().getRequests().subscribe((Consumer<SessionEvent>) AccountPanel::ignoreEvent, this::resetPending);
            }

         }
      }
   }

   static ShadowOverlay getOverlayOf(AccountPanel panel) {
      return panel.overlay;
   }

   private static void ignoreUpdate(AccountEventBase event) {
   }
}
