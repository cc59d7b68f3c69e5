/*
 * Plays a list of timed frames, each either an image or a cell position on a sprite sheet. It
 * subtracts elapsed milliseconds from the current frame's remaining time and then steps forward,
 * steps backward in ping-pong mode, or halts. With auto-update on, update() and each draw method
 * read the system timer, pass the difference since the previous read to advanceTime, then draw the
 * current frame, so timing moves only as often as the animation is drawn or updated. With
 * auto-update off, callers pass their own deltas to advance().
 */
import java.util.ArrayList;

import org.lwjgl.Sys;

public class Animation2 implements MouseMoveListener {
   private boolean pingPong;
   private GlyphSheet spriteSheet;
   private boolean finished;
   private int currentFrame;
   private boolean looping;
   private ArrayList frames;
   private boolean firstUpdate;
   /**
    * Index at which playback halts once its time runs out; the default -2 matches no index, so
    * only setStopFrame enables it.
    */
   private int stopFrame;
   /**
    * Step added to the frame index, 1 or -1; only the ping-pong branch of advanceTime sets -1.
    */
   private int direction;
   private long lastTime;
   /**
    * Milliseconds left on the current frame, already divided by speed; it goes negative inside
    * advanceTime until whole frame durations are added back.
    */
   private long frameTimeLeft;
   private boolean autoUpdate;
   /**
    * Holds frameTimeLeft while start() has halted playback, so stop() can restore it.
    */
   private long savedTimeLeft;
   private float speed;

   /**
    * Draws at the current frame's natural size after timing advances, as in drawFrame.
    */
   public void drawTinted(float x, float y, Color2 color) {
      this.drawFrame(x, y, this.getFrameWidth(), this.getFrameHeight(), color);
   }

   static GlyphSheet getSpriteSheet(Animation2 animation) {
      return animation.spriteSheet;
   }

   /**
    * Halts playback by setting finished, which makes advanceTime return early, and saves the
    * remaining frame time for stop(); with no frames it does nothing.
    */
   public void start() {
      if (this.frames.size() == 0) {
         return;
      } else {
         this.savedTimeLeft = this.frameTimeLeft;
         this.finished = true;
      }
   }

   public boolean isStopped() {
      return this.finished;
   }

   public void advance(long delta) {
      this.advanceTime(delta);
   }

   public void setAutoUpdate(boolean autoUpdate) {
      this.autoUpdate = autoUpdate;
   }

   public int getFrameCount() {
      return this.frames.size();
   }

   /**
    * Returns the frame's frameIndex field, which advanceTime adds back as that frame's duration
    * and setFrameDuration overwrites.
    */
   public int getFrameDuration(int index) {
      return ((SpriteFrame)this.frames.get(index)).frameIndex;
   }

   /**
    * Coordinates come in x,y pairs, so the frame count is frameCoords.length / 2 and durations
    * needs at least that many entries; a trailing odd element is ignored. This is the only
    * constructor that stores the sheet, which drawCurrentAt draws from.
    */
   public Animation2(GlyphSheet sheet, int[] frameCoords, int[] durations) {
      this.frames = new ArrayList();
      this.currentFrame = -1;
      this.frameTimeLeft = 0L;
      this.finished = false;
      this.speed = 1.0F;
      this.stopFrame = -2;
      this.firstUpdate = true;
      this.autoUpdate = true;
      this.direction = 1;
      this.looping = true;
      this.spriteSheet = null;
      this.spriteSheet = sheet;
      int prevX = -1;
      int prevY = -1;

      for (int frame = 0; frame < frameCoords.length / 2; frame++) {
         int x = frameCoords[frame * 2];
         int y = frameCoords[frame * 2 + 1];
         this.checkDuration(durations[frame], x, y);
      }
   }

   /**
    * Resumes playback after start() by restoring the saved time left; when not halted it has no
    * effect.
    */
   public void stop() {
      if (this.finished) {
         if (this.frames.size() == 0) {
            return;
         }

         this.finished = false;
         this.frameTimeLeft = this.savedTimeLeft;
      }
   }

   @Override
   public void onMouseMove(float x, float y) {
      // Draws the current frame at the given point at its natural size; drawAtOrigin reuses this
      // with 0,0.
      this.drawSized(x, y, this.getFrameWidth(), this.getFrameHeight());
   }

