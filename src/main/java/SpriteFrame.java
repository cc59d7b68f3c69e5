/**
 * One frame of a sprite sheet. An offset of -1 marks a frame that was built from a texture rather
 * than cut from the sheet.
 */
class SpriteFrame {
   public int frameIndex;
   final Animation2 owner;
   public ColorImage texture;
   public int offsetY;
   public int offsetX;

   public SpriteFrame(Animation2 owner, ColorImage texture, int frameIndex) {
      this.owner = owner;
      this.offsetX = -1;
      this.offsetY = -1;
      this.texture = texture;
      this.frameIndex = frameIndex;
   }

   public SpriteFrame(Animation2 owner, int frameIndex, int offsetX, int offsetY) {
      this.owner = owner;
      this.offsetX = -1;
      this.offsetY = -1;
      // The texture is cut from the sheet image at the given offset.
      this.texture = Animation2.getSpriteSheet(owner).getSprite(offsetX, offsetY);
      this.frameIndex = frameIndex;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }
}
