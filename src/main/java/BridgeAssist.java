import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Assists bridging: finds solid blocks near the player's predicted position, builds a path of
 * placement nodes to them, marks the face to click, and switches the hotbar to a usable block.
 * Path work runs only on ground ticks (onUpdateEvent); the marker position is refreshed every
 * pre-motion event.
 */
public class BridgeAssist extends Module2 {
   private final BooleanSetting pauseAtTop = BooleanSetting.createParsed(this, Strings.get(4766), true,
         Strings.get(4767));
   private final BooleanSetting heightCheck = BooleanSetting.createParsed(this, Strings.get(4768), true,
         Strings.get(4769));
   private final BooleanSetting distanceLimit = BooleanSetting.createParsed(this, Strings.get(4770), false,
         Strings.get(4771));
   private final SliderSetting2 distanceValue = SliderSetting2.createSliderWithStep(this, Strings.get(4772),
         Strings.get(4773), "", 3.0D, 6.0D, 10.0D, 1.0D);
   private final BooleanSetting showBlockCount = BooleanSetting.create(this, Strings.get(4774), false);
   private final BooleanSetting restoreSlot = BooleanSetting.createParsed(this, Strings.get(4775), true,
         Strings.get(4776));
   private final BooleanSetting showPlaceEffect = BooleanSetting.createParsed(this, Strings.get(4777), true,
         Strings.get(4778));
   private final BooleanSetting useBlockFilter = BooleanSetting.createParsed(this, Strings.get(4779), true,
         Strings.get(4780));
   /**
    * Default entries for blockFilter. A stack matching any of them is excluded from counting and
    * slot selection while useBlockFilter is on.
    */
   private final List blockList = Arrays.asList(new BlockId2(Strings.get(4781)),
         new BlockId2(Strings.get(4782)), new BlockId2(Strings.get(4783)),
         new BlockId2(Strings.get(4784)), new BlockId2(Strings.get(4785)),
         new BlockId2(Strings.get(4786)), new BlockId2(Strings.get(4787)),
         new BlockId2(Strings.get(4788)), new BlockId2(Strings.get(4789)),
         new BlockId2(Strings.get(4790)), new BlockId2(Strings.get(4791)),
         new BlockId2(Strings.get(4792)), new BlockId2(Strings.get(4793)),
         new BlockId2(Strings.get(4794)), new BlockId2(Strings.get(4795)),
         new BlockId2(Strings.get(4796)), new BlockId2(Strings.get(4797)),
         new BlockId2(Strings.get(4798)), new BlockId2(Strings.get(4799)),
         new BlockId2(Strings.get(4800)), new BlockId2(Strings.get(4801)),
         new BlockId2(Strings.get(4802)), new BlockId2(Strings.get(4803)),
         new BlockId2(Strings.get(4804)), new BlockId2(Strings.get(4805)),
         new BlockId2(Strings.get(4806)), new BlockId2(Strings.get(4807)),
         new BlockId2(Strings.get(4808)), new BlockId2(Strings.get(4809)),
         new BlockId2(Strings.get(4810)), new BlockId2(Strings.get(4811)),
         new BlockId2(Strings.get(4812)), new BlockId2(Strings.get(4813)),
         new BlockId2(Strings.get(4814)), new BlockId2(Strings.get(4815)),
         new BlockId2(Strings.get(4816)), new BlockId2(Strings.get(4817)),
         new BlockId2(Strings.get(4818)), new BlockId2(Strings.get(4819)),
         new BlockId2(Strings.get(4820)), new BlockId2(Strings.get(4821)),
         new BlockId2(Strings.get(4822)), new BlockId2(Strings.get(4823)),
         new BlockId2(Strings.get(4824)), new BlockId2(Strings.get(4825)),
         new BlockId2(Strings.get(4826)), new BlockId2(Strings.get(4827)),
         new BlockId2(Strings.get(4828)), new BlockId2(Strings.get(4829)),
         new BlockId2(Strings.get(4830)), new BlockId2(Strings.get(4831)));
   private final ItemListSetting blockFilter = ItemListSetting.createFromList(this, Strings.get(4832),
         Strings.get(4833), ItemListSetting.defaultColor, this.blockList);
   private final BooleanSetting useItemFilter = BooleanSetting.createParsed(this, Strings.get(4834), false,
         Strings.get(4835));
   private final ItemListSetting itemFilter = ItemListSetting.create(this, Strings.get(4836), Strings.get(4837),
         ItemListSetting.highlightColor, new BlockId2(Strings.get(4838)));
   /**
    * Name fragments. A stack whose name contains one of them adds to the HUD count even when it
    * fails isUsableBlockItem.
    */
   private ArrayList ignoredItems;
   private BlockPath path;
   private int pathIndex;
   private BlockPos targetPos;
   private Vec32 targetVec;
   private Direction facing;
   private boolean placing;
   private PlayerCamera placementAnim;
   private boolean active;
   /**
    * -1 means no slot is saved. Any other value is the hotbar slot to return to after placing.
    */
   private int savedSlot;
   private int airTicks;
   /**
    * -999.0 marks "no start recorded". tryPlaceAt only captures a start while this sentinel is
    * present.
    */
   private double startX;
   private double startZ;
   private CombatTracker blockCache;
   private BlockPos supportPos;
   private BlockPos lastPlacedPos;
   boolean pausedFlag;

