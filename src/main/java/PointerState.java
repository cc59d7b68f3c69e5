/**
 * Interface for a pointer state that can be reset, reports a current value and whether it is
 * active, and maps coordinates to segments or edges.
 */
public interface PointerState {
   void reset();

   boolean acceptsValue(float value);

   float getCurrent();

   boolean isActive();

   int computeSegment(float x, float y, boolean flag, float first, float second, float third);

   int findSegmentAt(float x, float y, boolean flag);

   int findEdgeAt(float x, float y, boolean flag);

   int getSegmentCount();
}
