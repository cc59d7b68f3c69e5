import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.PrintWriter;
import java.util.Iterator;

public class ConfigPanel extends DraggableWindow {
   private ScrollableBox entryList;
   public BooleanSetting addButton;
   Button filterButton;
   public BooleanSetting removeButton;
   /**
    * Handed to every ActionNode when it is added; addEntry itself does not count entries.
    */
   private final int maxEntries = 200;
   private final GlowPanel contentPanel = new GlowPanel(false);
   /**
    * Static, so it is shared by every panel instance. staticInit sets it to 21.
    */
   private static int selectedId;

   @Override
   public void onRender(boolean mouseOver) {
      // Blacks out the whole scaled screen before the window draws. The window always renders as
      // if the mouse were not over it.
      ShapeRenderer.fillRect(0.0F, 0.0F, Minecraft.getScaledWidth(), Minecraft.getScaledHeight(), Color.BLACK);
      super.onRender(false);
   }

   @Override
   public void layout() {
      this.setEnabled2(false);
      this.setEnabled(false);
      this.getTitleBar().setEnabled3(false);
      // Centres the window on a quarter of the scaled width, divided by the display scale.
      this.setX(Minecraft.getScaledWidth() / 4 / Client.instance.getDisplay().getScale() - this.getWidth() / 2.0D);
      this.setY(Minecraft.getScaledHeight() / 4 - 100);
      super.layout();
   }

   public static int getSelectedId() {
      return selectedId;
   }

   public ConfigPanel() {
      super(Strings.get(5205), false);
      // These must exist before buildContent runs, because it adds their widgets to the content
      // panel.
      this.  addButton = BooleanSetting.createParsed(this, Strings.get(5206), false, Strings.get(5207));
      this.  removeButton = BooleanSetting.createParsed(this, Strings.get(5208), false, Strings.get(5209));
      this.getItemPanel().setValue(1.0D);
      this.getItemPanel().setBorderColor(new Color(100, 100, 100, 40));
      this.getItemPanel().setConstraints(new DefaultTile(0.0D, 0.0D, 5000, 1, new Insets(0, 0, 0, 0)));
      GlowPanel header = new GlowPanel(false);
      header.setWidth(this.getWidth());
      header.setHeight(20.0D);
      header.setConstraints(new DefaultTile(2.0D, 0.0D, 5000, 5, new Insets(2, 2, 0, 0)));
      TextLabel profileLabel = new TextLabel(Strings.get(5210), Align.DEFAULT, 1.25D);
      profileLabel.setWidth(48.0D);
      profileLabel.setHeight(20.0D);
      profileLabel.setSelectable(false);
      header.addChild(profileLabel);
      LabeledButton addBtn = new LabeledButton(Strings.get(5211), 0.35F, 2.0F, 2.0F, true);
      addBtn.setStringValue(Strings.get(5212));
      addBtn.setWidth(15.0D);
      addBtn.setHeight(15.0D);
      addBtn.setHandler(new OptionListener(this));
      header.addChild(addBtn);
      LabeledButton removeBtn = new LabeledButton(Strings.get(5213), 0.35F, 2.0F, 2.0F, true);
      removeBtn.setStringValue(Strings.get(5214));
      removeBtn.setWidth(15.0D);
      removeBtn.setHeight(15.0D);
      removeBtn.setHandler(new EmptyValueListener(this));
      header.addChild(removeBtn);
      LabeledButton settingsBtn = new LabeledButton(Strings.get(5215), 0.35F, 2.0F, 2.0F, true);
      settingsBtn.setStringValue(Strings.get(5216));
      settingsBtn.setWidth(15.0D);
      settingsBtn.setHeight(15.0D);
      settingsBtn.setHandler(new NoopFurnaceListener(this));
      header.addChild(settingsBtn);
      TextInputField filterField = new TextInputField();
      filterField.setWidth(100.0D);
      filterField.setHeight(15.0D);
      filterField.setHint(Strings.get(5217));
      filterField.setValue(1.0D);
      filterField.setBorderColor(new Color(100, 100, 100, 40));
      filterField.addListener(new SceneBinding(this, filterField));
      header.addChild(filterField);
      // The header goes in before buildContent, so it sits above the entry list.
      this.getItemPanel().addChild(header);
      this.buildContent();
   }

   /**
    * Static route into the private writeEntries.
    */
   static void saveToFile(ConfigPanel panel, String path) {
      panel.writeEntries(path);
   }

   public void addEntry(Labeled newEntry) {
      ActionNode node = new ActionNode(this.entryList, newEntry, this.maxEntries);
      this.entryList.addContent(node);
   }

