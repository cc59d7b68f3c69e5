/*
 * Builds and sends one HTTP request through HttpURLConnection. The constructor fixes the URL and
 * method, header helpers fill a map that configureConnection copies onto the connection, and
 * getResponseText sends the optional body, reads the status and returns the body text only for
 * status 200. getJson parses that text with Gson as a JSON object. Checked exceptions are rethrown
 * unchecked through sneakyThrow, so callers can receive an IOException without it being declared.
 */
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HttpRequestBuilder {
   private final String method;
   private HttpURLConnection connection;
   private final String url;
   private String body;
   private int status;
   /**
    * Keyed by header name, so putting the same name again replaces the earlier value; addPair and
    * addHeaderValue share one name and keep only the last call.
    */
   private Map headers = new HashMap();

   public HttpURLConnection getConnection() throws IOException {
      // The connection is created lazily, so headers added after the first call are not applied
      // unless configureConnection runs again.
      if (this.connection == null) {
         this.configureConnection();
      }

      return this.connection;
   }

   static void clinitProxy() {
   }

   public HttpRequestBuilder setBody(String body) {
      this.body = body;
      return this;
   }

   public HttpRequestBuilder addPair(String key, String value) {
      // Key and value are joined with the separator from lookup entry 575 and stored as a single
      // value.
      return this.addHeaderValue(key + Strings.lookup(575) + value);
   }

   public HttpRequestBuilder addHeaderValue(String value) {
      return this.putHeader(Strings.lookup(574), value);
   }

   public void configureConnection() throws IOException {
      HttpURLConnection created = (HttpURLConnection)(new URL(this.url)).openConnection();
      created.setRequestMethod(this.method);
      // Output is enabled only for the method named by this lookup entry, compared ignoring case.
      if (this.method.equalsIgnoreCase(Strings.lookup(576))) {
         created.setDoOutput(true);
      }

      created.setDoInput(true);
      created.setInstanceFollowRedirects(true);
      created.setUseCaches(false);
      // Both the connect and read timeouts are 5000 ms.
      created.setConnectTimeout(5000);
      created.setReadTimeout(5000);
      for (Map.Entry entry : (Set<Map.Entry>)this.headers.entrySet()) {
         created.setRequestProperty(entry.getKey().toString(), entry.getValue().toString());
      }

      this.connection = created;
   }

   public JsonObject getJson() {
      String text = this.getResponseText();
      // A null text means the status was not 200, and that status is reported in the exception.
      if (text == null) {
         throw new IllegalStateException("Unexpected HTTP status " + this.status);
      }

      return (new JsonParser()).parse(text).getAsJsonObject();
   }

   public String getResponseText() {
      try {
         HttpURLConnection current = this.getConnection();
         if (this.method.equalsIgnoreCase(Strings.lookup(577))) {
            this.configureConnection();
            OutputStreamWriter writer = new OutputStreamWriter(current.getOutputStream());
            writer.write(this.body);
            writer.flush();
            writer.close();
         }

         this.status = current.getResponseCode();
         // Any status other than exactly 200, including other 2xx codes, returns null; the status
         // field records which one it was.
         if (this.status != 200) {
            return null;
         } else {
            BufferedReader reader = new BufferedReader(new InputStreamReader(current.getInputStream()));
            StringBuilder builder = new StringBuilder();

            String line;
            while ((line = reader.readLine()) != null) {
               // Each line gets a trailing newline, so nonempty text always ends with one and \r\n
               // endings become \n.
               builder.append(line).append("\n");
            }

            return builder.toString();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public HttpRequestBuilder(String url, String method) {
      this.url = url;
      this.method = method;
   }

   public HttpRequestBuilder putHeader(Object key, Object value) {
      this.headers.put(key, value);
      return this;
   }

   public HttpRequestBuilder addTokenHeader(String token) {
      return this.putHeader(Strings.lookup(573), token);
   }

   /**
    * The unchecked cast lets any Throwable escape without a throws clause; nothing is ever
    * returned, so call sites write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
