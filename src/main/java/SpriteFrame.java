/**
 * One frame of a sprite sheet. An offset of -1 marks a frame that was built from a texture rather
 * than cut from the sheet.
 */
class SpriteFrame {
   public int frameIndex;
   final SpriteSheet owner;
   public ColorImage texture;
   public int offsetY;
   public int offsetX;

   public SpriteFrame(SpriteSheet owner, ColorImage texture, int frameIndex) {
      this.owner = owner;
      this.offsetX = -1;
      this.offsetY = -1;
      this.texture = texture;
      this.frameIndex = frameIndex;
   }

   public SpriteFrame(SpriteSheet owner, int frameIndex, int offsetX, int offsetY) {
      this.owner = owner;
      this.offsetX = -1;
      this.offsetY = -1;
      // The texture is cut from the sheet image at the given offset.
      this.texture = SpriteSheet.getImageOf(owner).getSubImage(offsetX, offsetY);
      this.frameIndex = frameIndex;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }
}
