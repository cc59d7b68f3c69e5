/**
 * Finds the subroutines of a method: for each code position, the subroutine it belongs to.
 */
final class FramePool {
}
