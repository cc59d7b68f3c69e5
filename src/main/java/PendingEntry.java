/**
 * Holds a string key, a BaseNode2 value and an int priority; the constructor sets all three and
 * the fields stay mutable.
 */
class PendingEntry {
   int priority;
   String key;
   BaseNode2 value;

   PendingEntry(String key, BaseNode2 value, int priority) {
      this.key = key;
      this.value = value;
      this.priority = priority;
   }
}
