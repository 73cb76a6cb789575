/*
 * Builds the "mine" page answers from the server's seed, from person.json and messages.json read
 * once when the class loads, and from the shared "favourites" and "learnRecords" records, each
 * wrapped by NoteRoutes.answer. Message counts come from the bundled file, so they do not change
 * while the server runs. The face config takes no phone number into account: it holds the seed
 * school, the signed-in user and this server's URL.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The "mine" page (person.json): the user's info with class, level and message count, the classes,
 * the favourites (PersonalPaperRoutes' records "favourites"), the foot trace (seed and records
 * "learnRecords"), the questionnaire and the face-recognition config by phone; {Status, Data}.
 */
public final class PersonRoutes implements Routes {
    private static final JsonObject SEED = parse("person.json");
    private static final JsonObject MESSAGES = parse("messages.json");

    private static JsonObject parse(String name) {
        return new JsonParser().parse(new InputStreamReader(
                PersonRoutes.class.getResourceAsStream(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Override
    public void register(StandInServer.Router router) {
        router.get("api/Person/GetUserInfo", PersonRoutes::userInfo);
        router.get("api/Person/GetClassInfo", PersonRoutes::classes);
        router.get("api/Person/GetFavouriteList", PersonRoutes::favourites);
        router.get("api/Person/GetFootTrace", PersonRoutes::footTrace);
        router.get("api/Person/Questionnaire", r -> NoteRoutes.answer(SEED.get("questionnaire")));
        router.post("api/AITest/GetSystemConfigByPhone", PersonRoutes::faceConfig);
    }

    private static JsonObject ofUser(JsonArray list, String userId) {
        for (JsonElement item : list) {
            if (item.getAsJsonObject().get("UserID").getAsString().equals(userId)) return item.getAsJsonObject();
        }
        return null;
    }

    /** The signed-in user: name, photo, school, classes (IDs and names, comma-joined), level and message count. */
    private static Object userInfo(Request r) {
        JsonObject user = r.user();
        if (user == null) return NoteRoutes.answer(null);
        String userId = user.get("UserID").getAsString();
        JsonObject info = new JsonObject();
        for (String key : new String[]{"UserID", "UserName", "UserType", "PhotoPath"}) info.add(key, user.get(key));
        info.add("SchoolName", r.server.seed.getAsJsonObject("school").get("SchoolName"));
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (JsonElement id : user.getAsJsonArray("ClassIDs")) {
            JsonObject group = LoginRoutes.find(r.server.seed.getAsJsonArray("classes"), "ClassID", id.getAsString());
            ids.append(ids.length() == 0 ? "" : ",").append(id.getAsString());
            names.append(names.length() == 0 ? "" : ",").append(group.get("ClassName").getAsString());
        }
        info.addProperty("ClassIds", ids.toString());
        info.addProperty("ClassNames", names.toString());
        info.addProperty("ClassName", names.toString().split(",")[0]);
        JsonObject level = ofUser(SEED.getAsJsonArray("levels"), userId);
        info.add("ExamTypeCode", level.get("ExamTypeCode"));
        info.add("Level", level.get("Level"));
        info.add("MaxLevel", level.get("MaxLevel"));
        info.add("sLevel", SEED.getAsJsonArray("levelNames").get(level.get("Level").getAsInt() - 1));
        int count = 0;
        for (JsonElement message : MESSAGES.getAsJsonArray("messages")) {
            if (message.getAsJsonObject().get("UserID").getAsString().equals(userId)) count++;
        }
        info.addProperty("MsgCount", count);
        info.addProperty("QuestionAskUrl", r.server.url + "api/Person/Questionnaire");
        return NoteRoutes.answer(info);
    }

    /** The classes of ClassIDs (comma-joined) with their grade, head teacher and number of students. */
    private static Object classes(Request r) {
        if (r.user() == null) return NoteRoutes.answer(null);
        JsonArray data = new JsonArray();
        for (String id : r.param("ClassIDs").split(",")) {
            JsonObject group = LoginRoutes.find(r.server.seed.getAsJsonArray("classes"), "ClassID", id);
            if (group == null) continue;
            JsonObject item = group.deepCopy();
            item.add("TeacherName", r.server.user(group.get("TeacherID").getAsString()).get("UserName"));
            int students = 0;
            for (JsonElement user : r.server.seed.getAsJsonArray("users")) {
                JsonObject u = user.getAsJsonObject();
                if (u.get("UserType").getAsInt() == 2 && u.getAsJsonArray("ClassIDs").contains(group.get("ClassID"))) students++;
            }
            item.addProperty("StudentCount", students);
            data.add(item);
        }
        return NoteRoutes.answer(data);
    }

    /** The user's favourite questions, newest first. */
    private static Object favourites(Request r) {
        if (r.user() == null) return NoteRoutes.answer(null);
        return NoteRoutes.answer(newestOfUser(r.server.records("favourites"), r.user().get("UserID")));
    }

    /** The user's learning: what the app has recorded (a paper's name and study time), newest first, then the seed's. */
    private static Object footTrace(Request r) {
        if (r.user() == null) return NoteRoutes.answer(null);
        JsonArray data = new JsonArray();
        for (JsonElement record : newestOfUser(r.server.records("learnRecords"), r.user().get("UserID"))) {
            JsonObject paper = PersonalPaperRoutes.paper(r.server, record.getAsJsonObject().get("PaperID").getAsString());
            JsonObject trace = new JsonObject();
            trace.add("Name", paper == null ? record.getAsJsonObject().get("PaperID") : paper.get("paperName"));
            trace.add("Time", record.getAsJsonObject().get("StudyStartTime"));
            data.add(trace);
        }
        JsonArray seeded = SEED.getAsJsonArray("footTrace");
        for (int i = seeded.size() - 1; i >= 0; i--) {
            if (seeded.get(i).getAsJsonObject().get("UserID").equals(r.user().get("UserID"))) data.add(seeded.get(i));
        }
        return NoteRoutes.answer(data);
    }

    private static JsonArray newestOfUser(List<JsonObject> records, JsonElement userId) {
        JsonArray data = new JsonArray();
        synchronized (records) {
            for (int i = records.size() - 1; i >= 0; i--) {
                if (records.get(i).get("UserID").equals(userId)) data.add(records.get(i));
            }
        }
        return data;
    }

    /** The face-recognition config of the user's school (body Token); Status 0 for an unknown token. */
    private static Object faceConfig(Request r) {
        if (r.user() == null) return NoteRoutes.answer(null);
        JsonObject config = new JsonObject();
        config.add("SchoolID", r.server.seed.getAsJsonObject("school").get("SchoolID"));
        config.add("UserID", r.user().get("UserID"));
        config.addProperty("FaceServer", r.server.url);
        return NoteRoutes.answer(config);
    }
}
