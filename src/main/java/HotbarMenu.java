import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HotbarMenu extends DraggableWindow {
   private int selectedIndex;
   TextLabel pageLabel;
   private GlowPanel pageBar;
   private final HashMap buttonsByName;
   private GlowPanel listPanel;
   private TextInputField searchField;
   private final GlowPanel resultsPanel;
   private GlowPanel sidebar;
   private static boolean enabled;
   private final List itemIds;
   private final HashMap buttonToRow;
   private ModuleListPanel currentSet;
   private ItemSlot selectedButton;
   private GlowPanel root;
   private GlowPanel detailSlot;
   private final List buttons;

   static void callUpdateButtons(HotbarMenu menu) {
      menu.updateButtons();
   }

   private void populateResults() {
      this.resultsPanel.clear();
      Iterator ids = this.itemIds.iterator();

      while(ids.hasNext()) {
         Game stack = (Game)ids.next();
         ItemSlot btn = this.createSlotButton(0);
         btn.setState(stack);
         this.resultsPanel.addChild(btn);
      }

   }

   static ModuleListPanel getCurrentSet(HotbarMenu menu) {
      return menu.currentSet;
   }

   private void updateButtons() {
      for(int i = 0; i < this.buttons.size(); ++i) {
         ((ItemSlot)this.buttons.get(i)).clear();
      }

   }

   private void selectSlot(int index) {
      this.selectedIndex = index;
      this.selectedButton = (ItemSlot)this.buttons.get(index);

      for(int i = 0; i < this.buttons.size(); ++i) {
         ItemSlot slot = (ItemSlot)this.buttons.get(i);
         if (i != index) {
            slot.setValue(0.0D);
            slot.setBackgroundColor(primaryColor);
         } else {
            slot.setBackgroundColor(Color.BLACK);
         }
      }

      this.showSlot(index);
   }

   private void loadEntries() {
      Iterator names = ItemType.getInstance().getNames().iterator();

      while(names.hasNext()) {
         Object item;
         if (VersionInfo2.getCached() == 13) {
            String name = (String)names.next();
            item = ItemType.getInstance().lookup(name);
         } else {
            TextPropertyAccessor key = new TextPropertyAccessor(names.next());
            item = ItemType.getInstance().lookup(key.getValue());
         }

         if (EntityFlag.type.isInstance(item)) {
            ItemType itemType = new ItemType(item);
            List stacks = new ArrayList();
            if (VersionInfo2.getCached() >= 23) {
               stacks = (List)SoundRef.create().getValue();
            }

            itemType.populate(itemType, stacks);
            Iterator stackIterator = stacks.iterator();

            while(stackIterator.hasNext()) {
               Object stack = stackIterator.next();
               ItemSlot btn = this.createSlotButton(itemType.getIndex());
               btn.setIcon(new ItemStack(stack));
               String normalized = btn.getIcon().getName().toLowerCase();
               while(this.buttonsByName.containsKey(normalized)) {
                  normalized = normalized + "\u0000";
               }
               this.buttonsByName.put(normalized, btn);
            }
         }
      }

   }

   public static boolean checkEnabled() {
      return isEnabled3();
   }

   private void buildLayout() {
      this.root = new GlowPanel(false);
      this.root.setHeight(150.0D);
      this.root.setWidth(300.0D);
      this.root.setConstraints(new Constraints(5.0D, 0.0D, 1, 2, new Insets(0, 0, 0, 0)));
      this.buildPageBar();
      this.buildSearchArea();
      this.root.addChild(this.pageBar);
      this.root.addChild(this.listPanel);
      this.addItem(this.root);
   }

   @Override
   public void layout() {
      this.sidebar.setColor(new Color(45, 45, 45, 150));
      this.setEnabled2(false);
      this.setEnabled(false);
      this.getTitleBar().setEnabled3(false);
      Dimension screen = Minecraft.getScreenSize();
      this.setX(screen.getWidth() / 2 - this.getWidth() / 2.0D);
      this.setY(screen.getHeight() / 2 - this.getHeight() / 2.0D);
      this.root.setHeight(100.0D);
      this.root.setWidth(222.0D);
      this.pageLabel.setWidth(68.0D);
      super.layout();
   }

   static TextInputField getSearchField(HotbarMenu menu) {
      return menu.searchField;
   }

   public HotbarMenu() {
      super(Strings.get(3210), false);
      this.  resultsPanel = new GlowPanel(false);
      this.  buttonsByName = new HashMap();
      this.  itemIds = Arrays.asList(new Game(276), new Game(278), new Game(279), new Game(261), new Game(364), new Game(368), new Game(332), new Game(344), new Game(346), new Game(322), (new Game(322)).setLevel(1), new Game(326), new Game(327), (new Game(373)).setLevel(16421), (new Game(373)).setLevel(16449), (new Game(373)).setLevel(8258), (new Game(373)).setLevel(8259), (new Game(373)).setLevel(16388), new Game(282), new Game(1));
      this.  buttons  = new ArrayList();
      this.  buttonToRow  = new HashMap();
      this.selectedIndex = 0;
      this.getItemPanel().setColor(new Color(45, 45, 45, 200));
      this.getItemPanel().setConstraints(new Constraints(0.0D, 5.0D, 5000, 1, new Insets(5, 5, 5, 5)));
      this.getItemPanel().setHeight(145.0D);
      this.setWidth(300.0D);
      this.setHeight(20.0D);
      this.buildLayout();
      this.buildSidebar();
      this.buildFooter();
      this.loadEntries();
   }

   private void filterResults(String query) {
      String q = query.toLowerCase();
      if (q.equals("")) {
         this.populateResults();
      } else {
         this.resultsPanel.clear();
         Iterator entries = this.buttonsByName.entrySet().iterator();

         while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry)entries.next();
            if (((String)entry.getKey()).contains(q)) {
               this.resultsPanel.addChild((ColorScheme)entry.getValue());
            }
         }

      }
   }

   private void buildSearchArea() {
      this.listPanel = new GlowPanel(true);
      this.listPanel.setConstraints(new Constraints(0.0D, 0.0D, 5000, 1, new Insets(0, 0, 0, 0)));
      this.listPanel.setSelectable(false);
      this.listPanel.setColor(new Color(45, 45, 45, 240));
      this.listPanel.setHeight(100.0D);
      this.listPanel.setWidth(150.0D);
      GlowPanel searchRow = new GlowPanel(false);
      searchRow.setConstraints(new Constraints(2.0D, 0.0D, 1, 2, new Insets(0, 0, 0, 0)));
      this.searchField = new HotbarSearchField(this);
      this.searchField.setWidth(100.0D);
      this.searchField.setHeight(12.0D);
      this.searchField.setHint(Strings.get(3212));
      searchRow.addChild(this.searchField);
      this.listPanel.addChild(searchRow);
      ScrollableBox scrollBox = new ScrollableBox(false);
      scrollBox.setHeight(88.0D);
      this.resultsPanel.setConstraints(new Constraints(2.0D, 2.0D, 5000, 6, new Insets(2, 2, 2, 2)));
      scrollBox.addContent(this.resultsPanel);
      this.listPanel.addChild(scrollBox);
      this.populateResults();
   }

   private ItemSlot createSlotButton(int index) {
      ItemSlot btn = new ItemSlot(index, true);
      btn.setSelectable(false);
      btn.setHeight(22.0D);
      btn.setWidth(22.0D);
      btn.setColor(Color.BLACK);
      btn.setHandler(new RenderHook(this, btn));
      return btn;
   }

   private void buildSidebar() {
      this.sidebar = new GlowPanel(true);
      this.sidebar.setConstraints(new Constraints(2.0D, 0.0D, 1, 9, new Insets(2, 2, 2, 2)));
      this.sidebar.setSelectable(false);
      this.sidebar.setColor(new Color(45, 45, 45, 240));
      this.sidebar.setHeight(35.0D);
      this.sidebar.setWidth(305.0D);

      for(int i = 0; i < 9; ++i) {
         ItemSlot slot = new ItemSlot(0, true);
         slot.setSelectable(false);
         slot.setHeight(22.0D);
         slot.setWidth(22.0D);
         slot.setColor(Color.BLACK);
         GlowPanel buttonRow = new GlowPanel(false);
         buttonRow.setConstraints(new Constraints(0.0D, 0.0D, 1, 1, new Insets(0, 0, 0, 0)));
         buttonRow.setHeight(22.0D);
         buttonRow.setWidth(22.0D);
         buttonRow.addChild(slot);
         this.buttonToRow.put(slot, buttonRow);
         this.sidebar.addChild(buttonRow);
         this.buttons.add(slot);
         slot.setHandler(new SlotListenerIndexed(this, i, slot));
      }

   }

   static void  staticInit() {
      if (isEnabled3()) {
         setEnabled4(true);
      }

   }

   @Override
   public void onRender(boolean mouseOver) {
      super.onRender(false);
   }

   private void buildFooter() {
      GlowPanel footer = new GlowPanel(false);
      footer.setConstraints(new Constraints(2.0D, 0.0D, 1, 2, new Insets(0, 60, 0, 0)));
      footer.setWidth(305.0D);
      footer.setHeight(20.0D);
      Button saveButton = new Button(Strings.get(3211), true);
      saveButton.setWidth(100.0D);
      saveButton.setHeight(20.0D);
      saveButton.setSelectable(false);
      footer.addChild(saveButton);
      saveButton.setHandler(new ButtonListener(this));
      this.addItem(footer);
   }

   private void buildPageBar() {
      this.pageBar = new GlowPanel(true);
      this.pageBar.setConstraints(new Constraints(0.0D, 0.0D, 2, 1, new Insets(0, 0, 0, 0)));
      this.pageBar.setSelectable(false);
      this.pageBar.setColor(new Color(45, 45, 45, 240));
      this.pageBar.setHeight(100.0D);
      this.pageBar.setWidth(68.0D);
      this.pageLabel = new TextLabel("", Align.DEFAULT, 1.0D);
      this.pageLabel.setHeight(12.0D);
      this.pageLabel.setWidth(68.0D);
      this.pageBar.addChild(this.pageLabel);
      this.detailSlot = new GlowPanel(false);
      this.detailSlot.setConstraints(new Constraints(0.0D, 0.0D, 1, 1, new Insets(0, 0, 0, 0)));
      this.pageBar.addChild(this.detailSlot);
   }

   private void showSlot(int index) {
      if (this.currentSet != null) {
         Game item = (Game)this.currentSet.getGames().get(index);
         this.pageLabel.setDisplayText(Strings.get(3213) + (index + 1));
         this.detailSlot.clear();
         this.detailSlot.addChild(item.getRootPanel());
      }
   }

   static void callSelectSlot(HotbarMenu menu, int index) {
      menu.selectSlot(index);
   }

   public static void  setEnabled4(boolean b) {
      enabled = b;
   }

   static int getSelectedIndex(HotbarMenu menu) {
      return menu.selectedIndex;
   }

   static void callShowSlot(HotbarMenu menu, int index) {
      menu.showSlot(index);
   }

   static void callFilterResults(HotbarMenu menu, String query) {
      menu.filterResults(query);
   }

   static ItemSlot getSelectedButton(HotbarMenu menu) {
      return menu.selectedButton;
   }

   public void setSet(ModuleListPanel itemSet) {
      this.currentSet = itemSet;
      this.updateButtons();
      List children = itemSet.getGames();
      if (children.size() == 9) {
         for(int i = 0; i < this.buttons.size(); ++i) {
            ((ItemSlot)this.buttons.get(i)).setState((Game)children.get(i));
         }
      }

      this.selectSlot(0);
   }

   public static boolean  isEnabled3() {
      return enabled;
   }
}
