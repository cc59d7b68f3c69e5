import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilitiesTest {
    @Test
    void textIsEncodedAndDecoded() {
        String encoded = TextUtil.encodeUtf8Base64("grüne Wiese");
        assertEquals("grüne Wiese", TextUtil.decodeUtf8Base64(encoded));
        assertThrows(IllegalArgumentException.class, () -> TextUtil.decodeUtf8Base64("*not base64*"));
    }

    @Test
    void sineAndCosineInEveryQuadrant() {
        for (double angle = -7.0; angle <= 7.0; angle += 0.37) {
            assertEquals(Math.sin(angle), Trig.sin(angle), 1e-9);
            assertEquals(Math.cos(angle), Trig.cos(angle), 1e-9);
        }
    }

    @Test
    void jsonGettersTolerateMissingAndNullKeys() {
        JsonObject object = new JsonObject();
        object.addProperty("name", "x");
        object.addProperty("on", true);
        object.add("gone", com.google.gson.JsonNull.INSTANCE);
        assertEquals("x", JsonReader2.getStringOrNull(object, "name"));
        assertNull(JsonReader2.getStringOrNull(object, "gone"));
        assertNull(JsonReader2.getStringOrNull(object, "missing"));
        assertTrue(JsonReader2.getBooleanOrFalse(object, "on"));
        assertFalse(JsonReader2.getBooleanOrFalse(object, "gone"));
    }

    @Test
    void fileIsCreatedOnFirstWrite(@TempDir Path dir) throws Exception {
        File file = dir.resolve("out.bin").toFile();
        LazyFileOutputStream out = new LazyFileOutputStream(file.getPath());
        assertFalse(file.exists());
        out.write(new byte[] {1, 2, 3});
        out.close();
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(file.toPath()));
    }

    @Test
    void defaultTableMapsEachKeyToItsValue() {
        DefaultStringTable table = new DefaultStringTable();
        assertEquals(Strings.get(3489), table.get(Strings.get(3488)));
        assertEquals(Strings.get(3921), table.get(Strings.get(3920)));
        assertNull(table.get("missing"));
    }

    @Test
    void requestReadsJsonAndRefusesOtherStatus() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"token\":\"abc\"}".getBytes(StandardCharsets.UTF_8);
            int status = exchange.getRequestURI().getPath().equals("/ok") ? 200 : 404;
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertEquals("abc", new HttpRequestBuilder(base + "/ok", "GET").getJson().get("token").getAsString());
            assertNull(new HttpRequestBuilder(base + "/none", "GET").getResponseText());
        } finally {
            server.stop(0);
        }
    }
}
