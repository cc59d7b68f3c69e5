/*
 * Holds a friend's name and nickname, with the enabled flag kept in AbstractEntry. toJson writes
 * sanitized names plus that flag, and readJson fills this same object and returns it.
 */
import com.google.gson.JsonObject;

public class FriendEntry2 extends AbstractEntry {
   private String nickname;
   private String name;

   static void clinitProxy() {
   }

   @Override
   public String getDisplayName() {
      // Chooses nickname or name from the config setting on each call.
      return Client.instance.getConfig().showNicknames.getValue() ? this.getNickname() : this.name;
   }

   /**
    * Enabled is not set here, so it keeps whatever AbstractEntry starts with until readJson or
    * setEnabled changes it.
    */
   public FriendEntry2(String name, String nickname) {
      super();
      this.name = name;
      this.nickname = nickname;
   }

   public void setNickname(String nickname) {
      this.nickname = nickname;
   }

   @Override
   public JsonObject toJson() {
      JsonObject object = new JsonObject();
      object.addProperty(Strings.get(5623), TextUtil.sanitize(this.name));
      object.addProperty(Strings.get(5624), TextUtil.sanitize(this.nickname));
      object.addProperty(Strings.get(5625), this.isEnabled());
      return object;
   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public FriendEntry2 readJson(JsonObject object) {
      this.name = JsonReader2.getStringOrNull(object, Strings.get(5620));
      this.nickname = JsonReader2.getStringOrNull(object, Strings.get(5621));
      this.setEnabled(JsonReader2.getBooleanOrFalse(object, Strings.get(5622)));
      // Runs after the helper reads, so where its properties are present and not JSON null, its
      // values replace the ones just set.
      this.readNames(object);
      return this;
   }

   @Override
   public String getNickname() {
      return this.nickname;
   }

   private void readNames(JsonObject object) {
      if (object.get(Strings.get(5614)) != null && !object.get(Strings.get(5615)).isJsonNull()) {
         this.name = object.get(Strings.get(5616)).getAsString();
      }

      if (object.get(Strings.get(5617)) != null && !object.get(Strings.get(5618)).isJsonNull()) {
         this.nickname = object.get(Strings.get(5619)).getAsString();
      }
   }
}
