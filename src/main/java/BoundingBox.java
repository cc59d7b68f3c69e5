import java.util.Optional;

public class BoundingBox extends ValueHolder2 {
   public BoundingBox(Object value) {
      super(value);
   }

   public BlockState clip(Vec32 a, Vec32 b) {
      if (VersionInfo2.getVersion() >= 35) {
         double[] hit = new double[]{1.0D};
         double dx = b.getX() - a.getX();
         double dy = b.getY() - a.getY();
         double dz = b.getZ() - a.getZ();
         ModeEnumWrapper trace = rayTrace(this, a, hit, new ModeEnumWrapper(null), dx, dy, dz);
         if (trace.isEmpty()) {
            return new BlockState(null);
         }

         double t = hit[0];
         Vec32 hitPoint = a.add(t * dx, t * dy, t * dz);
         return BlockState.withPosition(new EntityProxy(null), hitPoint);
      }

      Object blockState = application.getGame().boxOps.clipOn(this.value, a.getValue(), b.getValue());
      return new BlockState(blockState);
   }

   public boolean contains(Vec32 point) {
      Object boxOps = application.getGame().boxOps;
      return BoxHelpers.contains(boxOps, this.value, point.getValue());
   }

   public BoundingBox inflate(double dx, double dy, double dz) {
      double mx = this.getMinX();
      double my = this.getMinY();
      double mz = this.getMinZ();
      double Mx = this.getMaxX();
      double My = this.getMaxY();
      double Mz = this.getMaxZ();
      BoundingBox x = of(mx - dx, my - dy, mz - dz, Mx + dx, My + dy, Mz + dz);
      return x;
   }

   public Optional clipLocation(Vec32 a, Vec32 b) {
      Object boxOps = application.getGame().boxOps;
      Optional o = (Optional)BoxHelpers.clipLocation(boxOps, this.value, a.getValue(), b.getValue());
      return o;
   }

   public double getMinX() {
      return application.getGame().boxOps.getMinX(this.value);
   }

   public BoundingBox intersect(Vec32 other) {
      Object boxOps = application.getGame().boxOps;
      return new BoundingBox(BoxHelpers.intersect(boxOps, this.value, other.getValue()));
   }

   public double getMaxX() {
      return application.getGame().boxOps.getMaxX(this.value);
   }

   public double getMinZ() {
      return application.getGame().boxOps.getMinZ(this.value);
   }

   public boolean containsPoint(Vec32 point) {
      if (!(point.getX() > this.getMinX() && point.getX() < this.getMaxX())) {
         return false;
      }

      if (!(point.getY() > this.getMinY() && point.getY() < this.getMaxY())) {
         return false;
      }

      if (!(point.getZ() > this.getMinZ() && point.getZ() < this.getMaxZ())) {
         return false;
      }

      return true;
   }

   public BoundingBox empty() {
      return new BoundingBox(BoxHelpers.empty(application.getGame().boxOps, this.value));
   }

   public BoundingBox move(double dx, double dy, double dz) {
      Object moved = application.getGame().boxOps.moveBox(this.value, dx, dy, dz);
      return new BoundingBox(moved);
   }

   public BoundingBox contract(double amount) {
      Object boxOps = application.getGame().boxOps;
      return new BoundingBox(BoxHelpers.contract(boxOps, this.value, amount));
   }

   public BoundingBox shrink(double dx, double dy, double dz) {
      return new BoundingBox(BoxHelpers.shrink(application.getGame().boxOps, this.value, dx, dy, dz));
   }

   public BoundingBox expand(double dx, double dy, double dz) {
      if (VersionInfo2.getVersion() > 13) {
         return this.move(dx, dy, dz);
      }

      Object expanded = BoxHelpers.expand(application.getGame().boxOps, this.value, dx, dy, dz);
      BoundingBox x = new BoundingBox(expanded);
      return x;
   }

   public static BoundingBox of(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
      Object box = application.getGame().boxOps.newBox(minX, minY, minZ, maxX, maxY, maxZ);
      return new BoundingBox(box);
   }

   private static ModeEnumWrapper rayTrace(BoundingBox box, Vec32 start, double[] hit, ModeEnumWrapper mode, double dx, double dy, double dz) {
      return new ModeEnumWrapper(
         BoxHelpers.rayTrace(
            application.getGame().boxOps, box.getValue(), start.getValue(), hit, mode.getValue(), dx, dy, dz
         )
      );
   }

   public boolean intersects(BoundingBox other) {
      if (VersionInfo2.getVersion() >= 35) {
         BoxRef a = BoxRef.of((int)this.getMinX(), (int)this.getMinY(), (int)this.getMinZ(), (int)this.getMaxX(), (int)this.getMaxY(), (int)this.getMaxZ());
         BoxRef b = BoxRef.of(
            (int)other.getMinX(), (int)other.getMinY(), (int)other.getMinZ(), (int)other.getMaxX(), (int)other.getMaxY(), (int)other.getMaxZ()
         );
         return a.intersects(b);
      }

      return BoxHelpers.intersects(application.getGame().boxOps, this.value, other.getValue());
   }

   public BoundingBox expandTowards(double dx, double dy, double dz) {
      double mx = this.getMinX();
      double my = this.getMinY();
      double mz = this.getMinZ();
      double Mx = this.getMaxX();
      double My = this.getMaxY();
      double Mz = this.getMaxZ();
      if (dx < 0.0D) {
         mx += dx;
      } else if (dx > 0.0D) {
         Mx += dx;
      }

      if (dy < 0.0D) {
         my += dy;
      } else if (dy > 0.0D) {
         My += dy;
      }

      if (dz < 0.0D) {
         mz += dz;
      } else if (dz > 0.0D) {
         Mz += dz;
      }

      BoundingBox x = of(mx, my, mz, Mx, My, Mz);
      return x;
   }

   public double getMaxY() {
      return application.getGame().boxOps.getMaxY(this.value);
   }

   public BoundingBox grow(double dx, double dy, double dz) {
      return new BoundingBox(BoxHelpers.grow(application.getGame().boxOps, this.value, dx, dy, dz));
   }

   public double getMinY() {
      return application.getGame().boxOps.getMinY(this.value);
   }

   public double getMaxZ() {
      return application.getGame().boxOps.getMaxZ(this.value);
   }
}
