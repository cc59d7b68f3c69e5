import java.util.LinkedList;

/**
 * The instructions of a piece of code, in order.
 */
public class LinkedNodeList extends LinkedList {
}