   public void loadFromFile(String path) {
      try {
         BufferedReader reader = new BufferedReader(new FileReader(new File(path)));

         String line;
         while((line = reader.readLine()) != null) {
            // Only lines containing the marker become entries. Every other line is skipped.
            if (line.contains(Strings.get(5218))) {
               // split takes a regular expression. A matching line with no second part throws
               // here, and the reader is left open.
               String[] split = line.split(Strings.get(5219));
               String name = split[0];
               String file = split[1];
               this.addEntry(new ChannelMessage(name, file));
            }
         }

         reader.close();
      } catch (Throwable thrown) {
         // Any failure, including a missing file, propagates unchecked instead of being caught
         // here.
         throw sneakyThrow(thrown);
      }
   }

   public static void setSelectedId(int id) {
      selectedId = id;
   }

   /**
    * Writes one label/tooltip record per ActionNode in list order. Other children of the list are
    * not written. The file is overwritten, not appended.
    */
   private void writeEntries(String path) {
      try {
         PrintWriter printWriter = new PrintWriter(new File(path));
         Iterator children = this.entryList.getContent().getChildren().iterator();

         while(children.hasNext()) {
            ColorScheme child = (ColorScheme)children.next();
            if (child instanceof ActionNode) {
               ActionNode node = (ActionNode)child;
               printWriter.print(ActionNode.getModelOf(node).getLabel() + Strings.get(5220) + ActionNode.getModelOf(node).getTooltip() + Strings.get(5221));
            }
         }

         printWriter.close();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private void buildContent() {
      this.contentPanel.setConstraints(new Constraints(2.0D, 2.0D, 5000, 1, new Insets(2, 2, 2, 2)));
      this.entryList = new ScrollableBox(false);
      this.entryList.setWidth(200.0D);
      this.entryList.setHeight(150.0D);
      Constraints listConstraints = new Constraints(0.0D, 2.0D, 5000, 1, new Insets(0, 0, 0, 0));
      listConstraints.apply();
      this.entryList.getContent().setConstraints(listConstraints);
      this.contentPanel.addChild(this.entryList);
      GlowPanel searchRow = new GlowPanel(false);
      searchRow.setConstraints(new Constraints(2.0D, 2.0D, 2, 2, new Insets(0, 0, 0, 0)));
      // The button must exist before the field, since ClearOnEnterField receives it on
      // construction.
      Button searchButton = new Button(Strings.get(5222), true);
      TextInputField searchField = new ClearOnEnterField(this, searchButton);
      searchField.setWidth(184.0D);
      searchField.setHeight(15.0D);
      searchField.setHint(Strings.get(5223));
      searchField.setValue(1.0D);
      searchField.setBorderColor(new Color(100, 100, 100, 40));
      searchRow.addChild(searchField);
      searchButton.setColor(textColor);
      searchButton.setHeight(15.0D);
      searchButton.setWidth(15.0D);
      searchButton.setValue(1.0D);
      searchButton.setBorderColor(new Color(100, 100, 100, 40));
      searchRow.addChild(searchButton);
      this.contentPanel.addChild(searchRow);
      GlowPanel submitRow = new GlowPanel(false);
      submitRow.setConstraints(new Constraints(2.0D, 2.0D, 1, 1, new Insets(0, 0, 0, 0)));
      this.filterButton = new Button(Strings.get(5224), true);
      this.filterButton.setStringValue(Strings.get(5225));
      this.filterButton.setHeight(18.0D);
      this.filterButton.setWidth(201.0D);
      this.filterButton.setEnabled3(false);
      this.filterButton.setHandler(new ConfirmListener2(this));
      submitRow.addChild(this.filterButton);
      this.contentPanel.addChild(submitRow);
      this.contentPanel.addChild(this.addButton.getWidget());
      this.contentPanel.addChild(this.removeButton.getWidget());
      searchButton.setHandler(new PrivateMessageHandler(this, searchField));
      this.getItemPanel().addChild(this.contentPanel);
   }

   static void callApplyFilter(ConfigPanel panel, TextInputField filterField) {
      panel.applyFilter(filterField);
   }

   public Button getFilterButton() {
      return this.filterButton;
   }

   /**
    * Case-insensitive substring match on the label. An empty filter shows every entry.
    * Non-ActionNode children are left as they are.
    */
   private void applyFilter(TextInputField filterField) {
      String filterText = filterField.getInputBox().getDisplayText().toLowerCase();
      Iterator children = this.entryList.getContent().getChildren().iterator();

      while(children.hasNext()) {
         ColorScheme child = (ColorScheme)children.next();
         if (child instanceof ActionNode) {
            ActionNode node = (ActionNode)child;
            node.setEnabled3(filterText.equals("") || ActionNode.getModelOf(node).getLabel().toLowerCase().contains(filterText));
         }
      }

   }

   static void  staticInit() {
      setSelectedId(21);
   }

   // Rethrows any exception unchecked so the caller need not declare it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
