package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend server and the cloud services it calls: one HTTP server on loopback answers
 * every API path of Constants.Url with state kept in memory (seeded from standin/data.json), serves the privacy
 * page, files, the object storage, TTS and speech recognition; a Moquette broker carries the device stand-in.
 */
public class StandInServer {

    /** One API call: the request body and the logged-in user (null for open calls); returns the "data". */
    interface Api {
        Object call(JsonObject body, JsonObject user) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Map<String, Api> API = new HashMap<>();
    static final Set<String> OPEN = new HashSet<>();
    static final Map<String, String> TOKENS = new HashMap<>();
    static final Map<String, String> CODES = new HashMap<>();
    static final Map<String, byte[]> STORAGE = new HashMap<>();
    static JsonObject db;
    static String base;
    private static int ids = 1000;

    public static synchronized void start() {
        if (base != null) return;
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.getInteger("standin.port", 0)), 50);
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            db = JsonParser.parseString(new String(resource("data.json").readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base)).getAsJsonObject();
            AccountApi.register();
            DeviceApi.register();
            ContentApi.register();
            ShopApi.register();
            MineApi.register();
            HomeApi.register();
            server.createContext("/", StandInServer::dispatch);
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            DeviceStandIn.start();
            System.setProperty("motherlanguage.server", base);
            System.setProperty("motherlanguage.tts", base + "tts");
            System.setProperty("motherlanguage.asr", base + "asr");
            log("API " + base + ", MQTT 127.0.0.1:" + DeviceStandIn.port);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Alone, it listens on the app's default address (port 8080) unless -Dstandin.port says otherwise. */
    public static void main(String[] args) throws InterruptedException {
        System.setProperty("standin.port", System.getProperty("standin.port", "8080"));
        start();
        Thread.currentThread().join();
    }

    /** The last verification code sent to this phone (written to the log in place of an SMS). */
    public static synchronized String verificationCode(String phone) {
        return CODES.get(phone);
    }

    /** The phrases the device with this serial number was asked to say. */
    public static List<String> spokenPhrases(String sn) {
        return new ArrayList<>(DeviceStandIn.SPOKEN.getOrDefault(sn, List.of()));
    }

    /** The live state (the seed data as changed by the calls), for tests that need to change it. */
    public static JsonObject data() {
        return db;
    }

    static void log(String line) {
        System.out.println("[standin] " + line);
    }

    static InputStream resource(String name) {
        return StandInServer.class.getResourceAsStream("/standin/" + name);
    }

    static synchronized String newId() {
        return String.valueOf(++ids);
    }

    static void api(String path, Api api) {
        API.put("/" + path, api);
    }

    static void open(String path, Api api) {
        api(path, api);
        OPEN.add("/" + path);
    }

    static RuntimeException fail(String msg) {
        return new IllegalArgumentException(msg);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().has(key) && e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject need(JsonArray list, String key, String value, String msg) {
        JsonObject o = value == null ? null : find(list, key, value);
        if (o == null) throw fail(msg);
        return o;
    }

    /** A copy without the keys that stay on the server. */
    static JsonObject view(JsonObject o, String... drop) {
        JsonObject copy = o.deepCopy();
        for (String key : drop) copy.remove(key);
        return copy;
    }

    static JsonObject user(String token) {
        String phone = token == null ? null : TOKENS.get(token);
        return phone == null ? null : find(db.getAsJsonArray("users"), "phone", phone);
    }

    static String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.put(token, str(user, "phone"));
        return token;
    }

    private static void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] in = ex.getRequestBody().readAllBytes();
            Api api = API.get(path);
            if (api != null) {
                send(ex, 200, "application/json; charset=utf-8", answer(path, api, in, ex.getRequestHeaders().getFirst("token")));
            } else if (path.equals("/tts")) {
                send(ex, 200, "application/json; charset=utf-8", Speech.tts(new String(in, StandardCharsets.UTF_8), ex.getRequestHeaders().getFirst("Host")));
            } else if (path.equals("/asr")) {
                send(ex, 200, "application/json; charset=utf-8", Speech.recognize(in));
            } else if (path.equals("/privacy.html")) {
                send(ex, 200, "text/html; charset=utf-8", str(db, "privacy").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/sticker/")) {
                JsonObject sticker = find(db.getAsJsonArray("stickers"), "id", path.substring(9).replace(".wav", ""));
                if (sticker == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "audio/wav", Speech.synthesize(str(sticker, "english"), "en-us", 16000));
            } else if (path.startsWith("/files/") && resource(path.substring(1)) != null) {
                send(ex, 200, "application/octet-stream", resource(path.substring(1)).readAllBytes());
            } else if (ex.getRequestMethod().equals("PUT")) {
                synchronized (STORAGE) {
                    STORAGE.put(path, in);
                }
                ex.getResponseHeaders().add("ETag", "\"" + Speech.hex(java.security.MessageDigest.getInstance("MD5").digest(in)) + "\"");
                ex.getResponseHeaders().add("x-oss-request-id", UUID.randomUUID().toString());
                send(ex, 200, "text/plain", new byte[0]);
            } else {
                byte[] object;
                synchronized (STORAGE) {
                    object = STORAGE.get(path);
                }
                send(ex, object == null ? 404 : 200, "application/octet-stream", object == null ? new byte[0] : object);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] answer(String path, Api api, byte[] in, String token) {
        JsonObject out = new JsonObject();
        synchronized (StandInServer.class) {
            JsonObject user = user(token);
            if (user == null && !OPEN.contains(path)) {
                out.addProperty("code", "3");
                out.addProperty("msg", "登录已失效，请重新登录");
            } else {
                try {
                    JsonElement body = in.length == 0 ? new JsonObject() : JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                    out.add("data", GSON.toJsonTree(api.call(body.getAsJsonObject(), user)));
                    out.addProperty("code", "0");
                    out.addProperty("msg", "成功");
                } catch (Exception e) {
                    out.addProperty("code", "1");
                    out.addProperty("msg", e instanceof IllegalArgumentException ? e.getMessage() : String.valueOf(e));
                }
            }
        }
        return GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getLocalPort();
        }
    }
}
