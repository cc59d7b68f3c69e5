/*
 * Manages nested OpenGL stencil masking. enableStencil raises a level counter and clears the
 * stencil buffer when entering from level 1. The setup methods build a state whose reference is
 * the current level and whose mask covers every stencil bit, apply it to GL and remember it under
 * that level. disableStencil steps back and reapplies the remembered state, or turns the test off
 * at level 1. It also draws shapes into the mask and attaches a depth-stencil renderbuffer. The
 * single instance exists only after clinitProxy runs.
 */
import java.util.HashMap;

import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.EXTPackedDepthStencil;
import org.lwjgl.opengl.GL11;

public final class StencilManager {
   private boolean inverted;
   /**
    * Level 1 means no mask is active; each enableStencil moves one level up.
    */
   private int stencilLevel = 1;
   /**
    * Maps a boxed level to the state last applied at that level.
    */
   private final HashMap stencilStates = new HashMap();
   private static StencilManager INSTANCE;

   public void setupDefaultStencil() {
      // The function depends on inverted; the reference is the current level and the mask covers
      // every stencil bit.
      this.applyState(
         new StencilState(
            this,
            this.inverted ? 519 : 512,
            this.stencilLevel,
            this.getMaxLayers(),
            7681,
            7680,
            7680
         )
      );
   }

   public int getStencilBits() {
      return GL11.glGetInteger(GL11.GL_STENCIL_BITS);
   }

   public static StencilManager getInstance() {
      return INSTANCE;
   }

   public void setInverted(boolean inverted) {
      this.inverted = inverted;
   }

   public void drawRect(double x0, double y0, double x1, double y1) {
      GL11.glBegin(GL11.GL_QUADS);
      GL11.glVertex2d(x0, y1);
      GL11.glVertex2d(x1, y1);
      GL11.glVertex2d(x1, y0);
      GL11.glVertex2d(x0, y0);
      GL11.glEnd();
   }

   /**
    * Frees the renderbuffer whose id the viewport holds as its level. It then creates one with
    * packed depth-stencil storage at the framebuffer size and attaches it to both the stencil and
    * the depth slot of the bound framebuffer.
    */
   public static void attachStencilBuffer(Viewport viewport) {
      EXTFramebufferObject.glDeleteRenderbuffersEXT(viewport.getLevel());
      int stencilBufId = EXTFramebufferObject.glGenRenderbuffersEXT();
      EXTFramebufferObject.glBindRenderbufferEXT(EXTFramebufferObject.GL_RENDERBUFFER_EXT, stencilBufId);
      EXTFramebufferObject.glRenderbufferStorageEXT(
         EXTFramebufferObject.GL_RENDERBUFFER_EXT, EXTPackedDepthStencil.GL_DEPTH_STENCIL_EXT, Minecraft.getFramebufferWidth(), Minecraft.getFramebufferHeight()
      );
      EXTFramebufferObject.glFramebufferRenderbufferEXT(
         EXTFramebufferObject.GL_FRAMEBUFFER_EXT, EXTFramebufferObject.GL_STENCIL_ATTACHMENT_EXT, EXTFramebufferObject.GL_RENDERBUFFER_EXT, stencilBufId
      );
      EXTFramebufferObject.glFramebufferRenderbufferEXT(
         EXTFramebufferObject.GL_FRAMEBUFFER_EXT, EXTFramebufferObject.GL_DEPTH_ATTACHMENT_EXT, EXTFramebufferObject.GL_RENDERBUFFER_EXT, stencilBufId
      );
   }

   public static void ensureStencilBuffer() {
      Viewport viewport = Minecraft.getViewport();
      // Setting the level to -1 marks the buffer as attached, so later calls skip this until the
      // viewport's level changes again.
      if (viewport.isAvailable() && viewport.getLevel() > -1) {
         attachStencilBuffer(viewport);
         viewport.setLevel(-1);
      }
   }

   /**
    * Same function, reference and mask as setupDefaultStencil, but the first operation value is
    * used for all three operations.
    */
   public void setupInvertedMask(boolean invertedFlag) {
      this.applyState(
         new StencilState(
            this,
            this.inverted ? 519 : 512,
            this.stencilLevel,
            this.getMaxLayers(),
            7681,
            7681,
            7681
         )
      );
   }

   public void drawCircle(double x, double y, double radius) {
      GL11.glBegin(GL11.GL_TRIANGLE_FAN);
      int i = 0;

      // Angles 0 through 360 inclusive give 361 vertices, so the fan closes on its first point;
      // sin drives x and cos drives y, starting at (x, y + radius).
      while(i <= 360) {
         double angle = (double)i * Math.PI / 180.0D;
         GL11.glVertex2d(x + Math.sin(angle) * radius, y + Math.cos(angle) * radius);

         ++i;
      }
      GL11.glEnd();
   }

   public StencilState currentState() {
      // Null when no state has been applied at the current level.
      return (StencilState)this.stencilStates.get(this.stencilLevel);
   }

   public void applyState(StencilState state) {
      GL11.glStencilFunc(state.func, state.ref, state.mask);
      GL11.glStencilOp(state.stencilFailOp, state.depthFailOp, state.depthPassOp);
      // Saved under the current level so disableStencil can reapply it after an inner level is
      // popped.
      this.stencilStates.put(this.stencilLevel, state);
   }

   public void setupIncrementMask() {
      this.applyState(new StencilState(this, 517, this.stencilLevel, this.getMaxLayers(), 7680, 7680, 7680));
   }

   public void enableStencil() {
      // Only the outermost enable clears the buffer, so nested masks keep the values drawn by
      // outer ones.
      if (this.stencilLevel == 1) {
         GL11.glClearStencil(0);
         GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
      }

      GL11.glEnable(GL11.GL_STENCIL_TEST);
      ++this.stencilLevel;
      // Example: with 8 stencil bits the limit is 255; the level that would pass it is reset to 1
      // and a message is printed.
      if (this.stencilLevel > this.getMaxLayers()) {
         System.out.println(Strings.lookup(4993));
         this.stencilLevel = 1;
      }

   }

   /**
    * At level 1 there is nothing to pop, so only a message is printed. Dropping back to 1 disables
    * the test. Otherwise the state saved for the new level is reapplied.
    */
   public void disableStencil() {
      if (this.stencilLevel == 1) {
         System.out.println(Strings.lookup(4994));
      } else {
         --this.stencilLevel;
         if (this.stencilLevel == 1) {
            GL11.glDisable(GL11.GL_STENCIL_TEST);
         } else {
            ((StencilState)this.stencilStates.get(this.stencilLevel)).apply();
         }

      }
   }

   public int getMaxLayers() {
      // Queries GL on each call; e.g. 8 bits give 2^8 - 1 = 255.
      return (int)(Math.pow(2.0D, (double)this.getStencilBits()) - 1.0D);
   }

   public void setupEqualMask() {
      this.applyState(new StencilState(this, 514, this.stencilLevel, this.getMaxLayers(), 7680, 7680, 7680));
   }

   /**
    * Clears the buffer, forgets every saved state and returns to level 1, without changing whether
    * the stencil test is enabled.
    */
   public void resetStencil() {
      GL11.glClearStencil(0);
      GL11.glClear(GL11.GL_STENCIL_BUFFER_BIT);
      this.stencilStates.clear();
      this.stencilLevel = 1;
   }

   public int getStencilLevel() {
      return this.stencilLevel;
   }

   static void clinitProxy() {
      INSTANCE = new StencilManager();
   }
}
