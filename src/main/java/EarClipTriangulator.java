/**
 * Triangulates a polygon by ear clipping. addPoint collects distinct vertices in input order, and
 * tryTriangulate clips ears from them into a flat list in which each three consecutive points form
 * one triangle. getTriangleCount and getPoint read that list. The triangulated flag is set by
 * tryTriangulate, and both readers throw a RuntimeException until it has run.
 */
public class EarClipTriangulator implements Triangulator {
   /**
    * Output of earClipping, three points per triangle in clipping order.
    */
   private PointList triangles = new PointList(this);
   private boolean triangulated;
   private PointList points = new PointList(this);
   private static final float EPSILON = 1.0E-10F;

   public float[] getPointCoords(int index) {
      return new float[]{Point2.xOf(this.points.getItem(index)), Point2.yOf(this.points.getItem(index))};
   }

   @Override
   public int getTriangleCount() {
      if (!this.triangulated) {
         throw new RuntimeException("Call triangulate() before accessing triangles");
      } else {
         // Three stored points per triangle, so 12 points give 4 triangles.
         return this.triangles.size() / 3;
      }
   }

   /**
    * Shoelace formula that starts with the closing edge from the last vertex to the first. For
    * (0,0), (1,0), (0,1) the terms are 0, 0 and 1, so the area is 0.5; the result is positive for
    * counter-clockwise order with y pointing up.
    */
   private float signedArea(PointList polygon) {
      int count = polygon.size();
      float area = 0.0F;
      int previous = count - 1;

      for(int current = 0; current < count; ++current) {
         Point2 a = polygon.getItem(previous);
         Point2 b = polygon.getItem(current);
         area += a.getX() * b.getY() - b.getX() * a.getY();
         previous = current;
      }

      return area * 0.5F;
   }

   public int getPointCount() {
      return this.points.size();
   }

   @Override
   public void addPoint(float x, float y) {
      Point2 point = new Point2(this, x, y);
      // A point that containsItem already finds is skipped, so each vertex keeps the place of its
      // first appearance.
      if (!this.points.containsItem(point)) {
         this.points.addItem(point);
      }

   }

   @Override
   public void onStart() {
   }

   @Override
   public float[] getPoint(int triangle, int vertex) {
      if (!this.triangulated) {
         throw new RuntimeException("Call triangulate() before accessing triangles");
      } else {
         // Triangle t's vertices sit at indices 3t, 3t+1 and 3t+2, so vertex is expected in 0..2.
         return this.triangles.getItem(triangle * 3 + vertex).toFloats();
      }
   }

   /**
    * A point counts as inside when it is on the left of, or exactly on, all three edges b→c, c→a
    * and a→b. Because zero cross products pass, a vertex lying on the boundary or coinciding with
    * a corner also blocks an ear.
    */
   private boolean pointInTriangle(float ax, float ay, float bx, float by, float cx, float cy, float px, float py) {
      float crossA = (cx - bx) * (py - by) - (cy - by) * (px - bx);
      float crossB = (ax - cx) * (py - cy) - (ay - cy) * (px - cx);
      float crossC = (bx - ax) * (py - ay) - (by - ay) * (px - ax);
      return crossA >= 0.0F && crossB >= 0.0F && crossC >= 0.0F;
   }

   private boolean earClipping(PointList source, PointList result) {
      result.clear();
      int pointCount = source.size();
      if (pointCount < 3) {
         return false;
      } else {
         // Maps positions in the shrinking working polygon to indices in source; clipping removes
         // entries here and leaves source untouched.
         int[] order = new int[pointCount];
         // walk the vertices so that the polygon has a positive signed area
         if (0.0F < this.signedArea(source)) {
            for(int i = 0; i < pointCount; ++i) {
               order[i] = i;
            }
         } else {
            // Reversing turns clockwise or zero-area input into the counter-clockwise walk that
            // isEar's positive-cross test needs.
            for(int i = 0; i < pointCount; ++i) {
               order[i] = pointCount - 1 - i;
            }
         }

         int remaining = pointCount;
         // Number of candidate ears to try before giving up; with 5 vertices that is 10 tries.
         int attempts = 2 * remaining;
         int triangleCount = 0;
         // Starting at the last position makes the first window (n−1, 0, 1), because middle and
         // last wrap past the end.
         int middle = remaining - 1;

         while(remaining > 2) {
            // no ear found within a full pass: the polygon cannot be clipped
            if (0 >= attempts--) {
               return false;
            }

            // Each pass slides the window one step: the old middle becomes first, and any index at
            // or past remaining wraps to 0.
            int first = middle;
            if (remaining <= first) {
               first = 0;
            }

            middle = first + 1;
            if (remaining <= middle) {
               middle = 0;
            }

            int last = middle + 1;
            if (remaining <= last) {
               last = 0;
            }

            // On an ear, its three source points are emitted and the middle entry is removed by
            // shifting later entries of order down by one.
            if (this.isEar(source, first, middle, last, remaining, order)) {
               int a = order[first];
               int b = order[middle];
               int c = order[last];
               result.addItem(source.getItem(a));
               result.addItem(source.getItem(b));
               result.addItem(source.getItem(c));
               ++triangleCount;
               int to = middle;

               for(int from = middle + 1; from < remaining; ++from) {
                  order[to] = order[from];
                  ++to;
               }

               --remaining;
               // The budget resets for the smaller polygon, for example 8 tries once 4 vertices
               // remain.
               attempts = 2 * remaining;
            }
         }

         // The loop stops at 2 remaining vertices, so n vertices yield n−2 triangles.
         return true;
      }
   }

   @Override
   public boolean tryTriangulate() {
      // The flag is set before clipping, so the readers work after this call whether clipping
      // returns true or false.
      this.triangulated = true;
      return this.earClipping(this.points, this.triangles);
   }

   private boolean isEar(PointList polygon, int first, int middle, int last, int count, int[] order) {
      float ax = polygon.getItem(order[first]).getX();
      float ay = polygon.getItem(order[first]).getY();
      float bx = polygon.getItem(order[middle]).getX();
      float by = polygon.getItem(order[middle]).getY();
      float cx = polygon.getItem(order[last]).getX();
      float cy = polygon.getItem(order[last]).getY();
      // Cross product of a→b and a→c. It must exceed 1e-10, which rejects reflex and collinear
      // corners.
      float cross = (bx - ax) * (cy - ay) - (by - ay) * (cx - ax);
      if (1.0E-10F > cross) {
         return false;
      } else {
         // Every other vertex still in the working polygon is tested, so each check is linear in
         // the remaining count.
         for(int i = 0; i < count; ++i) {
            if (i != first && i != middle && i != last) {
               float px = polygon.getItem(order[i]).getX();
               float py = polygon.getItem(order[i]).getY();
               if (this.pointInTriangle(ax, ay, bx, by, cx, cy, px, py)) {
                  return false;
               }
            }
         }

         return true;
      }
   }
}
