/*
 * Keeps a per-player food value, capped at 20, and lowers or raises it from falls, regeneration
 * and exertion. onTick drives everything: it advances the tick counter and timer and clamps the
 * level. Then, depending on the ArmorRegistry module's switches, it runs the fall check and the
 * regeneration step, and finally charges attack or liquid costs when another caller has set the
 * exerting flag. The static setters let outside code set weapon, sprinting, exerting and
 * pending-attack state before the next tick; onTick clears exerting and sprinting after using
 * them.
 */
import java.util.List;

public class FoodController {
   private float foodLevel = 20.0F;
   private int foodCap = 20;
   private boolean sprinting;
   private final Timer2 tracker = new Timer2();
   private float exhaustion;
   private boolean pendingAttack;
   private HeldItem weapon;
   private boolean exerting;
   private float exhaustionLimit = 5.0F;
   private int regenTicks;
   private int ticksElapsed;
   private Entity2 player;

   /**
    * Static accessors like this one set a field and return the value written, so they can be used
    * inside expressions.
    */
   static float setExhaustionLimit(FoodController controller, float value) {
      controller.exhaustionLimit = value;
      return value;
   }

   static void clinitProxy() {
   }

   public boolean applyFallDamage(double distance, boolean onGround) {
      // Height relative to the recorded fall start; this value, not the distance argument, drives
      // the damage below.
      float fallDistance = (float)(this.player.getY() - this.player.getFallStartY());
      if (VersionInfo2.getCached() > 13) {
         // The block 0.2 below the player's position, with each coordinate floored to whole block
         // units.
         BlockPos2 pos = BlockPos2.of(MathUtil.floor(this.player.getX()), MathUtil.floor(this.player.getY() - 0.20000000298023224D), MathUtil.floor(this.player.getZ()));
         BlockId block = GameAccess.getWorld().getState(pos).getBlock();
         // On a ladder-type block whose neighbour above carries any of the three climbable flags,
         // the block above is used instead.
         if (block.getType().equals(EntityTypeHandle.getLadder())) {
            BlockId above = GameAccess.getWorld().getState(pos.above()).getBlock();
            if (above.hasFlag(EntityFlag.CLIMBABLE_ONE) || above.hasFlag(EntityFlag.CLIMBABLE_TWO) || above.hasFlag(EntityFlag.CLIMBABLE_THREE)) {
               pos = pos.above();
               block = GameAccess.getWorld().getState(pos).getBlock();
            }
         }

         fallDistance += this.player.getFallReduction();
         this.player.handleLanding(distance, onGround, block, pos);
      } else {
         this.player.handleLanding(distance, onGround);
      }

      if (this.player.isOnGround() && fallDistance > 0.0F) {
         ItemStack2 equipped = this.player.getEquipment(InventoryUtil.createType8());
         // The fall allowance is 3 plus, when the equipped item is enchanted, its level plus 1.
         // Example: fall 6.5 unenchanted gives ceil(3.5) = 4, so 20 drops to 16; with enchant
         // level 2 it is ceil(0.5) = 1.
         int damage = MathUtil.ceil(fallDistance - 3.0F - (equipped.isEnchanted() ? equipped.getEnchantLevel() + 1 : 0.0F));
         this.foodLevel -= (float)Math.max(0, damage);
         return true;
      } else {
         return false;
      }
   }

