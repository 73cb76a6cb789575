package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/** One call to the stand-in server: its query and form parameters (names in any case) and its JSON body. */
public final class Request {
    public final StandInServer server;
    public final String method;
    /** The sub-system whose prefix the address carried (StandInServer.PREFIXED), or "". */
    public final String sysId;
    public final String path;
    public final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final JsonElement body;
    /** The body as sent (e.g. a multipart form). */
    public final String text;

    Request(StandInServer server, String method, String sysId, String path, String query, String contentType, String body) {
        this.server = server;
        this.method = method;
        this.sysId = sysId;
        this.path = path;
        this.text = body;
        parse(query);
        JsonElement json = null;
        if (contentType != null && contentType.contains("json") && !body.isEmpty()) {
            json = new JsonParser().parse(body);
        } else if (contentType != null && contentType.contains("form-urlencoded")) {
            parse(body);
        }
        this.body = json;
    }

    private void parse(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A parameter, or "" when the call does not send it. */
    public String param(String name) {
        String value = params.get(name);
        if (value == null && body != null && body.isJsonObject() && body.getAsJsonObject().has(name)
                && body.getAsJsonObject().get(name).isJsonPrimitive()) {
            value = body.getAsJsonObject().get(name).getAsString();
        }
        return value == null ? "" : value;
    }

    /** The signed-in user whose token the call sends (parameter Token), or null. */
    public JsonObject user() {
        String userId = server.tokens.get(param("Token"));
        return userId == null ? null : server.user(userId);
    }
}
