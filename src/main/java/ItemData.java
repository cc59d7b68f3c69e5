/*
 * Carries one item stack's id, amount, durability and enchantment map, and converts it to and from
 * a PacketBuffer. The buffer constructor reads three ints in the order id, amount, durability,
 * then a size and that many pairs of shorts. write emits the same layout, so an item that is read
 * and then written back produces the same field sequence. A static string key, shared by all
 * instances, gets a default when the class initialises.
 */
import java.util.LinkedHashMap;
import java.util.Map;

public class ItemData {
      private final int durability;
      private final int amount;
      /**
       * Keys and values must be Short objects, because write unboxes each one with a short cast,
       * which throws ClassCastException for any other type.
       */
      private final Map enchantments;
      private final int itemId;
      private static String key;

      public ItemData(PacketBuffer buf) {
            itemId = buf.readInt();
            amount = buf.readInt();
            durability = buf.readInt();
            // A LinkedHashMap keeps the read order, so write later emits the pairs in the order
            // they arrived.
            Map enchantments = new LinkedHashMap();
            int size = buf.readSize();
            // The loop only ends through the return inside it; with a size of 0 the empty map is
            // stored at once.
            for (int i = 0;; i++) {
                  if (i >= size) {
                        this.enchantments = enchantments;
                        return;
                  }
                  final short key = buf.readShort();
                  final short val = buf.readShort();
                  // A repeated key overwrites the earlier value, so the map can hold fewer entries
                  // than size, and write then sends that smaller count.
                  enchantments.put(key, val);

            }
      }

      public Map getEnchantments() {
            return enchantments;
      }

      public static void setKey(String key) {
            ItemData.key = key;
      }

      public static String getKey() {
            return key;
      }

      public int getItemId() {
            return itemId;
      }

      public void write(PacketBuffer buf) {
            buf.writeInt(itemId);
            buf.writeInt(amount);
            buf.writeInt(durability);
            buf.writeSize(enchantments.size());
            for (Object e : enchantments.entrySet()) {
                  Map.Entry entry = (Map.Entry) e;
                  buf.writeShort((short) entry.getKey());
                  buf.writeShort((short) entry.getValue());
            }
      }

      static {
            // The field is still null while the class initialises, so this assigns the default;
            // setKey can replace it later.
            if (getKey() == null) {
                  setKey("UKNC8b");
            }
      }

      /**
       * Stores the caller's map itself, so later changes to that map show up in getEnchantments
       * and write.
       */
      public ItemData(int itemId, int amount, int durability, Map enchantments) {
            this.itemId = itemId;
            this.amount = amount;
            this.durability = durability;
            this.enchantments = enchantments;
      }

      public int getDurability() {
            return durability;
      }

      public int getAmount() {
            return amount;
      }
}
