/**
 * Triangulates a simple polygon by ear clipping. addPoint collects vertices and nudges exact
 * duplicates. triangulate puts them in counter-clockwise order, then repeatedly clips a convex
 * corner with no other remaining vertex inside it, storing each triangle and its three edges until
 * only two vertices remain. getTriangleCount and getPoint read the result, and reset zeroes the
 * counts for reuse while keeping the arrays. A polygon that yields no ear within twice the
 * remaining vertex count of tries fails with PolygonException, which tryTriangulate rethrows
 * unchecked.
 */
class PolygonTriangulator implements Triangulator {
   private int edgeCount;
   private float[] xCoords;
   private float[] yCoords;
   private FaceVertices[] triangles;
   private Edge[] edges;
   private int vertexCount;
   static final float EPSILON = 1.0E-6F;
   /**
    * Grows by 1e-6 after each nudge, so later duplicates are offset further and stay distinct from
    * earlier nudged points.
    */
   private float epsilonOffset = 1.0E-6F;
   private int triangleCount;
   private int[] indices;

   // true when (px, py) lies on the inner side of all three edges of triangle a-b-c
   private static boolean pointInTriangle(float ax, float ay, float bx, float by, float cx, float cy, float px, float py) {
      // Each term is a 2D cross product, and zero is accepted, so a point lying exactly on an edge
      // counts as inside.
      return (cx - bx) * (py - by) - (cy - by) * (px - bx) >= 0.0D && (ax - cx) * (py - cy) - (ay - cy) * (px - cx) >= 0.0D && (bx - ax) * (py - ay) - (by - ay) * (px - ax) >= 0.0D;
   }

   @Override
   public int getTriangleCount() {
      return this.triangleCount;
   }

   public void triangulate() throws PolygonException {
      // With fewer than three vertices nothing is produced, and the counts from an earlier run are
      // left as they were.
      int remaining = this.vertexCount;
      if (remaining < 3) {
         return;
      }

      this.edgeCount = 0;
      this.triangleCount = 0;
      this.indices = new int[remaining];
      // keep the vertex order counter-clockwise
      if (0.0D < this.signedArea()) {
         for (int i = 0; i < remaining; ++i) {
            this.indices[i] = i;
         }
      } else {
         for (int i = 0; i < remaining; ++i) {
            // A clockwise input is read backwards; for example, 4 vertices give indices 3, 2, 1,
            // 0.
            this.indices[i] = this.vertexCount - 1 - i;
         }
      }

      // The budget restarts after every clip, so it only runs out when two full passes around the
      // ring find no ear.
      int attempts = 2 * remaining;
      int current = remaining - 1;

      while (remaining > 2) {
         if (0 >= attempts--) {
            throw new PolygonException(this, "Bad polygon");
         }

         // The scan advances one corner per iteration and wraps around. With remaining 4 and
         // current 3 at the start, the first corner tested is (3, 0, 1) and the next is (0, 1, 2).
         int previous = current;
         // After a clip shrinks the ring, current can equal remaining, and it wraps to 0 here.
         if (remaining <= previous) {
            previous = 0;
         }

         current = previous + 1;
         if (remaining <= current) {
            current = 0;
         }

         int next = current + 1;
         if (remaining <= next) {
            next = 0;
         }

         if (this.isEar(previous, current, next, remaining)) {
            int vertexA = this.indices[previous];
            int vertexB = this.indices[current];
            int vertexC = this.indices[next];
            // Triangle storage doubles when full, starting from 100 slots.
            if (this.triangleCount == this.triangles.length) {
               FaceVertices[] grown = new FaceVertices[this.triangles.length * 2];
               System.arraycopy(this.triangles, 0, grown, 0, this.triangleCount);
               this.triangles = grown;
            }

            this.triangles[this.triangleCount] = new FaceVertices(this, vertexA, vertexB, vertexC);
            // addEdge appends one record for each side of the new triangle.
            this.addEdge(vertexA, vertexB, this.triangleCount);
            this.addEdge(vertexB, vertexC, this.triangleCount);
            this.addEdge(vertexC, vertexA, this.triangleCount);
            ++this.triangleCount;

            // drop the clipped vertex from the index list
            int target = current;
            // Shifts later entries left over the clipped corner, keeping the ring order of the
            // vertices that remain.
            for (int source = current + 1; source < remaining; ++source) {
               this.indices[target] = this.indices[source];
               ++target;
            }

            --remaining;
            attempts = 2 * remaining;
         }
      }

      // Triangles store original vertex numbers, so the index ring is no longer needed after
      // clipping.
      this.indices = null;
   }

