/**
 * Callback given the pointer position as float x and y when the mouse moves.
 */
public interface MouseMoveListener {
   void onMouseMove(float x, float y);
}
