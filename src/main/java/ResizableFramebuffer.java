/**
 * Framebuffer tied to a surface: its width and height are read live from the canvas, it is usable
 * only while the canvas is displayable, and resizeIfChanged resizes it when the canvas size moves
 * away from the stored size.
 */
class ResizableFramebuffer extends Framebuffer {
   final Surface canvas;

   @Override
   public int getWidth() {
      return this.canvas.getWidth();
   }

   @Override
   protected void initialize() {
      super.initialize();
   }

   public void resizeIfChanged() {
      try {
         // Compares the width and height stored at construction or at the last resize with the
         // live canvas size; a change in either dimension triggers a resize.
         if (this.width != this.canvas.getWidth() || this.height != this.canvas.getHeight()) {
            this.resize(this.canvas.getWidth(), this.canvas.getHeight(), false);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }

   }

   public ResizableFramebuffer(Surface canvas, RenderContext renderContext, boolean flag) throws RenderException {
      super(renderContext, canvas.getWidth(), canvas.getHeight(), false);
      this.canvas = canvas;
      // Set again after the super call, before the buffers are set up; these fields are the
      // baseline resizeIfChanged compares against.
      this.width = canvas.getWidth();
      this.height = canvas.getHeight();
      this.setupBuffers();
   }

   @Override
   public int getHeight() {
      return this.canvas.getHeight();
   }

   @Override
   protected boolean isUsable() {
      return super.isUsable() && this.canvas.isDisplayable();
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
