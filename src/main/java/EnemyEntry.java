/*
 * Holds one enemy record of name, nickname and enabled flag, tagged EntityType.ENEMY through
 * TypedEntry. fromJson and toJson map it to and from a three-property JsonObject, and setEnabled
 * persists the change through the client config.
 */
import com.google.gson.JsonObject;

public class EnemyEntry extends TypedEntry {
   private String nickname;
   private String name;
   private boolean enabled;

   static void clinitProxy() {
   }

   public String getDisplayName() {
      // The setting is read on every call, so the shown text follows it live; with nicknames on, a
      // null nickname is returned as null.
      return Client.instance.getEnemySettings().showNicknames.getValue() ? this.getNickname() : this.name;
   }

   public String getName() {
      return this.name;
   }

   public static EnemyEntry fromJson(JsonObject object) {
      String name = "";
      String nickname = "";
      // Defaults when a property is absent or JSON null are an empty name and nickname and enabled
      // true, whereas the two-argument constructor starts disabled.
      boolean enabled = true;
      if (object.get(Strings.get(1479)) != null && !object.get(Strings.get(1480)).isJsonNull()) {
         name = object.get(Strings.get(1481)).getAsString();
      }

      if (object.get(Strings.get(1482)) != null && !object.get(Strings.get(1483)).isJsonNull()) {
         nickname = object.get(Strings.get(1484)).getAsString();
      }

      if (object.get(Strings.get(1485)) != null && !object.get(Strings.get(1486)).isJsonNull()) {
         enabled = object.get(Strings.get(1487)).getAsBoolean();
      }

      return new EnemyEntry(name, nickname, enabled);
   }

   public void setNickname(String nickname) {
      this.nickname = nickname;
   }

   public EnemyEntry(String name, String nickname, boolean enabled) {
      super(EntityType.ENEMY);
      this.name = name;
      this.nickname = nickname;
      this.enabled = enabled;
   }

   public EnemyEntry(String name, String nickname) {
      this(name, nickname, false);
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public JsonObject toJson() {
      JsonObject object = new JsonObject();
      object.addProperty(Strings.get(1488), this.name);
      object.addProperty(Strings.get(1489), this.nickname);
      object.addProperty(Strings.get(1490), this.enabled);
      return object;
   }

   public String getNickname() {
      return this.nickname;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
      // Every toggle writes the whole config at once; setNickname changes only the field and saves
      // nothing.
      Client.instance.getConfig().save();
   }
}
