/*
 * Keeps notes in the server's shared "notes" record list, locking that list for each read or
 * change, and answers {Status, Data}, leaving Data out when there is nothing to return. Saving
 * with an empty NoteID appends a note numbered from the list's size; otherwise only the signed-in
 * user's note is found and overwritten.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** The note server (com.zenreren.note): the user's notes, kept as records "notes", answered as {Status, Data}. */
public final class NoteRoutes implements Routes {
    private static final String[] FIELDS = {"SysID", "ResourceID", "ResourceName", "MaterialID", "MaterialName", "Content"};

    @Override
    public void register(StandInServer.Router router) {
        router.get("api/Note/GetNoteList", NoteRoutes::list);
        router.get("api/Note/GetNoteDetail", NoteRoutes::detail);
        router.post("api/Note/SaveNote", NoteRoutes::save);
    }

    static JsonObject answer(Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", data == null ? 0 : 1);
        if (data != null) answer.add("Data", new com.google.gson.Gson().toJsonTree(data));
        return answer;
    }

    /** The user's notes, newest first; SysID and MaterialID, when sent, narrow them. */
    private static Object list(Request r) {
        if (r.user() == null) return answer(null);
        String userId = r.user().get("UserID").getAsString();
        JsonArray data = new JsonArray();
        List<JsonObject> notes = r.server.records("notes");
        synchronized (notes) {
            for (int i = notes.size() - 1; i >= 0; i--) {
                JsonObject note = notes.get(i);
                if (note.get("UserID").getAsString().equals(userId)
                        && (r.param("SysID").isEmpty() || r.param("SysID").equals(note.get("SysID").getAsString()))
                        && (r.param("MaterialID").isEmpty() || r.param("MaterialID").equals(note.get("MaterialID").getAsString()))) {
                    data.add(note);
                }
            }
        }
        return answer(data);
    }

    private static JsonObject find(Request r) {
        if (r.user() == null) return null;
        synchronized (r.server.records("notes")) {
            for (JsonObject note : r.server.records("notes")) {
                if (note.get("NoteID").getAsString().equals(r.param("NoteID"))
                        && note.get("UserID").equals(r.user().get("UserID"))) return note;
            }
        }
        return null;
    }

    private static Object detail(Request r) {
        return answer(find(r));
    }

    /** A new note when NoteID is empty, else the user's note NoteID changed; answers the NoteID. */
    private static Object save(Request r) {
        if (r.user() == null) return answer(null);
        JsonObject note = r.param("NoteID").isEmpty() ? new JsonObject() : find(r);
        if (note == null) return answer(null);
        synchronized (r.server.records("notes")) {
            if (!note.has("NoteID")) {
                note.addProperty("NoteID", "N-" + (r.server.records("notes").size() + 1));
                note.add("UserID", r.user().get("UserID"));
                r.server.records("notes").add(note);
            }
            for (String field : FIELDS) note.addProperty(field, r.param(field));
            note.addProperty("UpdateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        }
        return answer(note.get("NoteID").getAsString());
    }
}
