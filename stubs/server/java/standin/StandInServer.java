package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
    private HttpServer http;
    private ExecutorService executor;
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
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stand-in server");
            thread.setDaemon(true);
            return thread;
        });
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::serve);
        server.http.start();
        server.url = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/";
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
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

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String sysId = path.contains("/") && PREFIXED.contains(path.substring(0, path.indexOf('/'))) ? path.substring(0, path.indexOf('/')) : "";
        path = path.substring(sysId.isEmpty() ? 0 : sysId.length() + 1);
        Handler handler = handlers.get(exchange.getRequestMethod() + " " + path);
        byte[] answer;
        int code = 200;
        try {
            if (handler == null) {
                code = 404;
                answer = ("no stand-in route for " + exchange.getRequestMethod() + " " + path).getBytes(StandardCharsets.UTF_8);
                System.err.println(new String(answer, StandardCharsets.UTF_8));
            } else {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                Request request = new Request(this, exchange.getRequestMethod(), sysId, path, exchange.getRequestURI().getRawQuery(),
                        exchange.getRequestHeaders().getFirst("Content-Type"), body);
                answer = gson.toJson(handler.handle(request)).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            answer = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(code, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
