/*
 * Value holder for an entity's health, max health, absorption, hurt time and a map from short
 * effect ids to varint values. The buffer constructor and write use one mirrored order: three
 * floats, an int, a varint count, then each pair as a short and a varint.
 */
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class EntityVitals {
   private final float health;
   private final Map potionEffects;
   private final float maxHealth;
   private final float absorption;
   private final int hurtTime;

   public float getMaxHealth() {
      return this.maxHealth;
   }

   EntityVitals(PacketBuffer buf) {
      this.health = buf.readFloat();
      this.maxHealth = buf.readFloat();
      this.absorption = buf.readFloat();
      this.hurtTime = buf.readInt();

      // LinkedHashMap keeps entries in read order, so write emits them in the order received; a
      // repeated effect id keeps its first position with the last value.
      this.potionEffects = new LinkedHashMap();
      // A count of zero leaves the map empty.
      int count = buf.readVarInt();

      for (int i = 0; i < count; ++i) {
         short effect = buf.readShort();
         int cause = buf.readVarInt();
         this.potionEffects.put(effect, cause);
      }

   }

   public float getAbsorption() {
      return this.absorption;
   }

   public int getHurtTime() {
      return this.hurtTime;
   }

   public EntityVitals(float health, float maxHealth, float absorption, int hurtTime, Map potionEffects) {
      this.health = health;
      this.maxHealth = maxHealth;
      this.absorption = absorption;
      this.hurtTime = hurtTime;
      // The given map is stored as passed; write needs Short keys and Integer values, or its casts
      // throw ClassCastException.
      this.potionEffects = potionEffects;
   }

   public void write(PacketBuffer buf) {
      buf.writeFloat(this.health);
      buf.writeFloat(this.maxHealth);
      buf.writeFloat(this.absorption);
      buf.writeInt(this.hurtTime);

      buf.writeVarInt(this.potionEffects.size());
      for (Map.Entry entry : (Set<Map.Entry>)this.potionEffects.entrySet()) {
         buf.writeShort((Short)entry.getKey());
         buf.writeVarInt((Integer)entry.getValue());
      }

   }

   public float getHealth() {
      return this.health;
   }

   public Map getPotionEffects() {
      return this.potionEffects;
   }
}
