import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

/**
 * Screen rectangle (window pixels, origin bottom left) covering a box placed at a render position:
 * its eight corners projected with the given matrices, or the current GL ones when null.
 */
public class ScreenBox {
   public double minX = Double.MAX_VALUE;
   public double minY = Double.MAX_VALUE;
   public double maxX = -Double.MAX_VALUE;
   public double maxY = -Double.MAX_VALUE;

   public ScreenBox(double x, double y, double z, BoundingBox bounds, FloatBuffer modelView, FloatBuffer projection) {
      FloatBuffer model = modelView != null ? modelView : matrix(GL11.GL_MODELVIEW_MATRIX);
      FloatBuffer proj = projection != null ? projection : matrix(GL11.GL_PROJECTION_MATRIX);
      IntBuffer viewport = BufferUtils.createIntBuffer(16);
      GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);
      FloatBuffer screen = BufferUtils.createFloatBuffer(3);
      for (int corner = 0; corner < 8; ++corner) {
         double cx = x + ((corner & 1) == 0 ? bounds.getMinX() : bounds.getMaxX());
         double cy = y + ((corner & 2) == 0 ? bounds.getMinY() : bounds.getMaxY());
         double cz = z + ((corner & 4) == 0 ? bounds.getMinZ() : bounds.getMaxZ());
         if (GLU.gluProject((float) cx, (float) cy, (float) cz, model, proj, viewport, screen)) {
            this.minX = Math.min(this.minX, screen.get(0));
            this.maxX = Math.max(this.maxX, screen.get(0));
            this.minY = Math.min(this.minY, screen.get(1));
            this.maxY = Math.max(this.maxY, screen.get(1));
         }
      }
   }

   private static FloatBuffer matrix(int which) {
      FloatBuffer buffer = BufferUtils.createFloatBuffer(16);
      GL11.glGetFloat(which, buffer);
      return buffer;
   }
}
