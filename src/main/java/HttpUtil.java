import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * JSON over HTTP for the licence service. A call that cannot be made or answered returns an
 * unsuccessful ApiResponse carrying the error, and the caller's own failure path decides.
 */
public class HttpUtil {
    private static final Gson GSON = new Gson();
    private static final String CLIENT_ID = UUID.randomUUID().toString();
    private static final int TIMEOUT = 5000;

    /**
     * The id this client run identifies itself with in the service's URLs.
     */
    public static String getClientId() {
        return CLIENT_ID;
    }

    public static Object getJson(String url, Class type) {
        try {
            HttpURLConnection connection = open(url, "GET");
            return read(connection, type);
        } catch (IOException | RuntimeException e) {
            return ApiResponse.failure(String.valueOf(e));
        }
    }

    /**
     * Posts content as JSON and reads the answer as an ApiResponse.
     */
    public static Object post(String url, Object content, RequestListener listener) {
        try {
            HttpURLConnection connection = open(url, "POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(GSON.toJson(content).getBytes(StandardCharsets.UTF_8));
            }
            return read(connection, ApiResponse.class);
        } catch (IOException | RuntimeException e) {
            return ApiResponse.failure(String.valueOf(e));
        }
    }

    private static HttpURLConnection open(String url, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection)new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        connection.setRequestProperty("Accept", "application/json");
        return connection;
    }

    private static Object read(HttpURLConnection connection, Class type) throws IOException {
        int code = connection.getResponseCode();
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        if (in == null) {
            return ApiResponse.failure("HTTP " + code);
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            stream.transferTo(body);
        }
        Object result = GSON.fromJson(body.toString(StandardCharsets.UTF_8), type);
        return result != null ? result : ApiResponse.failure("HTTP " + code);
    }
}
