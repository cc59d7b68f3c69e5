/**
 * A position in a method's code that instructions, frames and line numbers refer to.
 */
public class TreeOwner {
}
