import com.google.gson.JsonObject;

/**
 * Adapts a Friend to AbstractEntry. The username is the friend's alias when the friend is enabled
 * and the empty string otherwise. isPremium always returns false, and toJson and parseResult both
 * return null.
 */
public class SourceWrapper2 extends AbstractEntry {
   private final Friend session;

   @Override
   public boolean isPremium() {
      return false;
   }

   public Friend getSession() {
      return this.session;
   }

   @Override
   public JsonObject toJson() {
      return null;
   }

   @Override
   public String getUsername() {
      // The session must be non-null, since it is read on every call.
      return this.session.isEnabled() ? this.session.getAlias() : "";
   }

   public SourceWrapper2(Friend session) {
      this.session = session;
   }

   @Override
   public FriendEntry2 parseResult(JsonObject jsonObject) {
      return null;
   }
}
