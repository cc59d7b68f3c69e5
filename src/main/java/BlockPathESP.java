import java.awt.Color;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BlockPathESP extends Module2 {
   private List blockPositions = new CopyOnWriteArrayList();
   private HashMap pathCache = new HashMap();
   private ShapeAccessor lastWorld;
   private BooleanSetting showPaths = BooleanSetting.create(this, Strings.get(855), true);
   private Timer2 updateTimer = new Timer2();

   public BlockPathESP() {
      super(Strings.get(853), (new Color(245, 0, 37)).getRGB(), Category.RED, Strings.get(854));
      this.setUpdateInterval(10L, true);
      this.addSettings(this.showPaths);
   }

   @Override
   public void onRender(EventRender event) {
      ShapeAccessor world = Minecraft.getWorld();
      if (!world.isEmpty()) {
         if (!world.equals(this.lastWorld)) {
            this.blockPositions.clear();
            this.pathCache.clear();
         } else {
            Iterator iterator = this.blockPositions.iterator();

            BlockCoord pos;
            while(iterator.hasNext()) {
               pos = (BlockCoord)iterator.next();
               BlockId block = world.getVoxel(pos.getX(), pos.getY(), pos.getZ());
               if (BlockId.getId(block) != 26 && !block.getName().matches(Strings.get(858))) {
                  this.blockPositions.remove(pos);
                  this.pathCache.remove(pos);
               }
            }

            if (this.updateTimer.hasElapsed(500L)) {
               this.updateTimer.reset();
               this.findPaths();
            }

            Mouse.beginRender();
            iterator = this.pathCache.keySet().iterator();

            while(iterator.hasNext()) {
               pos = (BlockCoord)iterator.next();
               StackCounter counter = (StackCounter)this.pathCache.get(pos);
               this.renderPath(counter);
            }

            Mouse.endRender();
         }
      }
   }

   private void renderPath(StackCounter counter) {
      double camX;
      double camY;
      double camZ;
      LabelAccessor player = Minecraft.getPlayer();
      camX = Minecraft.getCameraInterpolator().getInterpolatedX();
      camY = Minecraft.getCameraInterpolator().getInterpolatedY();
      camZ = Minecraft.getCameraInterpolator().getInterpolatedZ();
      float delta = Minecraft.getTimer().getDepth();
      double blockX = counter.getOwner().getX() - camX;
      double blockY = counter.getOwner().getY() - camY;
      double blockZ = counter.getOwner().getZ() - camZ;
      blockX += 0.5D;
      blockZ += 0.5D;
      double playerX = player.getPrevX() + (player.getX() - player.getPrevX()) * delta;
      double playerY = player.getPrevY() + (player.getY() - player.getPrevY()) * delta;
      double playerZ = player.getPrevZ() + (player.getZ() - player.getPrevZ()) * delta;
      playerX -= camX;
      playerY -= camY;
      playerZ -= camZ;
      Minecraft.getGameRenderer().beginOverlay(1.0D);

      for(int level = 1; !counter.getSortedKeys(level).isEmpty(); ++level) {
         List points = counter.getSortedKeys(level);

         for(int index = 0; index < points.size(); ++index) {
            IntPoint point = (IntPoint)points.get(index);
            SpriteBatches.draw(point.x, point.y);
         }
      }
   }

   static void clinitProxy() {
   }

   private void findPaths() {
      ShapeAccessor world = Minecraft.getWorld();
      Iterator iterator = this.blockPositions.iterator();

      while (iterator.hasNext()) {
         BlockCoord pos = (BlockCoord)iterator.next();
         if (!this.pathCache.containsKey(pos)) {
            this.pathCache.put(pos, new StackCounter(pos));
         }

         StackCounter counter = (StackCounter)this.pathCache.get(pos);
         counter.reset();
         BlockId block = world.getVoxel(pos.getX(), pos.getY(), pos.getZ());
         int facing = (new BlockWrapper(block)).getFacing(world, pos.getX(), pos.getY(), pos.getZ()).getIndex();
         int maxHeight = 4;
         int radius = 1;
         int minX = -radius;
         int minZ = -radius;
         int maxX = radius;
         int maxZ = radius;
         int offsetX = 0;
         int offsetZ = 0;
         if (facing == 2) {
            ++maxZ;
            ++offsetZ;
         }

         if (facing == 3) {
            --minZ;
            --offsetZ;
         }

         if (facing == 4) {
            ++maxX;
            ++offsetX;
         }

         if (facing == 5) {
            --minX;
            --offsetX;
         }

         int dy = 0;
         int dx = minX;
         int dz = minZ;

         while(dy < maxHeight) {
            double distance = DistanceCalc.distance2d(pos.getX(), pos.getZ(), pos.getX() + dx, pos.getZ() + dz) + dy;
            double offsetDistance = DistanceCalc.distance2d(pos.getX() + offsetX, pos.getZ() + offsetZ, pos.getX() + dx, pos.getZ() + dz) + dy;
            int inside = 0;
            if (distance > radius && offsetDistance > radius) {
               int outside = 1;
            }

            BlockId neighbor = world.getVoxel(pos.getX() + dx, pos.getY() + dy, pos.getZ() + dz);
            int stateId;
            if (VersionInfo2.getCached() >= 35) {
               BlockPos2 neighborPos = BlockPos2.of(pos.getX() + dx, pos.getY() + dy, pos.getZ() + dz);
               stateId = neighbor.getStateAt(world, neighborPos, new ObjectStateMap(Client.INSTANCE.getRegistry().stateResolver.resolve(world.getValue(), neighborPos.getValue()))).getBlock().getRawId();
            } else {
               stateId = BlockId.getId(neighbor);
            }

            StackCounter.recordStatic(counter, radius, stateId, VersionInfo2.getCached() >= 35 ? -1 : neighbor.getLinks(pos.getX() + dx, pos.getY() + dy, pos.getZ() + dz));
            if (++dz > maxZ) {
               dz = minZ;
               if (++dx > maxX) {
                  dx = minX;
                  ++dy;
               }
            }
         }
      }

   }

   @Override
   public void onUpdate() {
      LabelAccessor player = Minecraft.getPlayer();
      ShapeAccessor world = Minecraft.getWorld();
      if (world.isEmpty() || !world.equals(this.lastWorld)) {
         this.blockPositions.clear();
         this.pathCache.clear();
      }

      int range = 100;

      for(int offsetX = -range; offsetX < range; ++offsetX) {
         for(int offsetZ = -range; offsetZ < range; ++offsetZ) {
            int direction;
            for(direction = 1; direction != -3; direction -= 2) {
               for(int step = 0; step < 20; ++step) {
                  if (player.isEmpty() || world.isEmpty()) {
                     return;
                  }

                  int offsetY = step * direction;
                  int x = (int)player.getX() + offsetX;
                  int y = (int)player.getY() + offsetY;
                  int z = (int)player.getZ() + offsetZ;
                  BlockId block = world.getVoxel(x, y, z);
                  int blockId = BlockId.getId(block);
                  String name = block.getName();
                  if (blockId == 26 || name.matches(Strings.get(856))) {
                     BlockCoord pos = new BlockCoord(x, y, z);
                     (new BlockWrapper(block)).lookup(world, x, y, z);
                     if (!this.blockPositions.contains(pos)) {
                        this.blockPositions.add(pos);
                     }
                  }
               }
            }
         }
      }

      this.lastWorld = world;
   }

}
