/*
 * Sends a request object as a JSON POST over HTTPS and turns the JSON reply into an instance of
 * the given class. The URL is built from entries of the Strings table around the current server
 * host from Client.instance, with the endpoint appended last. The request body is written and
 * closed before the reply is read. Any failure leaves postJson as an unchecked throw.
 */
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

public class JsonHttpClient {
      /**
       * Each postJson call replaces this and keeps it afterwards, so concurrent calls on one
       * client overwrite each other's connection.
       */
      HttpsURLConnection connection;
      private final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

      public ApiResponse postJson(String endpoint, ApiRequest payload, Class responseType) {
            try {
                  URL url = new URL(Strings.get(970) + Client.instance.getConnectionInfo().getServer().getHost() + Strings.get(971) + endpoint);
                  String json = gson.toJson(payload);
                  connection = (HttpsURLConnection) url.openConnection();
                  connection.setRequestMethod(Strings.get(972));
                  connection.setRequestProperty(Strings.get(973), Strings.get(974));
                  // The declared length counts the UTF-8 bytes of the json, the same bytes
                  // that are written as the body.
                  connection.setRequestProperty(Strings.get(975), "" + json.getBytes(StandardCharsets.UTF_8).length);
                  connection.setRequestProperty(Strings.get(976), Strings.get(977));
                  connection.setUseCaches(false);
                  connection.setDoInput(true);
                  connection.setDoOutput(true);
                  DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
                  dos.write(json.getBytes(StandardCharsets.UTF_8));
                  dos.flush();
                  dos.close();

                  // getInputStream completes the exchange, and for an HTTP error status
                  // HttpsURLConnection throws an IOException here, which reaches the catch below.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                  StringBuffer response = new StringBuffer();
                  String line;
                  while ((line = reader.readLine()) != null) {
                        response.append(line);
                        // Each line break becomes a carriage return, which the JSON parser treats
                        // as whitespace.
                        response.append('\r');
                  }
                  reader.close();
                  return (ApiResponse) gson.fromJson(response.toString(), responseType);
            } catch (Throwable t) {
                  // sneakyThrow never returns; this throw only satisfies the compiler.
                  throw sneakyThrow(t);
            }
      }

      // Rethrows any throwable, checked or not, without declaring it.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
      }
}
