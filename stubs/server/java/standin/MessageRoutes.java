package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The user's messages (standin/messages.json), each with the system id and content that
 * PushMessageControlUtils routes by, and the items of the other systems they name; {Status, Data}.
 */
public final class MessageRoutes implements Routes {
    private final JsonObject data = new JsonParser().parse(new InputStreamReader(
            MessageRoutes.class.getResourceAsStream("messages.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    @Override
    public void register(StandInServer.Router router) {
        router.get("api/Message/GetMessageList", this::messages);
        router.get("api/Message/GetSysItem", this::item);
    }

    /** The signed-in user's messages, newest first. */
    private Object messages(Request r) {
        if (r.user() == null) return NoteRoutes.answer(null);
        JsonArray list = new JsonArray();
        for (JsonElement message : data.getAsJsonArray("messages")) {
            if (message.getAsJsonObject().get("UserID").equals(r.user().get("UserID"))) list.add(message);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
        return NoteRoutes.answer(newestFirst);
    }

    /** The item of system SysID with ID ID, or Status 0. */
    private Object item(Request r) {
        if (r.user() == null) return NoteRoutes.answer(null);
        for (JsonElement item : data.getAsJsonArray("items")) {
            JsonObject it = item.getAsJsonObject();
            if (it.get("SysID").getAsString().equals(r.param("SysID")) && it.get("ID").getAsString().equals(r.param("ID"))) {
                return NoteRoutes.answer(it);
            }
        }
        return NoteRoutes.answer(null);
    }
}