   public void onTick() {
      ++this.ticksElapsed;
      this.tracker.update();
      if (this.foodLevel > 20.0F) {
         this.foodLevel = 20.0F;
      }

      // Each && short-circuits, so the fall check and the regeneration step run only while the
      // matching module switch is on.
      boolean fallHandled = ((ArmorRegistry)Client.instance.getModuleManager().getModule(ArmorRegistry.class)).isActive() && this.applyFallDamage(this.player.getY() - this.player.getFallStartY(), this.player.isOnGround());
      boolean regenerated = ((ArmorRegistry)Client.instance.getModuleManager().getModule(ArmorRegistry.class)).isRegenEnabled() && this.tickFoodRegeneration();
      if (this.exerting) {
         this.exhaustion += 0.3F;
         // The attack cost applies only while ticksElapsed is at most 11; callers can restart that
         // count through setTicksElapsed.
         if (this.pendingAttack && this.ticksElapsed <= 11) {
            boolean nearbyMatch = false;
            EntityQuery query = GameAccess.getNearbyQuery();
            if (query.hasResults()) {
               List results = query.getResults();
               if (results.size() > 0) {
                  for (VehicleProxy entity : (List<VehicleProxy>)results) {
                     // An entity counts only if all of these hold: its owner name matches lookup
                     // entry 250 ignoring case, the player is not in creative, it lies within
                     // squared distance 1.1, its Y is below the player's Y plus 2.5, and
                     // DistanceCalc.isCloseEnough is false. The first entity that qualifies ends
                     // the search.
                     if (!entity.getOwnerInfo().getOwnerName().equalsIgnoreCase(Strings.lookup(250)) || this.player.isCreative() || (!(this.player.getDistanceSq(entity) < 1.1D) || !(entity.getY() < this.player.getY() + 2.5D) || DistanceCalc.isCloseEnough(this.player, entity))) {
                        continue;
                     }

                     nearbyMatch = true;
                     break;
                  }
               }
            }

            float damage = ArmorRegistry.computeAttackDamage(this.weapon, this.player, this.sprinting, nearbyMatch);
            this.foodLevel -= damage;
            this.pendingAttack = false;
         } else if (this.player.isInLiquid()) {
            this.foodLevel -= ArmorRegistry.computeDamage(this.player, false, 1.0F);
         }

         // Both flags are one-shot, so any further cost needs them to be set again before a later
         // tick.
         this.exerting = false;
         this.sprinting = false;
      }

   }

   static HeldItem setWeapon(FoodController controller, HeldItem value) {
      controller.weapon = value;
      return value;
   }

   static boolean setSprinting(FoodController controller, boolean value) {
      controller.sprinting = value;
      return value;
   }

   static Timer2 getTracker(FoodController controller) {
      return controller.tracker;
   }

   static float getFoodLevel(FoodController controller) {
      return controller.foodLevel;
   }

   static float setFoodLevel(FoodController controller, float value) {
      controller.foodLevel = value;
      return value;
   }

   /**
    * Counts ticks toward an 80-tick step. Between 0 and 20 exclusive, each step adds one food and
    * 3 exhaustion, unless the player is in liquid and the inventory lacks the item from
    * createType12. Otherwise, with foodCap at 0 or below, each step removes one food while the
    * level is above 1 and returns true; in every other case the counter resets. Example: food 15
    * out of liquid reaches 16 after 80 ticks.
    */
   private boolean tickFoodRegeneration() {
      boolean starved = false;
      if (this.foodLevel >= 20.0F) {
         this.regenTicks = 0;
      }

      if (this.foodLevel > 0.0F && this.foodLevel < 20.0F) {
         ++this.regenTicks;
         if (this.regenTicks >= 80 && (!this.player.isInLiquid() || GameAccess.getInventory().contains(InventoryUtil.createType12()))) {
            ++this.foodLevel;
            this.exhaustion += 3.0F;
            this.regenTicks = 0;
         }
      } else if (this.foodCap <= 0) {
         ++this.regenTicks;
         if (this.regenTicks >= 80) {
            if (this.foodLevel > 1.0F) {
               --this.foodLevel;
               starved = true;
            }

            this.regenTicks = 0;
         }
      } else {
         this.regenTicks = 0;
      }

      return starved;
   }

   static int setRegenTicks(FoodController controller, int value) {
      controller.regenTicks = value;
      return value;
   }

   static int setTicksElapsed(FoodController controller, int value) {
      controller.ticksElapsed = value;
      return value;
   }

   static float setExhaustion(FoodController controller, float value) {
      controller.exhaustion = value;
      return value;
   }

   static boolean setExerting(FoodController controller, boolean value) {
      controller.exerting = value;
      return value;
   }

   public FoodController(Entity2 player) {
      this.player = player;
   }

   static int setFoodCap(FoodController controller, int value) {
      controller.foodCap = value;
      return value;
   }

   static Entity2 setPlayer(FoodController controller, Entity2 value) {
      controller.player = value;
      return value;
   }

   static boolean setPendingAttack(FoodController controller, boolean value) {
      controller.pendingAttack = value;
      return value;
   }
}
