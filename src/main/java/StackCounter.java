/*
 * Counts occurrences of (first, second) pairs within integer groups for one owner block. record
 * bumps a count in a two-level map from group to SlotKey to count, creating the inner map and a
 * zero entry as needed. Readers report distinct keys overall, one group's summed count, a single
 * count, or a group's keys in reverse CountComparator order. reset empties every group.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class StackCounter {

   HashMap counts = new HashMap();
   BlockEntry owner;


   public BlockEntry getOwner() {
      return this.owner;
   }

   static void recordStatic(StackCounter counter, int group, int first, int second) {
      counter.record(group, first, second);
   }

   @Override
   public String toString() {
      return Strings.get(6388) + this.owner + Strings.get(6389) + this.counts + '}';
   }

   public int totalCount() {
      int total = 0;
      Iterator groups = this.counts.keySet().iterator();

      while(groups.hasNext()) {
         int group = ((Integer)groups.next()).intValue();
         // This adds distinct keys, not their counts: a group with one key recorded three times
         // adds 1.
         total += ((HashMap)this.counts.get(group)).size();
      }

      return total;
   }

   public int countOf(int group) {
      HashMap entries = (HashMap)this.counts.get(group);
      int total = 0;

      SlotKey key;
      // Sums every key's count in the group; the group must already have been recorded, since an
      // unknown group has no inner map.
      for(Iterator keys = entries.keySet().iterator(); keys.hasNext(); total += Integer.valueOf(((Integer)entries.get(key)).intValue()).intValue()) {
         key = (SlotKey)keys.next();
      }

      return total;
   }

   public List getSortedKeys(int group) {
      ArrayList keys = new ArrayList();
      if(!this.counts.containsKey(group)) {
         return keys;
      } else {
         Object[] entries = ((HashMap)this.counts.get(group)).entrySet().toArray();
         Arrays.sort(entries, new CountComparator(this));
         Object[] sorted = entries;
         int length = entries.length;

         for(int index = 0; index < length; ++index) {
            Object entry = sorted[index];
            keys.add(((Map.Entry)entry).getKey());
         }

         // Keys come out in the reverse of CountComparator's order; an unknown group yields an
         // empty list.
         Collections.reverse(keys);
         return keys;
      }
   }

   private void record(int group, int first, int second) {
      if(!this.counts.containsKey(group)) {
         this.counts.put(Integer.valueOf(group), new HashMap());
      }

      HashMap<SlotKey, Integer> entries = (HashMap<SlotKey, Integer>)this.counts.get(group);
      // Repeated records of a pair share one entry only if SlotKey equality is by value.
      SlotKey key = new SlotKey(first, second, null);
      if(!entries.containsKey(key)) {
         entries.put(key, Integer.valueOf(0));
      }

      // With the zero entry in place, merge adds 1, so the first record of a pair leaves it at 1.
      entries.merge(key, Integer.valueOf(1), Integer::sum);
   }

   public StackCounter(BlockEntry owner) {
      this.owner = owner;
   }

   public void reset() {
      this.counts.clear();
   }

   public int getCount(int group, SlotKey key) {
      // Unboxing throws NullPointerException when the group or key was never recorded.
      return ((Integer)((HashMap)this.counts.get(group)).get(key)).intValue();
   }

   static void initStatics() {}
}
