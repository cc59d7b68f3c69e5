/*
 * Covers a sprite's grid with rectangles. buildRectangles adds a unit rectangle for each free
 * cell, or for every cell when fullyCovered is set, then merges overlapping pairs until none
 * overlap, links adjacent pairs both ways and wraps the list. While probing, the cell under test
 * is stored in cellX and cellY, and this object is passed to sprite.isOccupied so the sprite can
 * read them back through the provider getters. subdivide splits occupied rectangles into quarters
 * recursively, down to minSize.
 */
import java.util.ArrayList;

public class RegionSubdivider implements CellProvider {
   /**
    * Subdivision stops once both half sides would fall below this value.
    */
   private float minSize = 0.2F;
   private boolean fullyCovered;
   private int cellX;
   private int cellY;

   private boolean mergeOneOverlap(ArrayList regions) {
      for (int i = 0; i < regions.size(); i++) {
         Icon first = (Icon) regions.get(i);
         for (int j = i + 1; j < regions.size(); j++) {
            Icon second = (Icon) regions.get(j);
            if (first.overlaps(second)) {
               // Only one merge happens per call: the merged result is appended and the caller
               // repeats, since it may now overlap other rectangles.
               regions.remove(first);
               regions.remove(second);
               regions.add(first.merge(second));
               return true;
            }
         }
      }
      return false;
   }

   private void linkAdjacentRects(ArrayList rects) {
      for (int i = 0; i < rects.size(); i++) {
         Icon first = (Icon) rects.get(i);
         for (int j = i + 1; j < rects.size(); j++) {
            Icon second = (Icon) rects.get(j);
            if (first.isAdjacent(second)) {
               // Links are made in both directions, so each rectangle knows all its adjacent
               // neighbours.
               first.link(second);
               second.link(first);
            }
         }
      }
   }

   public boolean isRectFree(Sprite sprite, Icon rect) {
      // With fullyCovered set, nothing is probed.
      if (this.fullyCovered) {
         return true;
      }
      float x = 0.0F;
      while (x < rect.getWidth()) {
         float y = 0.0F;
         while (y < rect.getHeight()) {
            // Offsets step by 0.1 and stay below the width and height before the int cast, so a
            // 1x1 rectangle at (2, 3) probes only cell (2, 3); the fields are set before
            // isOccupied so the sprite sees the current cell.
            cellX = (int) (rect.getX() + x);
            cellY = (int) (rect.getY() + y);
            if (sprite.isOccupied(this, cellX, cellY)) {
               return false;
            }
            y += 0.1F;
            if (y > rect.getHeight()) {
               y = rect.getHeight();
            }
         }
         x += 0.1F;
         if (x > rect.getWidth()) {
            x = rect.getWidth();
         }
      }
      return true;
   }

   private void subdivide(Sprite sprite, Icon rect, ArrayList rects) {
      if (!isRectFree(sprite, rect)) {
         float halfWidth = rect.getWidth() / 2.0F;
         float halfHeight = rect.getHeight() / 2.0F;
         // Example: a 0.25 square halves to 0.125 on both sides, below 0.2, so it is dropped
         // rather than split or kept.
         if (halfWidth >= this.minSize || halfHeight >= this.minSize) {
            this.subdivide(sprite, new Icon(rect.getX(), rect.getY(), halfWidth, halfHeight), rects);
            this
               .subdivide(sprite, new Icon(rect.getX(), rect.getY() + halfHeight, halfWidth, halfHeight), rects);
            this
               .subdivide(sprite, new Icon(rect.getX() + halfWidth, rect.getY(), halfWidth, halfHeight), rects);
            this
               .subdivide(
                  sprite, new Icon(rect.getX() + halfWidth, rect.getY() + halfHeight, halfWidth, halfHeight), rects
               );
         }
      } else {
         // A free rectangle is kept whole, with no further splitting.
         rects.add(rect);
      }
   }

   @Override
   public int getCellX() {
      return this.cellX;
   }

   @Override
   public int getCellZ() {
      // This provider has no depth, so Z is always 0.
      return 0;
   }

   public ChainList buildRectangles(Sprite sprite, boolean fullyCovered) {
      this.fullyCovered = fullyCovered;
      ArrayList rects = new ArrayList();
      
      // Cells are visited column by column; each unit rectangle sits at integer coordinates.
      for (int i = 0; i < sprite.getWidth(); i++) {
         for (int j = 0; j < sprite.getHeight(); j++) {
            if (fullyCovered || !sprite.isOccupied(this, i, j)) {
               rects.add(new Icon(i, j, 1.0F, 1.0F));
            }
         }
      }
      
      while (mergeOneOverlap(rects));
      
      // Linking runs only after merging has finished, so links join final rectangles.
      this.linkAdjacentRects(rects);
      return new ChainList(rects);
   }

   @Override
   public int getCellY() {
      return this.cellY;
   }

   @Override
   public MarkerInterface getMarker() {
      return null;
   }

   public ChainList buildAllRectangles(Sprite sprite) {
      return this.buildRectangles(sprite, true);
   }
}
