/*
 * Panel that settles on a single other entity in the world as its target and keeps two pairs of
 * counters, shown on two bars. onIdle drives the cycle. While hasOptions() is true, isEnabled() is
 * false and the player is alive, it resets when the world changes or the player jumps more than
 * 120 on any axis; otherwise it searches for a target while it has none. onChat feeds the
 * right-hand counters from matching chat lines near the target. reset clears the target, the
 * counters and the bars together.
 */
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TargetTracker extends DraggableWindow {
   private final Bar leftBar;
   private Entity2 target;
   /**
    * leftCount and leftValue feed leftBar, and rightCount and rightValue feed rightBar, through
    * refreshBars; eventCount is only incremented and cleared here.
    */
   private int leftCount;
   private int rightCount;
   private final TextLabel status;
   private int leftValue;
   private int rightValue;
   private int eventCount;
   /**
    * Player position at the previous onIdle call, used for the 120-unit jump test.
    */
   double lastY;
   double lastZ;
   /**
    * Holds the value of Minecraft.getWorld() from the previous hasTargetChanged call.
    */
   private ShapeAccessor lastTarget;
   private final Bar rightBar;
   double lastX;

   static Bar getRightBar(TargetTracker gui) {
      return gui.rightBar;
   }

   private void refreshBars() {
      this.leftBar.setValues(this.leftCount, this.leftValue);
      this.rightBar.setValues(this.rightCount, this.rightValue);
   }

   public void onPacket(EntityEvent event) {
      if (this.target != null && !this.target.isDead()) {
         ItemStack entity = event.getEntity();
         // Counted only while a live target is set, and only for entities that pass all three
         // checks.
         if (entity.hasItem() && EntityFlag.playerClass.isInstance(entity.getTag().getIdentity()) && EntityFilter.isSimpleValue(entity)) {
            this.eventCount++;
         }

      }
   }

   static void clinitProxy() {
   }

   public void onChat(LabelEntity chatMessage) {
      if (this.target != null && !this.target.isDead()) {
         // Ignored unless the label equals Strings entry 2532 and the local player is within 6
         // units of the target.
         if (!chatMessage.getLabel().equals(Strings.getString(2532))) {
            return;
         }

         if (Minecraft.getLocalPlayer().distanceTo(this.target) > 6.0F) {
            return;
         }

         // A line may count for the player, for the target, or for neither; refreshBars runs in
         // all three cases.
         if (chatMessage.getHandle().getUniqueId().equals(Minecraft.getLocalPlayer().getIdentity())) {
            this.rightValue++;
         }

         if (chatMessage.getHandle().getUniqueId().equals(this.target.getIdentity())) {
            this.rightCount++;
         }

         this.refreshBars();
      }
   }

   @Override
   public void onIdle() {
      Entity2 player = Minecraft.getLocalPlayer();
      // A dead player returns without a reset, so the counters survive until the player is alive
      // again; outside this state the tracker resets on every idle call.
      if (this.hasOptions() && !this.isEnabled()) {
         if (Minecraft.getLocalPlayer().isDead()) {
            return;
         }

         // Example: lastX 0 and a current x of 150 differ by more than 120, so the tracker resets.
         // The stored position is updated either way, so the next call sees no jump and may search
         // for a new target.
         boolean hasMoved = Math.abs(player.getPosX() - this.lastX) > 120.0D || Math.abs(player.getPosY() - this.lastY) > 120.0D || Math.abs(player.getPosZ() - this.lastZ) > 120.0D;
         this.lastX = player.getPosX();
         this.lastY = player.getPosY();
         this.lastZ = player.getPosZ();
         if (!this.hasTargetChanged() && !hasMoved) {
            if (this.target == null) {
               this.findTarget();
            }

            return;
         }

         this.reset();
      } else {
         this.reset();
      }
   }

   private boolean hasTargetChanged() {
      ShapeAccessor current = Minecraft.getWorld();
      // The first call only records the world and reports a change, so the first active idle call
      // resets.
      if (this.lastTarget == null) {
         this.lastTarget = current;
         return true;
      } else {
         // Later calls report a change only when current.hasItem() is true and the identity
         // differs; the stored value is replaced either way.
         boolean changed = current.hasItem() && !current.getIdentity().equals(this.lastTarget.getIdentity());
         this.lastTarget = current;
         return changed;
      }
   }

   static Bar getLeftBar(TargetTracker gui) {
      return gui.leftBar;
   }

   public TargetTracker() {
      super(Strings.getString(2521), true);
      this.getItemPanel().setConstraints(new Constraints(0.0D, 2.0D, 5000, 1, new Insets(2, 2, 2, 2)));
      this.setWidth(130.0D);
      double maxWidth = this.getWidth() - 0.0D;
      GlowPanel targetHeader = new GlowPanel(true);
      targetHeader.setConstraints(new Constraints(0.0D, 0.0D, 5000, 2, new Insets(0, 0, 0, 0)));
      targetHeader.setTextColor(primaryColor);
      targetHeader.setShadow(false);
      targetHeader.setHeight(15.0D);
      LabeledButton targetIcon = new LabeledButton(Strings.getString(2522), 0.45F, 0.0F, 0.0F);
      targetIcon.setTooltip(Strings.getString(2523));
      targetIcon.setEnabled(true);
      targetIcon.setHeight(15.0D);
      targetIcon.setWidth(15.0D);
      targetHeader.addChild(targetIcon);
      this.status = new TextLabel(Strings.getString(2524), Align.CENTER, 1.0D);
      this.status.setHeight(15.0D);
      // With width 130 and 15-wide icons, the status text gets 115 and each bar gets 111, the
      // extra 4 matching the bar row's two side insets of 2.
      this.status.setWidth(maxWidth - targetIcon.getWidth());
      this.status.setShadow(false);
      targetHeader.addChild(this.status);
      this.addItem(targetHeader);
      GlowPanel comparison = new GlowPanel(true);
      comparison.setConstraints(new Constraints(0.0D, 0.0D, 5000, 2, new Insets(0, 0, 0, 0)));
      comparison.setTextColor(primaryColor);
      comparison.setShadow(false);
      comparison.setHeight(15.0D);
      LabeledButton hitIcon = new LabeledButton(Strings.getString(2525), 0.45F, 0.0F, 0.0F);
      hitIcon.setTooltip(Strings.getString(2526));
      hitIcon.setEnabled(true);
      hitIcon.setHeight(15.0D);
      hitIcon.setWidth(15.0D);
      comparison.addChild(hitIcon);
      GlowPanel hitRow = new GlowPanel(false);
      hitRow.setConstraints(new Constraints(0.0D, 0.0D, 5000, 1, new Insets(0, 2, 0, 2)));
      this.leftBar = new Bar();
      hitRow.addChild(this.leftBar);
      this.leftBar.setWidth(maxWidth - hitIcon.getWidth() - 4.0D);
      this.leftBar.setHeight(15.0D);
      this.leftBar.setShadow(false);
      this.leftBar.setEnabled(true);
      this.leftBar.addListener(new HealthBarColorizer(this, comparison));
      comparison.addChild(hitRow);
      this.addItem(comparison);
      GlowPanel targetStatus = new GlowPanel(true);
      targetStatus.setConstraints(new Constraints(0.0D, 0.0D, 5000, 2, new Insets(0, 0, 0, 0)));
      targetStatus.setTextColor(primaryColor);
      targetStatus.setShadow(false);
      targetStatus.setHeight(15.0D);
      LabeledButton targetIcons = new LabeledButton(Strings.getString(2527), 0.45F, 0.0F, 0.0F);
      targetIcons.setTooltip(Strings.getString(2528));
      targetIcons.setEnabled(true);
      targetIcons.setHeight(15.0D);
      targetIcons.setWidth(15.0D);
      targetStatus.addChild(targetIcons);
      GlowPanel targetBars = new GlowPanel(false);
      targetBars.setConstraints(new Constraints(0.0D, 0.0D, 5000, 1, new Insets(0, 2, 0, 2)));
      this.rightBar = new Bar();
      targetBars.addChild(this.rightBar);
      this.rightBar.setWidth(maxWidth - targetIcons.getWidth() - 4.0D);
      this.rightBar.setHeight(15.0D);
      this.rightBar.setShadow(false);
      this.rightBar.addListener(new ColorCompareRenderer(this, targetStatus));
      targetStatus.addChild(targetBars);
      this.addItem(targetStatus);
      // reset needs the status label and both bars already built, since it writes to all three;
      // setWidth(135) then resizes each row through the override below.
      this.reset();
      this.setWidth(135.0D);
      this.setHeight(21.0D);
      this.setDraggable(false);
   }

   @Override
   public void layout() {
      super.layout();
      // Height is forced back to 20 after every layout pass, whatever the parent computed.
      this.setHeight(20.0D);
   }

   @Override
   public void setWidth(double width) {
      super.setWidth(width);

      for (ColorScheme p : (List<ColorScheme>) this.getItemPanel().getChildren()) {
         // Each row in the item panel gets the full panel width.
         p.setWidth(width - 0.0D);
      }

   }

   private void reset() {
      this.status.setDisplayText(Strings.getString(2529));
      this.target = null;
      this.leftCount = 0;
      this.leftValue = 0;
      this.eventCount = 0;
      this.rightCount = 0;
      this.rightValue = 0;
      // The bars are zeroed directly rather than through refreshBars, and their text colour is
      // cleared to null.
      this.leftBar.setValues(0, 0);
      this.leftBar.setTextColor(null);
      this.rightBar.setValues(0, 0);
      this.rightBar.setTextColor(null);
   }

   public void onEvent(AttackEvent event) {
      // Only combat-flagged events pass, and then only with a live target, a living player and a
      // live off-hand stack.
      if (!event.getHandle().hasFlag(EntityFlag.combatFlag)) {
         return;
      }

      if (this.target != null && !this.target.isDead()) {
         if (Minecraft.getLocalPlayer().isDead()) {
            return;
         }

         OffHandItemProxy swing = new OffHandItemProxy(event.getHandle());
         if (swing.getOffHandItemStack().isDead()) {
            return;
         }

         EntityFilter.isSimpleValue(swing.getOffHandItemStack());
      }
   }

   private void findTarget() {
      if (Minecraft.getWorld().isDead()) {
         return;
      }

      if (Minecraft.getLocalPlayer().isDead()) {
         return;
      }

      this.status.setDisplayText(Strings.getString(2530));
      // Entities are copied into a CopyOnWriteArrayList so the loop runs over a snapshot.
      List entityList = new CopyOnWriteArrayList<>(Minecraft.getWorld().getEntities());
      ArrayList filtered = new ArrayList<>();

      for (Object object : entityList) {
         if (!EntityFlag.entityClass.isInstance(object)) {
            continue;
         }

         Entity2 delegate = new Entity2(object);
         // Skips removed and spectating entities, the local player itself, and any entity whose id
         // is -420.
         if (!delegate.isRemoved() && !delegate.getIdentity().equals(Minecraft.getLocalPlayer().getIdentity()) && !delegate.isSpectating() && delegate.getId() != -420) {
            filtered.add(delegate);
         }
      }

      // Exactly one candidate becomes the target. With several, the status changes to entry 2531
      // and no target is set; with none, the entry 2530 text stays, so onIdle searches again on
      // its next call.
      if (filtered.size() > 1) {
         this.status.setDisplayText(Strings.getString(2531));
      } else if (filtered.size() == 1) {
         this.target = (Entity2)filtered.get(0);
         this.status.setDisplayText(this.target.getDisplayName());
         this.refreshBars();
      }

   }
}
