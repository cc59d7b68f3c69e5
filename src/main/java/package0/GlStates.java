package package0;

public class GlStates {
   protected static GlColorSink gl = new GlColorSink();

   public static void setAlphaEqual() {
      gl.setAlphaFunc(514);
   }

   public static void setAlphaNotEqual() {
      gl.setAlphaFunc(517);
   }

   /**
    * The depth mask must be on for clear(256) to write the 0.0 clear depth; it is turned off again
    * before the test is enabled.
    */
   public static void enableDepthTest() {
      gl.setDepthMask(true);
      gl.setClearDepth(0.0F);
      gl.clear(256);
      gl.setDepthMask(false);
      gl.enable(2929);
   }

   public static void disableColorWrite() {
      gl.setDepthMask(false);
      gl.setColorMask(true, true, true, true);
   }

   public static void enableDepthOnly() {
      gl.setDepthMask(true);
      gl.setClearDepth(1.0F);
      gl.clear(256);
      gl.setAlphaFunc(519);
      gl.disable(2929);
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