   public void reset() {
      // Array capacities and the duplicate offset are kept; only the counts go to zero.
      this.vertexCount = 0;
      this.edgeCount = 0;
      this.triangleCount = 0;
   }

   /**
    * Returns the first marked edge that has triangles on both sides, clearing the mark on every
    * marked edge it reaches, including the one returned; returns null when none qualifies.
    */
   private Edge nextUnvisitedEdge() {
      for (int i = 0; i < this.edgeCount; ++i) {
         Edge edge = this.edges[i];
         if (edge.marked) {
            edge.marked = false;
            if (edge.leftTri >= 0 && edge.rightTri >= 0) {
               return edge;
            }
         }
      }

      return null;
   }

   @Override
   public void onStart() {
   }

   /**
    * Edges are stored with lo < hi. The triangle goes to leftTri when the side runs from the lower
    * to the higher index and to rightTri otherwise, and the other slot stays -1. Example:
    * addEdge(5, 2, t) stores lo 2, hi 5, rightTri t. New edges start marked.
    */
   private void addEdge(int from, int to, int triangle) {
      this.findEdge(from, to);
      if (this.edgeCount == this.edges.length) {
         Edge[] grown = new Edge[this.edges.length * 2];
         System.arraycopy(this.edges, 0, grown, 0, this.edgeCount);
         this.edges = grown;
      }

      int leftTri = -1;
      int rightTri = -1;
      int slot = this.edgeCount++;
      Edge edge = this.edges[slot] = new Edge(this);
      int lo;
      int hi;
      if (from < to) {
         lo = from;
         hi = to;
         leftTri = triangle;
      } else {
         lo = to;
         hi = from;
         rightTri = triangle;
      }

      edge.lo = lo;
      edge.hi = hi;
      edge.leftTri = leftTri;
      edge.rightTri = rightTri;
      edge.marked = true;
   }

   /**
    * A linear search by unordered vertex pair that returns the first matching slot, or -1.
    */
   private int findEdge(int from, int to) {
      int lo;
      int hi;
      if (from < to) {
         lo = from;
         hi = to;
      } else {
         lo = to;
         hi = from;
      }

      for (int i = 0; i < this.edgeCount; ++i) {
         if (this.edges[i].lo == lo && this.edges[i].hi == hi) {
            return i;
         }
      }

      return -1;
   }

   /**
    * All arrays start with 100 slots and double on demand.
    */
   public PolygonTriangulator() {
      this.xCoords = new float[100];
      this.yCoords = new float[100];
      this.vertexCount = 0;
      this.edges = new Edge[100];
      this.edgeCount = 0;
      this.triangles = new FaceVertices[100];
      this.triangleCount = 0;
   }

