/*
 * Sends requests to a remote service through HttpUtil, building each URL from lookup strings, the
 * client id and either a payload type id or a key. The async methods wrap the blocking calls in
 * CompletableFuture.supplyAsync, so the request runs on another thread. load and save turn
 * settings into payloads, and both turn a thrown exception into a failed ApiResponse. The static
 * initializer creates the single instance and the static license string.
 */
import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.CompletableFuture;

public class LicenseService {
   private final String prefix = Strings.get(5485);
   private static String license;
   private static LicenseService instance;

   public static String getLicense() {
      return license;
   }

   public CompletableFuture fetchAsync() {
      // The client id is read on the calling thread before the handoff, so the worker uses the
      // value from the time of the call.
      String clientId = HttpUtil.getClientId();
      return CompletableFuture.supplyAsync(() -> this.fetch(clientId));
   }

   private Map fetch(String clientId) {
      ApiResponse response = (ApiResponse)HttpUtil
            .getJson(
               Strings.get(5498)
                  + Strings.get(5499)
                  + clientId
                  + Strings.get(5500),
               ApiResponse.class
            );
      // An unsuccessful response makes the future complete with null rather than with a map.
      return response.isSuccessful() ? (Map)response.getData() : null;
   }

   public CompletableFuture<ApiResponse> submitKey(String key) {
      return CompletableFuture.supplyAsync(() -> this.check(key));
   }

   public Object verify(Payload payload, RequestListener listener) throws Exception {
      String clientId = HttpUtil.getClientId();
      // The listener is notified before the post is sent.
      listener.onDefault();
      return HttpUtil.post(
         Strings.get(5489) + Strings.get(5490) + clientId + Strings.get(5491) + payload.getType().getId(),
         payload.getContent(),
         listener
      );
   }

   public CompletableFuture<ApiResponse> submitCode(String key) {
      String clientId = HttpUtil.getClientId();
      return CompletableFuture.supplyAsync(() -> this.request(clientId, key));
   }

   public static LicenseService getInstance() {
      return instance;
   }

   public ApiResponse fetchLicense(Payload payload) throws Exception {
      String clientId = HttpUtil.getClientId();
      ApiResponse response = (ApiResponse)HttpUtil.getJson(
         Strings.get(5486)
            + Strings.get(5487)
            + clientId
            + Strings.get(5488)
            + payload.getType().getId(),
         ApiResponse.class
      );
      return response;
   }

   /**
    * Reads the store; a failed read gives the unsuccessful response.
    */
   public ApiResponse<SettingsData> load(StoreKey key) {
      try {
         ApiResponse response = this.fetchLicense(new Payload(key, null));
         // A failed response is passed back unchanged, without the conversion below.
         if (!response.isSuccessful()) {
            return response;
         }
         // The data arrives as a JSON tree; it is read again as the store's type.
         Gson gson = new Gson();
         return new ApiResponse<>(true, gson.fromJson(gson.toJsonTree(response.getData()), SettingsData.class), null);
      } catch (Exception e) {
         // This also catches errors from the conversion, reporting the exception's string form.
         return ApiResponse.failure(String.valueOf(e));
      }
   }

   public Object save(StoreKey key, SettingsData data) {
      try {
         // The listener does nothing, so save ignores callbacks and returns whatever post returns.
         return this.verify(new Payload(key, data), () -> {
         });
      } catch (Exception e) {
         return ApiResponse.failure(String.valueOf(e));
      }
   }

   public static void setLicense(String value) {
      license = value;
   }

   private ApiResponse request(String clientId, String key) {
      return (ApiResponse)HttpUtil.getJson(
         Strings.get(5495) + Strings.get(5496) + clientId + Strings.get(5497) + key,
         ApiResponse.class
      );
   }

   /**
    * Unlike submitCode, this reads the client id on the worker thread.
    */
   private ApiResponse check(String key) {
      String clientId = HttpUtil.getClientId();
      return (ApiResponse)HttpUtil.getJson(Strings.get(5492) + Strings.get(5493) + clientId + Strings.get(5494) + key, ApiResponse.class);
   }

   static {
      // This is the only assignment, so getInstance never returns null once the class is loaded.
      instance = new LicenseService();
      // The license keeps this fixed value until setLicense replaces it.
      setLicense("N8GABc");
   }
}