   public BridgeAssist() {
      super(Strings.get(4764), -65404, Category.CYAN, Strings.get(4765));
      this.ignoredItems = new ArrayList();
      this.ignoredItems.addAll(Arrays.asList(new String[] { Strings.get(4839), Strings.get(4840), Strings.get(4841),
            Strings.get(4842), Strings.get(4843), Strings.get(4844), Strings.get(4845) }));
      this.targetPos = null;
      this.active = false;
      this.placing = false;
      this.savedSlot = -1;
      // These must start at the sentinel, or the first placement would never record where the
      // player began.
      this.startX = -999.0D;
      this.startZ = -999.0D;
      this.blockCache = new CombatTracker(20);
      this.useBlockFilter.addChildren(this.blockFilter);
      this.useItemFilter.addChildren(this.itemFilter);
      this.distanceLimit.addChildren(this.distanceValue);
      this.registerSettings(this.pauseAtTop, this.heightCheck, this.distanceLimit, this.distanceValue,
            this.showBlockCount, this.showPlaceEffect, this.restoreSlot, this.useBlockFilter, this.blockFilter,
            this.useItemFilter, this.itemFilter);
   }

   static void clinitProxy() {
   }

   /**
    * Tries to set up a placement that fills this node from a solid neighbour. On success it stores
    * supportPos (the node), targetPos (the neighbour to click) and facing, and registers a marker
    * renderable. It returns false with nothing stored when the player or world is empty, or when
    * every neighbour is air or liquid.
    */
   private boolean tryPlaceAt(PathNode node) {
      int[] carried = Carried.getCarried();
      BlockPos nodePos = node.getPos();
      LabelAccessor player = Minecraft.getPlayer();
      int[] carriedCopy = carried;
      if (player.isEmpty()) {
         return false;
      } else {
         Minecraft.getPlayer().getInventory();
         World world = Minecraft.getWorld();
         BlockPos2 origin = BlockPos2.of(nodePos.getX(), nodePos.getY(), nodePos.getZ());
         if (world.isEmpty()) {
            return false;
         } else {
            Direction[] directions = Direction.allValues();
            int count = directions.length;
            int index = 0;
            while (index < count) {
               Direction direction = directions[index];
               BlockPos2 neighbour = origin.step(direction);
               BlockId state = this.getBlockStateAt(neighbour.toVec3i());
               boolean isLastPlaced = false;
               // The block placed last may not read as solid yet. So it is accepted as a support
               // without the air and liquid check below.
               if (this.lastPlacedPos != null && neighbour.getX() == this.lastPlacedPos.getX()
                     && neighbour.getY() == this.lastPlacedPos.getY() && neighbour.getZ() == this.lastPlacedPos.getZ()) {
                  isLastPlaced = true;
               }

               if (!isLastPlaced) {
                  // Air or liquid cannot be clicked against, so this neighbour cannot support the
                  // node.
                  if (state.getBlockType().equals(EntityTypeHandle.getAir()) || state.getBlockType().isLiquid()) {
                     ++index;
                     continue;
                  }

                  if (!state.getBlockType().isEmpty()) {
                  }

                  if (state.getDropStack(Minecraft.getWorld(), neighbour.getX(), neighbour.getY(), neighbour.getZ())
                        .isEmpty()) {
                     Client.displayMessage(Strings.get(4851));
                  }
               }

               Vector3 placeVec = this.computePlacementVec(direction.getItem(), neighbour.toVec3i());
               // Records the horizontal start of a placement run once. finishPlacement uses it for
               // the effect's offset and then resets it.
               if (Double.compare(this.startX, -999.0D) == 0) {
                  this.startX = player.getPrevX();
                  this.startZ = player.getPrevZ();
               }

               // supportPos is where the new block will go; targetPos is the existing block whose
               // face gets clicked. tryPlaceBlock compares the crosshair hit against both.
               this.supportPos = node.getPos();
               this.targetPos = neighbour.toVec3i();
               this.facing = direction.getItem();
               this.targetVec = Vec32.of(placeVec.x, placeVec.y, placeVec.z);
               this.placementAnim = new SyncTask(this, this.targetVec, direction);
               this.placementAnim.setSpeed(10.0F);
               this.placementAnim.setOffset(0.0F);
               this.placementAnim.setFixed(true);
               this.placementAnim.setLooping(true);
               this.placementAnim.setBlocking(true);
               this.placementAnim.setRemovable(true);
               // The marker stays registered until finish(true) is called on it. Every path that
               // drops placementAnim calls that first when the field is non-null.
               MarkerLayer.INSTANCE.addRenderable(this.placementAnim);
               return true;
            }

            return false;
         }
      }
   }

