/**
 * Frame whose background is a 110-wide outline rectangle, 2 units taller than the frame, whatever
 * width is passed in.
 */
class TitleFrame extends Clock {
   final AccountPanel owner;

   @Override
   public void drawBackground(boolean scrolling) {
      ShapeRenderer.drawRectDouble(this.getX(), this.getY(), 110.0D, this.getHeight() + 2.0D, Colors.OUTLINE);
   }

   TitleFrame(AccountPanel owner, double width, double height) {
      super(width, height);
      this.owner = owner;
   }
}