   @Override
   public boolean tryTriangulate() {
      try {
         this.triangulate();
         return true;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Computes the product of the three squared side lengths divided by the squared cross product,
    * which is the squared circumcircle diameter, with the cross product clamped up to 1e-6. It
    * returns -1 for clockwise or degenerate input. Example: a(0,0), b(1,0), c(0,1) gives cross 1
    * and squared sides 2, 1 and 1, so the result is 2.
    */
   private static float triangleQuality(float ax, float ay, float bx, float by, float cx, float cy) {
      float bcx = cx - bx;
      float bcy = cy - by;
      float cax = ax - cx;
      float cay = ay - cy;
      float cross = bcx * cay - bcy * cax;
      if (cross > 0.0F) {
         if (cross < 1.0E-6F) {
            cross = 1.0E-6F;
         }

         float bcxSq = bcx * bcx;
         float bcySq = bcy * bcy;
         float caxSq = cax * cax;
         float caySq = cay * cay;
         float abx = bx - ax;
         float aby = by - ay;
         return (bcxSq + bcySq) * (caxSq + caySq) * (abx * abx + aby * aby) / (cross * cross);
      } else {
         return -1.0F;
      }
   }

   /**
    * Throws when the pair was never added; otherwise sets the mark on the first record that
    * matches.
    */
   void setEdgeMarked(int from, int to, boolean marked) throws PolygonException {
      int index = this.findEdge(from, to);
      if (0 > index) {
         throw new PolygonException(this, "Attempt to mark unknown edge");
      } else {
         this.edges[index].marked = marked;
      }
   }

   // convex corner with no other remaining vertex inside it
   private boolean isEar(int previous, int current, int next, int remaining) {
      float ax = this.xCoords[this.indices[previous]];
      float ay = this.yCoords[this.indices[previous]];
      float bx = this.xCoords[this.indices[current]];
      float by = this.yCoords[this.indices[current]];
      float cx = this.xCoords[this.indices[next]];
      float cy = this.yCoords[this.indices[next]];
      // Rejects a clockwise or nearly collinear corner whose cross product is below 1e-6.
      if (1.0E-6F > (bx - ax) * (cy - ay) - (by - ay) * (cx - ax)) {
         return false;
      } else {
         for (int i = 0; i < remaining; ++i) {
            // Every other remaining vertex is tested; one lying inside or on the triangle
            // disqualifies the ear.
            if (i != previous && i != current && i != next && pointInTriangle(ax, ay, bx, by, cx, cy, this.xCoords[this.indices[i]], this.yCoords[this.indices[i]])) {
               return false;
            }
         }

         return true;
      }
   }

   private void removeEdge(int from, int to) throws PolygonException {
      int index = this.findEdge(from, to);
      if (0 > index) {
         throw new PolygonException(this, "Attempt to delete unknown edge");
      } else {
         // The last record moves into the freed slot, so edge order is not preserved.
         this.edges[index] = this.edges[--this.edgeCount];
      }
   }

   /**
    * Shoelace formula, positive for counter-clockwise order. Example: the square (0,0), (1,0),
    * (1,1), (0,1) sums to 2, giving an area of 1.
    */
   private float signedArea() {
      float area = 0.0F;
      int previous = this.vertexCount - 1;

      for (int i = 0; i < this.vertexCount; ++i) {
         area += this.xCoords[previous] * this.yCoords[i] - this.yCoords[previous] * this.xCoords[i];
         previous = i;
      }

      return area * 0.5F;
   }

   @Override
   public void addPoint(float x, float y) {
      // nudge duplicate points so no two vertices coincide
      for (int i = 0; i < this.vertexCount; ++i) {
         if (this.xCoords[i] == x && this.yCoords[i] == y) {
            // Only y moves, and the updated y is compared against the later points in the scan.
            y += this.epsilonOffset;
            this.epsilonOffset += 1.0E-6F;
         }
      }

      // Both coordinate arrays double together so they keep the same length.
      if (this.vertexCount == this.xCoords.length) {
         float[] grown = new float[this.vertexCount * 2];
         System.arraycopy(this.xCoords, 0, grown, 0, this.vertexCount);
         this.xCoords = grown;
         grown = new float[this.vertexCount * 2];
         System.arraycopy(this.yCoords, 0, grown, 0, this.vertexCount);
         this.yCoords = grown;
      }

      this.xCoords[this.vertexCount] = x;
      this.yCoords[this.vertexCount] = y;
      ++this.vertexCount;
   }

   private void refreshEdges() throws PolygonException {
      // This clears marks only up to the first edge shared by two triangles, and the returned edge
      // is discarded.
      this.nextUnvisitedEdge();
   }

   @Override
   public float[] getPoint(int triangle, int corner) {
      // Returns a new {x, y} array; vertex numbers follow the order in which points were added.
      int vertex = this.triangles[triangle].indices[corner];
      float x = this.xCoords[vertex];
      float y = this.yCoords[vertex];
      return new float[]{x, y};
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