   public int[] getFrameDurations() {
      int[] durations = new int[this.frames.size()];

      for (int i = 0; i < this.frames.size(); i++) {
         durations[i] = this.getFrameDuration(i);
      }

      return durations;
   }

   public float getSpeed() {
      return this.speed;
   }

   public ColorImage getFrameImage(int index) {
      return ((SpriteFrame)this.frames.get(index)).texture;
   }

   /**
    * The copy shares this animation's frames list, so setFrameDuration on either changes both. It
    * starts at frame 0 with zero time left and a fresh timer, so its first positive delta moves it
    * past frame 0 at once.
    */
   public Animation2 copy() {
      Animation2 copy = new Animation2();
      copy.spriteSheet = this.spriteSheet;
      copy.frames = this.frames;
      copy.autoUpdate = this.autoUpdate;
      copy.direction = this.direction;
      copy.looping = this.looping;
      copy.pingPong = this.pingPong;
      copy.speed = this.speed;
      return copy;
   }

   public void drawSized(float x, float y, float width, float height) {
      this.drawFrame(x, y, width, height, Color2.WHITE);
   }

   /**
    * A zero duration is logged and rejected with an exception; negative values are not checked.
    * Each added frame resets the current index to 0.
    */
   public void addFrame(ColorImage image, int duration) {
      if (duration == 0) {
         Log.info("Invalid duration: " + duration);
         throw new RuntimeException("Invalid duration: " + duration);
      }

      // Only the first frame primes the countdown, e.g. duration 100 at speed 2 gives 50 ms.
      if (this.frames.isEmpty()) {
         this.frameTimeLeft = (int)(duration / this.speed);
      }

      this.frames.add(new SpriteFrame(this, image, duration));
      this.currentFrame = 0;
   }

   /**
    * Nothing moves while finished or with no frames.
    */
   private void advanceTime(long delta) {
      if (this.finished) {
         return;
      }
      if (this.frames.size() == 0) {
         return;
      }

      // Each pass moves one frame and then adds that frame's duration divided by speed, repeating
      // until the time left is non-negative, so a long delta can skip several frames. Example:
      // durations of 100 at speed 2, 50 left, delta 120 gives -70, then frame 1 and -20, then
      // frame 2 and 30.
      for (this.frameTimeLeft -= delta; this.frameTimeLeft < 0L && !this.finished; this.frameTimeLeft = this.frameTimeLeft + (long)(int)(((SpriteFrame)this.frames.get(this.currentFrame)).frameIndex / this.speed)) {
         if (this.currentFrame == this.stopFrame) {
            this.finished = true;
            break;
         }

         if (this.currentFrame == this.frames.size() - 1 && !this.looping && !this.pingPong) {
            this.finished = true;
            break;
         }

         // The modulo wraps forward looping from the last frame back to 0; direction -1 only
         // arises in ping-pong mode, whose branch below clamps an index at or below 0 back to 0.
         this.currentFrame = (this.currentFrame + this.direction) % this.frames.size();
         // Ping-pong reverses at each end: reaching frame 0 turns the direction forward, and
         // reaching the last frame turns it back.
         if (this.pingPong) {
            if (this.currentFrame <= 0) {
               this.currentFrame = 0;
               this.direction = 1;
               // A non-looping ping-pong run ends when it returns to frame 0, returning before
               // that frame's duration is added back.
               if (!this.looping) {
                  this.finished = true;
                  return;
               }
            } else if (this.currentFrame >= this.frames.size() - 1) {
               this.currentFrame = this.frames.size() - 1;
               this.direction = -1;
            }
         }
      }
   }

   public int getFrameHeight() {
      return ((SpriteFrame)this.frames.get(this.currentFrame)).texture.getHeight();
   }

