package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stands in for the app's servers (the platform's sign-in, token check and server-address look-ups,
 * the learning servers, the membership server): an HTTP server on 127.0.0.1 at a free port that
 * answers from the seed data (standin/seed.json) and from what the app has sent to this instance.
 */
public final class StandInServer {
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** Where an area's Routes class registers its handlers, by method and path (no leading slash). */
    public final class Router {
        public void get(String path, Handler handler) {
            handlers.put("GET " + path, handler);
        }

        public void post(String path, Handler handler) {
            handlers.put("POST " + path, handler);
        }
    }

    /** Sub-systems the look-up places under their own path prefix, so that their servers stay apart. */
    static final List<String> PREFIXED = List.of("P41", "P47");
    public final JsonObject seed;
    /** Signed-in tokens, each to its UserID. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> records = new ConcurrentHashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Gson gson = new Gson();
    private MockWebServer http;
    /** The base address, "http://127.0.0.1:port/". */
    public String url;

    private StandInServer() {
        seed = new JsonParser().parse(new InputStreamReader(
                StandInServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        Router router = new Router();
        for (Routes routes : ServiceLoader.load(Routes.class, StandInServer.class.getClassLoader())) {
            routes.register(router);
        }
    }

    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer();
        server.http = new MockWebServer();
        server.http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return server.serve(request);
            }
        });
        server.http.start(InetAddress.getByName("127.0.0.1"), 0);
        server.url = "http://127.0.0.1:" + server.http.getPort() + "/";
        return server;
    }

    public void stop() throws IOException {
        http.shutdown();
    }

    /** What the app has sent, of one kind (answers, notes, records...), kept for this instance. */
    public List<JsonObject> records(String kind) {
        return records.computeIfAbsent(kind, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** How many records of a kind the user has made, e.g. trials used. */
    public long count(String kind, String userId) {
        synchronized (records(kind)) {
            return records(kind).stream().filter(r -> userId.equals(r.get("UserID").getAsString())).count();
        }
    }

    /** The seed's user with this UserID, or null. */
    public JsonObject user(String userId) {
        for (JsonElement user : seed.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("UserID").getAsString().equals(userId)) return user.getAsJsonObject();
        }
        return null;
    }

    /** A test's own call: the user becomes a member of every product, for a year. */
    public void makeMember(String userId) {
        VipRoutes.makeMember(this, userId);
    }

    private MockResponse serve(RecordedRequest exchange) {
        String target = exchange.getPath();
        int q = target.indexOf('?');
        String path = (q < 0 ? target : target.substring(0, q)).replaceFirst("^/+", "");
        String sysId = path.contains("/") && PREFIXED.contains(path.substring(0, path.indexOf('/'))) ? path.substring(0, path.indexOf('/')) : "";
        path = path.substring(sysId.isEmpty() ? 0 : sysId.length() + 1);
        Handler handler = handlers.get(exchange.getMethod() + " " + path);
        MockResponse response = new MockResponse();
        try {
            if (handler == null) {
                String answer = "no stand-in route for " + exchange.getMethod() + " " + path;
                System.err.println(answer);
                return response.setResponseCode(404).setBody(answer);
            }
            Request request = new Request(this, exchange.getMethod(), sysId, path, q < 0 ? null : target.substring(q + 1),
                    exchange.getHeader("Content-Type"), exchange.getBody().readUtf8());
            return response.setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(handler.handle(request)));
        } catch (Exception e) {
            e.printStackTrace();
            return response.setResponseCode(500).setBody(String.valueOf(e));
        }
    }
}