   /**
    * Draws a small translucent cube centred on a point. It is 0.1 on each side and drawn at alpha
    * 0.25.
    */
   public void drawTargetBox(Vec32 vec, Color color) {
      GL11.glPushMatrix();
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      GL11.glLineWidth(2.0F);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_CULL_FACE);
      GL11.glDisable(GL11.GL_DEPTH_TEST);
      double renderX = Minecraft.getRenderView().getX();
      double renderY = Minecraft.getRenderView().getY();
      double renderZ = Minecraft.getRenderView().getZ();
      // Half the 0.1 size is subtracted, so the cube is centred on vec. For example, x = 10.5
      // gives a box from 10.45 to 10.55.
      double boxX = vec.getX() - 0.05D;
      double boxY = vec.getY() - 0.05D;
      double boxZ = vec.getZ() - 0.05D;
      BoundingBox box = BoundingBox.of(0.0D, 0.0D, 0.0D, 0.1D, 0.1D, 0.1D);
      // Moving by the negative camera position first turns world coordinates into camera-relative
      // ones. Only then is the box offset applied.
      GL11.glTranslated(-renderX, -renderY, -renderZ);
      GL11.glTranslated(boxX, boxY, boxZ);
      Color boxColor = color;
      GL11.glColor4f((float) boxColor.getRed() / 255.0F, (float) boxColor.getGreen() / 255.0F,
            (float) boxColor.getBlue() / 255.0F, 0.25F);
      this.drawFilledBox(box);
      // Re-enables or disables the same states that were changed above, and pops the matrix pushed
      // at the start. Both must stay paired, or later rendering inherits this state.
      GL11.glEnable(GL11.GL_DEPTH_TEST);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
      GL11.glPopMatrix();
   }

   /**
    * Highlights one whole block: a fill at alpha 0.45, then a yellow outline at alpha 0.5 drawn
    * over it.
    */
   private void drawTargetHighlight(BlockPos pos, Color color) {
      GL11.glPushMatrix();
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      GL11.glLineWidth(2.0F);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glEnable(GL11.GL_CULL_FACE);
      GL11.glDisable(GL11.GL_DEPTH_TEST);
      GL11.glTranslated(-Minecraft.getRenderView().getPosX(), -Minecraft.getRenderView().getPosY(),
            -Minecraft.getRenderView().getPosZ());
      GL11.glTranslated(pos.getX(), pos.getY(), pos.getZ());
      Color outlineColor = Color.yellow;
      GL11.glColor4f((float) color.getRed() / 255.0F, (float) color.getGreen() / 255.0F,
            (float) color.getBlue() / 255.0F, 0.45F);
      this.drawFilledBox(BoundingBox.of(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D));
      GL11.glColor4f((float) outlineColor.getRed() / 255.0F, (float) outlineColor.getGreen() / 255.0F,
            (float) outlineColor.getBlue() / 255.0F, 0.5F);
      this.drawBoxOutline(BoundingBox.of(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D));
      GL11.glEnable(GL11.GL_DEPTH_TEST);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
      GL11.glPopMatrix();
   }

   /**
    * 24 vertices in groups of four, one group per face of the box.
    */
   private void drawFilledBox(BoundingBox box) {
      GL11.glBegin(GL11.GL_QUADS);
      GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMinZ());
      GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMinZ());
      GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMaxZ());
      GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMaxZ());
      GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMinZ());
      GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMaxZ());
      GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMaxZ());
      GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMinZ());
      GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMinZ());
      GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMinZ());
      GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMinZ());
      GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMinZ());
      GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMinZ());
      GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMinZ());
      GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMaxZ());
      GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMaxZ());
      GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMaxZ());
      GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMaxZ());
      GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMaxZ());
      GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMaxZ());
      GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMinZ());
      GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMaxZ());
      GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMaxZ());
      GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMinZ());
      GL11.glEnd();
   }

   /**
    * 24 vertices read as 12 start/end pairs, one pair per edge of the box.
    */
   private void drawBoxOutline(BoundingBox box) {
      GL11.glBegin(GL11.GL_LINES);
      GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMinZ());
      GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMinZ());
      GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMinZ());
      GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMaxZ());
      GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMaxZ());
      GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMaxZ());
      GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMaxZ());
      GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMinZ());
      GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMinZ());
      GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMinZ());
      GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMinZ());
      GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMinZ());
      GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMaxZ());
      GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMaxZ());
      GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMaxZ());
      GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMaxZ());
      GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMinZ());
      GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMinZ());
      GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMinZ());
      GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMaxZ());
      GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMaxZ());
      GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMaxZ());
      GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMaxZ());
      GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMinZ());
      GL11.glEnd();
   }

   private void setHeldSlot(int slot) {
      Minecraft.getPlayer().getInventory().setSelectedSlot(slot);
   }

   /**
    * Returns false and leaves the held slot alone when no usable block slot exists.
    */
   private boolean switchToBlockSlot(LabelAccessor player) {
      int slot = this.findBlockSlot();
      if (slot == -1) {
         return false;
      } else {
         // Saves only the first original slot. Repeated switches during one run must not overwrite
         // the slot to go back to.
         if (this.savedSlot == -1) {
            this.savedSlot = player.getInventory().getSelectedSlot();
         }

         this.setHeldSlot(slot);
         return true;
      }
   }

   /**
    * Ends a placement run. It optionally restores the held slot, shows the place effect,
    * unsubscribes from the dispatcher and clears placing and pausedFlag.
    */
   private void finishPlacement() {
      // With restoreSlot off, savedSlot is kept. A later switch then still remembers the slot from
      // before the first switch.
      if (this.restoreSlot.getValue7() && this.savedSlot != -1) {
         this.setHeldSlot(this.savedSlot);
         this.savedSlot = -1;
      }

      LabelAccessor player = Minecraft.getPlayer();
      if (this.showPlaceEffect.getValue7()) {
         if (this.findTargetBlock(10) != null) {
            float deltaX = (float) (player.getPrevX() - this.startX);
            float deltaZ = (float) (player.getPrevZ() - this.startZ);
            PlaceEffect effect = new PlaceEffect(Minecraft.getPlayer(), deltaX, deltaZ);
            effect.setFixed(true);
            effect.setRemovable(true);
            effect.setSpeed(4.0F);
            MarkerLayer.INSTANCE.addRenderable(effect);
         }

         // Resetting to the sentinel lets the next run record a new start. This only happens while
         // showPlaceEffect is on.
         this.startX = -999.0D;
      }

      // Without this the module stays subscribed after placing ends.
      Dispatcher.INSTANCE.unsubscribe(this);
      this.placing = false;
      this.pausedFlag = false;
   }

   @Override
   public void onEnable() {
      ((EffectContainer) ModuleScreen.getModule(EffectContainer.class)).addEffect(this);
   }

   /**
    * Returns the width used on the HUD line. It returns 0 when the count is hidden, so no space is
    * taken.
    */
   @Override
   public double onRenderHud(double y, boolean flag) {
      if (!this.showBlockCount.getValue7()) {
         return 0.0D;
      } else {
         int count = this.countPlaceableBlocks();
         Color color = new Color(255, 20, 20);
         // 32 or more blocks, 16 to 31 blocks, and fewer than 16 each get their own colour. For
         // example, 20 blocks get the middle colour.
         if (count >= 32) {
            color = new Color(2, 190, 58);
         } else if (count >= 16) {
            color = new Color(255, 249, 18);
         }

         FontRenderer font = Minecraft.getFontRenderer();
         String suffix = " §7(" + this.getName() + Strings.get(4846);
         String fullText = count + suffix;
         double suffixWidth = font.getStringWidth(suffix);
         double countWidth = font.getStringWidth(fullText) - suffixWidth;
         // Centres the number at a quarter of the window width. For example, width 800 and a count
         // 12 wide give x = 200 - 6 = 194.
         double x = Minecraft.getWindowWidth() / 4.0F - MathUtil.round(countWidth / 2.0D);
         String countText = String.valueOf(count);
         font.drawString(countText, x, y, color);
         // Only the number is drawn, so only its width is reported back.
         return font.getStringLength(countText);
      }
   }

   /**
    * Sums usable block stacks, plus stacks whose names contain an ignoredItems entry. It returns 0
    * when the inventory or player is empty.
    */
   private int countPlaceableBlocks() {
      LabelAccessor player = Minecraft.getPlayer();
      Inventory inventory = player.getInventory();
      if (!inventory.isEmpty() && !player.isEmpty()) {
         int total = 0;
         int slot = 0;

         while (true) {
            if (slot >= inventory.getSlots().size()) {
               return total;
            }
            ItemStack stack = inventory.getStack(slot);
            if (!stack.isEmpty()) {
               if (this.isUsableBlockItem(stack)) {
                  total += stack.getCount();
               } else {
                  // A name containing two entries is added twice.
                  Iterator iterator = this.ignoredItems.iterator();

                  while (iterator.hasNext()) {
                     String name = (String) iterator.next();
                     if (stack.getName().contains(name)) {
                        total += stack.getCount();
                     }
                  }
               }
            }

            ++slot;
         }
      } else {
         return 0;
      }
   }

   /**
    * A stack is usable when it is not excluded by the block filter, passes the item filter, and
    * its type has the PICKABLE flag. Empty stacks or item types are never usable.
    */
   private boolean isUsableBlockItem(ItemStack stack) {
      if (!stack.isEmpty() && !stack.getItemType().isEmpty()) {
         ItemType type = stack.getItemType();
         return !this.passesBlockFilter(stack) && this.passesItemFilter(stack) ? type.hasFlag(EntityFlag.PICKABLE)
               : false;
      } else {
         return false;
      }
   }

   /**
    * True means the stack matches blockFilter, which excludes it. With the filter off, nothing is
    * excluded.
    */
   private boolean passesBlockFilter(ItemStack stack) {
      if (!this.useBlockFilter.getValue7()) {
         return false;
      } else {
         return !this.blockFilter.matchesNone(stack);
      }
   }

   /**
    * With the filter off, every stack passes. With it on, only stacks matching itemFilter pass.
    */
   private boolean passesItemFilter(ItemStack stack) {
      if (!this.useItemFilter.getValue7()) {
         return true;
      } else {
         return this.itemFilter.matchesFilter(stack);
      }
   }

   /**
    * Collects the hotbar/inventory slots holding stackable, usable block items.
    */
   private int findBlockSlot() {
      ArrayList<Integer> slots = new ArrayList<>();
      int slot = 0;

      while (true) {
         // the held slot can only be one of the nine hotbar slots
         if (slot >= 9) {
            return slots.isEmpty() ? -1 : slots.get(0);
         }
         ItemStack stack = Minecraft.getPlayer().getInventory().getStack(slot);
         if (stack.isStackable() && this.isUsableBlockItem(stack)) {
            slots.add(Integer.valueOf(slot));
         }

         ++slot;
      }
   }

   private Vector3 computePlacementVec(Direction direction, BlockPos pos) {
      // The clicked block's whole box, unless a side face below narrows it to a region of that face.
      BoundingBox result = BoundingBox.of(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1,
            pos.getZ() + 1);
      float inner = 0.15F;
      float outer = 0.85F;
      float offset = 0.0F;
      int[] carried = Carried.getCarried();
      LabelAccessor player = Minecraft.getPlayer();
      double distance = DistanceCalc.distance(player.getX(), player.getY(), player.getZ(), (double) pos.getX(),
            (double) pos.getY(), (double) pos.getZ());
      int[] carriedCopy = carried;
      if (DistanceCalc.distance(player.getX() + player.getMotionX(), player.getY() + player.getMotionY(),
            player.getZ() + player.getMotionZ(), (double) pos.getX(), (double) pos.getY(),
            (double) pos.getZ()) + 0.01D > distance) {
         float movingAwayTop = 0.95F;
      }

      float top = 0.5F;
      if (direction.getKey().equals(Strings.get(4847))) {
         result = BoundingBox.of(pos.getX() + inner, pos.getY() + inner, pos.getZ() - offset, pos.getX() + outer,
               pos.getY() + top, pos.getZ() - offset);
      }

      if (direction.getKey().equals(Strings.get(4848))) {
         result = BoundingBox.of(pos.getX() + inner, pos.getY() + inner, pos.getZ() + 1 + offset, pos.getX() + outer,
               pos.getY() + top, pos.getZ() + 1 + offset);
      }

      if (direction.getKey().equals(Strings.get(4849))) {
         result = BoundingBox.of(pos.getX() - offset, pos.getY() + inner, pos.getZ() + inner, pos.getX() - offset,
               pos.getY() + top, pos.getZ() + outer);
      }

      if (direction.getKey().equals(Strings.get(4850))) {
         result = BoundingBox.of(pos.getX() + 1 + offset, pos.getY() + inner, pos.getZ() + inner, pos.getX() + 1 + offset,
               pos.getY() + top, pos.getZ() + outer);
      }

      // The click point is the point of that box nearest the player's eyes, so it follows the player.
      return new Vector3(MathUtil.clamp(player.getX(), result.getMinX(), result.getMaxX()),
            MathUtil.clamp(player.getY() + player.getEyeHeight(), result.getMinY(), result.getMaxY()),
            MathUtil.clamp(player.getZ(), result.getMinZ(), result.getMaxZ()));
   }

   private BlockId getBlockStateAt(BlockPos pos) {
      return Minecraft.getWorld().getBlockState(BlockPos2.of(pos.getX(), pos.getY(), pos.getZ())).getBlock();
   }

   /**
    * Marks the module active only when the crosshair is on a full block, that block is targetPos,
    * and the clicked face points into supportPos.
    */
   private void tryPlaceBlock() {
      Carried.getCarried();
      if (this.supportPos != null && this.targetPos != null) {
         MoveTarget hit = Minecraft.getTargetedState();
         // Partial shapes are ignored, since their face would not line up with a whole block
         // position.
         if (!hit.getShape().equals(Shape.full())) {
            return;
         }

         Direction side = Direction.fromIndex(hit.getFacing());
         // The hit's coordinates come from getX, getLightLevel and getY, used as x, y and z.
         // Stepping one block along the hit face gives where a click would put the new block.
         BlockPos clickedPos = new BlockPos(hit.getX() + side.getLength().getX(),
               hit.getLightLevel() + side.getLength().getY(),
               hit.getY() + side.getLength().getZ());
         // Both checks are needed. The right block clicked on the wrong face would place somewhere
         // other than supportPos.
         if (hit.getX() != this.targetPos.getX() || hit.getLightLevel() != this.targetPos.getY()
               || hit.getY() != this.targetPos.getZ() || !clickedPos.equals(this.supportPos)) {
            return;
         }

         // If the player's feet are below the top of the clicked block, the path no longer lies
         // underneath and is dropped. For example, a hit at y = 64 with feet at 64.5 drops it.
         if (Minecraft.getPlayer().getBoundingBox().getMinY() < (double) (hit.getLightLevel() + 1)) {
            this.path = null;
            return;
         }

         CursorTarget cursor = Minecraft.getController().getCursorTarget();
         if (cursor.isEmpty() || cursor.isFull()) {
            CursorTarget.setCursor(cursor, false);
         }

         Minecraft.getController().getInventory().selectSlot(1);
         this.active = true;
      }
   }

   // Predicts the player's next position and returns the block below it.
   private BlockPos findTargetBlock(int ticks) {
      LayoutProxy simulated = EntityPhysics.createRenderer();
      BlockPos result = null;
      if (0 <= ticks) {
         double startY = simulated.getY();
         EntityPhysics.updateMotion(simulated);
         int landed = !simulated.isOnGround() && startY != simulated.getY() && !simulated.isCollidedHorizontally()
               ? 0
               : 1;
         // The block under the predicted feet. For example, a predicted position of (10.7, 65.0,
         // -3.2) gives (10, 64, -4).
         return new BlockPos(MathUtil.floor(simulated.getX()), MathUtil.floor(simulated.getY()) - 1,
               MathUtil.floor(simulated.getZ()));
      }

      return result;
   }

   /**
    * Sort key: distance from the simulated feet (bounding box min Y) to the block's corner.
    */
   private static Double distanceToPos(LayoutProxy simulated, BlockPos pos) {
      return MathUtil.distance3d(simulated.getX(), simulated.getBoundingBox().getMinY(), simulated.getZ(),
            (double) pos.getX(), (double) pos.getY(), (double) pos.getZ());
   }

   // Searches solid blocks around the predicted position and builds a path towards the closest one.
   private BlockPath findNewPath() {
      LabelAccessor player = Minecraft.getPlayer();
      LayoutProxy simulated = EntityPhysics.createRenderer();
      // The simulation is advanced three ticks before the search, so blocks are looked for around
      // where the player is heading.
      EntityPhysics.updateMotion(simulated);
      int[] carried = Carried.getCarried();
      EntityPhysics.updateMotion(simulated);
      EntityPhysics.updateMotion(simulated);
      double radius = 2.0D;
      // 99 acts as "nothing found yet". Any block within the scanned area is closer.
      double bestDistance = 99.0D;
      int nodeCount = 0;
      int[] carriedCopy = carried;
      BlockPath best = null;
      int tick = 0;

      while (tick <= 30) {
         double yOffset = 0.0D;
         int dy = 0;

         while (dy > -1) {
            int dx = (int) -radius;

            while (dx <= radius) {
               int dz = (int) -radius;
               while (dz <= radius) {
                  // Scans a square of radius 2 around the simulated feet. It starts at feet
                  // height, with dy going down from 0.
                  BlockPos pos = new BlockPos(MathUtil.floor(simulated.getX()) + dx,
                        (int) (MathUtil.floor(simulated.getBoundingBox().getMinY()) + dy + yOffset),
                        MathUtil.floor(simulated.getZ()) + dz);
                  BlockId state = this.getBlockStateAt(pos);
                  if (!state.getBlockType().equals(EntityTypeHandle.getAir())
                        && !state.getBlockType().isLiquid()) {
                     if (!state.getBlockType().isEmpty()) {
                     }

                     if (pos.getY() + 1 > player.getBoundingBox().getMinY()) {
                     }

                     double centerX = pos.getX() + 0.5D;
                     double centerZ = pos.getZ() + 0.5D;
                     // Both points use the same y, so this is horizontal distance to the block
                     // centre only.
                     double distance = DistanceCalc.distance(simulated.getX(), pos.getY() + 0.5D, simulated.getZ(),
                           centerX, pos.getY() + 0.5D, centerZ);
                     if (distance < bestDistance) {
                        bestDistance = distance;
                        best = new BlockPath(pos.getX(), pos.getY(), pos.getZ(), simulated.getX(), pos.getY(),
                              simulated.getZ());
                        nodeCount = best.getNodes().size();
                        // A path of two nodes or fewer is short enough to use at once, without
                        // further search.
                        if (nodeCount <= 2) {
                           return best;
                        }
                     }
                  }

                  ++dz;
               }

               ++dx;
               if (carriedCopy != null) {
                  break;
               }
            }

            --dy;
            if (carriedCopy != null) {
               break;
            }
         }

         EntityPhysics.updateMotion(simulated);
         ++tick;
         if (carriedCopy != null) {
            break;
         }
      }

      // Falls back to a wider search around a landing prediction only when the best path found so
      // far has more than three nodes.
      if (nodeCount <= 3) {
         return best;
      } else {
         ArrayList<BlockPos> candidates = new ArrayList<>();
         LayoutProxy landing = LayoutProxy.create(Minecraft.getWorld(), player.getDimension());
         landing.copyFrom(player, true);
         double startY = landing.getY();
         int step = 0;
         while (step <= 10) {
            EntityPhysics.updateMotion(landing);
            if (landing.getY() < startY) {
               EntityPhysics.updateMotion(landing);
            }

            ++step;
         }

         // The wider search covers radius 4 horizontally and 0 to -4 vertically around the landing
         // feet.
         double searchRadius = 4.0D;
         double searchOffset = 0.0D;
         int y = 0;

         while (y > -5) {
            int x = (int) -searchRadius;

            while (x <= searchRadius) {
               int z = (int) -searchRadius;
               while (z <= searchRadius) {
                  BlockPos pos = new BlockPos(MathUtil.floor(landing.getX()) + x,
                        (int) (MathUtil.floor(landing.getBoundingBox().getMinY()) + y + searchOffset),
                        MathUtil.floor(landing.getZ()) + z);
                  BlockId state = this.getBlockStateAt(pos);
                  if (!state.getBlockType().equals(EntityTypeHandle.getAir())) {
                     if (state.getBlockType().isLiquid()) {
                     }

                     candidates.add(pos);
                  }

                  ++z;
               }

               ++x;
               if (carriedCopy != null) {
                  break;
               }
            }

            --y;
            if (carriedCopy != null) {
               break;
            }
         }

         // Nearest candidates first, then re-sorted by the number of path nodes. The shortest path
         // wins, and distance decides among equal lengths.
         candidates.sort(Comparator.comparing(candidate -> distanceToPos(landing, candidate)));
         ArrayList<BlockPos> nearest = new ArrayList<>();
         Iterator<BlockPos> iterator = candidates.iterator();
         while (iterator.hasNext()) {
            nearest.add(iterator.next());
            if (nearest.size() > 5) {
               break;
            }
         }

         nearest.sort(Comparator.comparing(candidate -> countPathLength(landing, candidate)));
         if (nearest.size() > 0) {
            BlockPos closest = nearest.get(0);
            // A block whose top is above the player's current feet cannot be bridged to from here.
            if (closest.getY() + 1 > player.getBoundingBox().getMinY()) {
               return null;
            } else {
               return new BlockPath(closest.getX(), closest.getY(), closest.getZ(), landing.getX(), closest.getY(),
                     landing.getZ());
            }
         } else {
            return null;
         }
      }
   }

   /**
    * Sort key: node count of a path from the block to the simulated position.
    */
   private static Integer countPathLength(LayoutProxy simulated, BlockPos pos) {
      return (new BlockPath(pos.getX(), pos.getY(), pos.getZ(), simulated.getX(),
            simulated.getBoundingBox().getMinY(), simulated.getZ())).getNodes().size();
   }

   @Override
   public void onDisable() {
      // The marker is finished before the field is cleared, so the renderable is not left
      // registered.
      if (this.placementAnim != null) {
         this.placementAnim.finish(true);
      }

      this.placementAnim = null;
      this.pathIndex = 0;
      this.supportPos = null;
      this.targetPos = null;
      this.path = null;
      this.placing = false;
      Dispatcher.INSTANCE.unsubscribe(this);
      ((EffectContainer) ModuleScreen.getModule(EffectContainer.class)).removeEffect(this);
   }

   /**
    * Tests whether the path's nodes lie under the player's box shifted one block down, now and
    * along the simulated motion.
    */
   private boolean checkPathBlock() {
      int[] carried = Carried.getCarried();
      LabelAccessor player = Minecraft.getPlayer();
      int[] carriedCopy = carried;
      if (VersionInfo.getCached() == 13) {
         player.getBoundingBox().empty().move(0.0D, -1.0D, 0.0D);
      }

      // Shifting the box down one block makes it overlap the blocks directly under the feet.
      BoundingBox below = player.getBoundingBox().move(0.0D, -1.0D, 0.0D);
      int hits = 0;
      Iterator nodes = this.path.getNodes().iterator();
      if (nodes.hasNext()) {
         BlockPos pos = ((PathNode) nodes.next()).getPos();
         if (below.intersects(BoundingBox.of(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1,
               pos.getZ() + 1))) {
            ++hits;
         }
      }

      // The motion is simulated for eleven steps, as in the sneak check of onUpdateEvent.
      LayoutProxy simulated = EntityPhysics.createRenderer();
      int step = 0;

      do {
         EntityPhysics.updateMotion(simulated);
         if (VersionInfo.getCached() == 13) {
            simulated.getBoundingBox().empty().move(0.0D, -1.0D, 0.0D);
         }

         BoundingBox simulatedBelow = simulated.getBoundingBox().move(0.0D, -1.0D, 0.0D);
         Iterator simulatedNodes = this.path.getNodes().iterator();
         if (simulatedNodes.hasNext()) {
            BlockPos pos = ((PathNode) simulatedNodes.next()).getPos();
            if (simulatedBelow.intersects(BoundingBox.of(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1,
                  pos.getY() + 1, pos.getZ() + 1))) {
               ++hits;
            }
         }

         ++step;
      } while (step <= 10);

      return hits > 0;
   }

   /**
    * Moves the marker to a freshly computed click point each pre-motion event, so it follows the
    * player between update ticks.
    */
   @Override
   public void onPreMotion(EventRender event) {
      if (!Minecraft.getPlayer().isEmpty()) {
         this.findTargetBlock(10);
         if (this.path != null) {
            if (this.targetVec != null && !this.targetVec.isEmpty() && this.targetPos != null) {
               Vector3 placeVec = this.computePlacementVec(this.facing, this.targetPos);
               if (this.placementAnim != null) {
                  this.placementAnim.setPosition(placeVec.toVec());
               }
            }
         }
      }
   }

   /**
    * Static accessors that expose private state to code outside this instance.
    */
   static BlockId getBlockStateAtStatic(BridgeAssist module, BlockPos pos) {
      return module.getBlockStateAt(pos);
   }

   static BlockPos getTargetPos(BridgeAssist module) {
      return module.targetPos;
   }

   static BlockPos getSupportPos(BridgeAssist module) {
      return module.supportPos;
   }

   @Override
   public void onMessage(SyncMessage message) {
   }

   /**
    * All path and placement logic runs only on events reported as on ground.
    */
   @Override
   public void onUpdateEvent(TurnProcessor event) {
      if (event.isOnGround()) {
         LabelAccessor player = Minecraft.getPlayer();
         if (!player.isEmpty()) {
            this.blockCache.update(player);
            this.countPlaceableBlocks();
            if (!this.pausedFlag && this.placementAnim != null && this.path != null) {
            }

            // While placing, each ground tick ends the run. This restores the slot and
            // unsubscribes.
            if (this.placing) {
               this.finishPlacement();
            }

            if (this.isPlayerMoving()) {
               // Placement pauses when abilities are empty, or when the player is in liquid or
               // riding.
               if (player.getAbilities().isEmpty() || player.isInLiquid() || player.isRiding()) {
                  this.pausedFlag = true;
                  return;
               }

               if (!this.placing && Dispatcher.INSTANCE.isQueued()) {
                  return;
               }

               if (!this.placing && (!player.isOnGround() || player.getMotionY() > 0.0D)) {
                  boolean atTop = false;
                  boolean tooHigh = false;
                  boolean tooFar = false;
                  if (this.pauseAtTop.getValue7()) {
                     this.findTargetBlock(50);
                     atTop = true;
                  }

                  if (this.heightCheck.getValue7()) {
                     BlockPos below = this.findTargetBlock(50);
                     // For example, y = 70 over a block at 64 gives 70 - 64 - 3 = 3, which is
                     // above a 0.6 step height, so tooHigh is set.
                     if (player.getY() - below.getY() - 3.0D > player.getStepHeight()) {
                        tooHigh = true;
                     }
                  }

                  if (this.distanceLimit.getValue7()) {
                     BlockPos below = this.findTargetBlock(50);
                     // Measured from the top of the block below. For example, y = 70 over 64 gives
                     // 5, which counts only if distanceValue is 5 or less.
                     if (player.getY() - (below.getY() + 1) >= this.distanceValue.getValue6()) {
                        tooFar = true;
                     }
                  }

                  return;
               }
            }

            if (this.placing && this.findTargetBlock(10) != null) {
               this.pausedFlag = true;
            } else {
               // airTicks counts ground ticks while a path exists and is reset to 0 on any
               // airborne tick.
               if (player.isOnGround()) {
                  if (this.path != null) {
                     ++this.airTicks;
                  }
               } else {
                  this.airTicks = 0;
               }

               if (!this.placing) {
                  this.path = null;
                  if (this.placementAnim != null) {
                     this.placementAnim.finish(true);
                  }

               } else {
                  if (this.placementAnim != null && this.path != null && this.switchToBlockSlot(player)) {
                     this.tryPlaceBlock();
                  }

                  if (this.path == null) {
                     if (this.placementAnim != null) {
                        this.placementAnim.finish(true);
                     }

                     this.placementAnim = null;
                     this.pathIndex = 0;
                     this.supportPos = null;
                     this.targetPos = null;
                  }

                  // A support position that is no longer air has been filled, so the pending
                  // placement is cleared.
                  if (this.supportPos != null && this.targetPos != null && !this
                        .getBlockStateAt(this.supportPos).getBlockType().equals(EntityTypeHandle.getAir())) {
                     this.supportPos = null;
                     this.targetPos = null;
                     if (this.placementAnim != null) {
                        this.placementAnim.finish(true);
                     }

                     this.placementAnim = null;
                  }

                  if (this.airTicks >= 1 && this.path != null && player.isSneaking()) {
                     LayoutProxy simulated = EntityPhysics.createRenderer();
                     double startY = simulated.getY();
                     int falling = 0;

                     for (int step = 0; step <= 10; ++step) {
                        EntityPhysics.updateMotion(simulated);
                        if (simulated.getY() < startY) {
                           falling = 1;
                           break;
                        }
                     }
                  }

                  if (!this.placing) {
                     return;
                  }

                  if (this.path != null) {
                     PathNode firstNode = (PathNode) this.path.getNodes().get(0);
                     // The path is dropped when its first node is not below the feet. Within 5
                     // blocks above it, the path must also pass checkPathBlock.
                     if (firstNode.height + 1.0D > player.getBoundingBox().getMinY()) {
                        this.path = null;
                     } else if (firstNode.height + 5.0D > player.getBoundingBox().getMinY()
                           && !this.checkPathBlock()) {
                        this.path = null;
                     }
                  }

                  if (this.path == null) {
                     if (this.placementAnim != null) {
                        this.placementAnim.finish(true);
                     }

                     this.placementAnim = null;
                     // pathIndex restarts at 0 with every new path. Indexes from the old path must
                     // not carry over.
                     this.path = this.findNewPath();
                     this.pathIndex = 0;
                  }

                  if (this.path == null) {
                     return;
                  }

                  List nodes = this.path.getNodes();
                  if (nodes.size() == 0) {
                     return;
                  }

                  if (this.supportPos == null || this.targetPos == null) {
                     if (this.placementAnim != null) {
                        this.placementAnim.finish(true);
                     }

                     this.placementAnim = null;
                  }

                  // Walks forward past nodes with no solid neighbour. It stops at the first node
                  // that gets a placement target set up.
                  if (this.placementAnim == null && this.pathIndex < nodes.size()) {
                     while (this.pathIndex < nodes.size()) {
                        PathNode node = (PathNode) nodes.get(this.pathIndex);
                        if (!this.tryPlaceAt(node)) {
                           this.getBlockStateAt(node.getPos()).getBlockType().isEmpty();
                           ++this.pathIndex;
                           continue;
                        }

                        if (this.supportPos == null) {
                           return;
                        }

                        this.getBlockStateAt(this.supportPos).getBlockType().isEmpty();
                        // Remembered so the next node may use this block as support before the
                        // world reports it as solid.
                        this.lastPlacedPos = this.supportPos;
                        this.supportPos = null;
                        this.targetPos = null;
                        ++this.pathIndex;
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Any non-zero motion counts, including purely vertical. An empty player counts as not moving.
    */
   private boolean isPlayerMoving() {
      LabelAccessor player = Minecraft.getPlayer();
      if (player.isEmpty()) {
         return false;
      } else {
         return player.getMotionX() != 0.0D || player.getMotionY() != 0.0D || player.getMotionZ() != 0.0D;
      }
   }
}