   /**
    * Every image gets the same duration, and the autoUpdate argument is applied only after the
    * frames are added.
    */
   public Animation2(ColorImage[] images, int duration, boolean autoUpdate) {
      this.frames = new ArrayList();
      this.currentFrame = -1;
      this.frameTimeLeft = 0L;
      this.finished = false;
      this.speed = 1.0F;
      this.stopFrame = -2;
      this.firstUpdate = true;
      this.autoUpdate = true;
      this.direction = 1;
      this.looping = true;
      this.spriteSheet = null;

      for (int i = 0; i < images.length; i++) {
         this.addFrame(images[i], duration);
      }

      this.currentFrame = 0;
      this.autoUpdate = autoUpdate;
   }

   public void setPingPong(boolean pingPong) {
      this.pingPong = pingPong;
   }

   /**
    * Width of the current frame's image; with no frames the list lookup throws.
    */
   public int getFrameWidth() {
      return ((SpriteFrame)this.frames.get(this.currentFrame)).texture.getWidth();
   }

   public void drawSizedTinted(float x, float y, float width, float height) {
      this.drawFrameTinted(x, y, width, height, Color2.WHITE);
   }

   /**
    * Advances by the milliseconds since the previous timed call when auto-update is on; otherwise
    * it does nothing.
    */
   public void update() {
      if (this.autoUpdate) {
         long now = this.currentTimeMillis();
         long delta = now - this.lastTime;
         // The first timed call only records the clock, because lastTime starts at 0 and a real
         // difference would skip far ahead.
         if (this.firstUpdate) {
            delta = 0L;
            this.firstUpdate = false;
         }

         this.lastTime = now;
         this.advanceTime(delta);
      }
   }

   public void setCurrentFrame(int frame) {
      this.currentFrame = frame;
   }

   public Animation2(ColorImage[] images, int[] durations) {
      this(images, durations, true);
   }

   public void setFrameDuration(int index, int duration) {
      ((SpriteFrame)this.frames.get(index)).frameIndex = duration;
   }

   public void setSpeed(float speed) {
      if (speed > 0.0F) {
         // Rescales time already left on the current frame, e.g. 100 ms at speed 1 becomes 50 ms
         // at speed 2; a speed of zero or less is ignored.
         this.frameTimeLeft = (long)(this.frameTimeLeft * this.speed / speed);
         this.speed = speed;
      }
   }

   public ColorImage getCurrentImage() {
      return ((SpriteFrame)this.frames.get(this.currentFrame)).texture;
   }

   /**
    * Uses every cell of the sheet, from column 0, row 0 to the last column and row.
    */
   public Animation2(GlyphSheet sheet, int duration) {
      this(sheet, 0, 0, sheet.getColumnCount() - 1, sheet.getRowCount() - 1, true, duration, true);
   }

   public void drawFrame(float x, float y, float width, float height, Color2 color) {
      if (this.frames.size() == 0) {
         return;
      }
      if (this.autoUpdate) {
         long now = this.currentTimeMillis();
         long delta = now - this.lastTime;
         if (this.firstUpdate) {
            delta = 0L;
            this.firstUpdate = false;
         }

         this.lastTime = now;
         this.advanceTime(delta);
      }

      ((SpriteFrame)this.frames.get(this.currentFrame)).texture.draw(x, y, width, height, color);
   }

   /**
    * The sheet is only used here to fetch each cell image, so spriteSheet stays null.
    */
   public Animation2(GlyphSheet sheet, int x1, int y1, int x2, int y2, boolean horizontal, int duration, boolean autoUpdate) {
      this.frames = new ArrayList();
      this.currentFrame = -1;
      this.frameTimeLeft = 0L;
      this.finished = false;
      this.speed = 1.0F;
      this.stopFrame = -2;
      this.firstUpdate = true;
      this.autoUpdate = true;
      this.direction = 1;
      this.looping = true;
      this.spriteSheet = null;
      this.autoUpdate = autoUpdate;

      // Columns form the outer loop and rows the inner one, so a 2 by 2 range yields (0,0), (0,1),
      // (1,0), (1,1).
      for (int x = x1; x <= x2; x++) {
         for (int y = y1; y <= y2; y++) {
            this.addFrame(sheet.getSprite(x, y), duration);
         }
      }
   }

   @Override
   public String toString() {
      String text = "[Animation (" + this.frames.size() + ") ";

      for (int i = 0; i < this.frames.size(); i++) {
         SpriteFrame frame = (SpriteFrame)this.frames.get(i);
         text = text + frame.frameIndex + ",";
      }

      text = text + "]";
      return text;
   }

