/**
 * Singly linked node holding a label, length, ratio and index; next starts null, which ends the
 * chain.
 */
class ListNode {
   public String label;
   public long length;
   public double ratio;
   public ListNode next = null;
   public int index;
}
