package package0;

import org.lwjgl.opengl.GL11;

public class GlStates {
   protected static GlColorSink gl = new GlColorSink();

   public static void setAlphaEqual() {
      gl.setAlphaFunc(GL11.GL_EQUAL);
   }

   public static void setAlphaNotEqual() {
      gl.setAlphaFunc(GL11.GL_NOTEQUAL);
   }

   /**
    * The depth mask must be on for the depth-buffer clear to write the 0.0 clear depth; it is
    * turned off again before the test is enabled.
    */
   public static void enableDepthTest() {
      gl.setDepthMask(true);
      gl.setClearDepth(0.0F);
      gl.clear(GL11.GL_DEPTH_BUFFER_BIT);
      gl.setDepthMask(false);
      gl.enable(GL11.GL_DEPTH_TEST);
   }

   public static void disableColorWrite() {
      gl.setDepthMask(false);
      gl.setColorMask(true, true, true, true);
   }

   public static void enableDepthOnly() {
      gl.setDepthMask(true);
      gl.setClearDepth(1.0F);
      gl.clear(GL11.GL_DEPTH_BUFFER_BIT);
      gl.setAlphaFunc(GL11.GL_ALWAYS);
      gl.disable(GL11.GL_DEPTH_TEST);
      gl.setDepthMask(true);
      gl.setColorMask(false, false, false, false);
   }

   /**
    * Every method dereferences gl, so it must be assigned before any call.
    */
   static void clinitProxy() {
      gl = null;
   }
}