   private long currentTimeMillis() {
      // Converts timer ticks to milliseconds by scaling with the timer's ticks per second.
      return Sys.getTime() * 1000L / Sys.getTimerResolution();
   }

   /**
    * Same checks and countdown priming as addFrame, but stores a sheet cell position instead of an
    * image.
    */
   public void checkDuration(int duration, int x, int y) {
      if (duration == 0) {
         Log.info("Invalid duration: " + duration);
         throw new RuntimeException("Invalid duration: " + duration);
      }

      if (this.frames.isEmpty()) {
         this.frameTimeLeft = (int)(duration / this.speed);
      }

      this.frames.add(new SpriteFrame(this, duration, x, y));
      this.currentFrame = 0;
   }

   public void drawCurrentAt(int x, int y) {
      if (this.frames.size() == 0) {
         return;
      }
      if (this.autoUpdate) {
         long now = this.currentTimeMillis();
         long delta = now - this.lastTime;
         if (this.firstUpdate) {
            delta = 0L;
            this.firstUpdate = false;
         }

         this.lastTime = now;
         this.advanceTime(delta);
      }

      // Draws the current frame's sheet cell through spriteSheet, which only the frame-coordinate
      // constructor sets.
      SpriteFrame frame = (SpriteFrame)this.frames.get(this.currentFrame);
      this.spriteSheet.drawAt(x, y, frame.offsetX, frame.offsetY);
   }

   public void drawFrameTinted(float x, float y, float width, float height, Color2 color) {
      if (this.frames.size() == 0) {
         return;
      }
      if (this.autoUpdate) {
         long now = this.currentTimeMillis();
         long delta = now - this.lastTime;
         if (this.firstUpdate) {
            delta = 0L;
            this.firstUpdate = false;
         }

         this.lastTime = now;
         this.advanceTime(delta);
      }

      ((SpriteFrame)this.frames.get(this.currentFrame)).texture.drawTinted(x, y, width, height, color);
   }

   /**
    * Rewinds to frame 0 with its full duration and clears finished; firstUpdate makes the next
    * timed call use a zero delta.
    */
   public void restart() {
      if (this.frames.size() == 0) {
         return;
      }

      this.finished = false;
      this.currentFrame = 0;
      this.frameTimeLeft = (int)(((SpriteFrame)this.frames.get(0)).frameIndex / this.speed);
      this.firstUpdate = true;
      this.lastTime = 0L;
   }

   public void setLooping(boolean looping) {
      this.looping = looping;
   }

   public Animation2() {
      this(true);
   }

   public int getCurrentFrame() {
      return this.currentFrame;
   }

   public Animation2(boolean autoUpdate) {
      this.frames = new ArrayList();
      this.currentFrame = -1;
      this.frameTimeLeft = 0L;
      this.finished = false;
      this.speed = 1.0F;
      this.stopFrame = -2;
      this.firstUpdate = true;
      this.autoUpdate = true;
      this.direction = 1;
      this.looping = true;
      this.spriteSheet = null;
      this.currentFrame = 0;
      this.autoUpdate = autoUpdate;
   }

   public void setStopFrame(int frame) {
      this.stopFrame = frame;
   }

   public void drawAtOrigin() {
      this.onMouseMove(0.0F, 0.0F);
   }

   public Animation2(ColorImage[] images, int duration) {
      this(images, duration, true);
   }

   public Animation2(ColorImage[] images, int[] durations, boolean autoUpdate) {
      this.frames = new ArrayList();
      this.currentFrame = -1;
      this.frameTimeLeft = 0L;
      this.finished = false;
      this.speed = 1.0F;
      this.stopFrame = -2;
      this.firstUpdate = true;
      this.autoUpdate = true;
      this.direction = 1;
      this.looping = true;
      this.spriteSheet = null;
      this.autoUpdate = autoUpdate;
      // A length mismatch throws before any frame is added.
      if (images.length != durations.length) {
         throw new RuntimeException("There must be one duration per frame");
      } else {
         for (int i = 0; i < images.length; i++) {
            this.addFrame(images[i], durations[i]);
         }

         this.currentFrame = 0;
      }
   }
}
