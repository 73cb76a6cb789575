package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * EnglishTrainApi's speaking calls (com.zenreren.englishtrain): folders, the resource list with its sort and paging,
 * a resource's detail, the last train record, the answer upload and the train record, answered in the ApiResponse
 * form {Status, Data} from standin/english.json and the records the app has sent (records "speaking").
 */
public final class EnglishRoutes implements Routes {
    private final JsonObject seed = new JsonParser().parse(new InputStreamReader(
            EnglishRoutes.class.getResourceAsStream("english.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    @Override
    public void register(StandInServer.Router router) {
        router.get("api/DecryptSpeaking/GetResFolder", this::folders);
        router.get("api/DecryptSpeaking/GetSpeakingResList", this::resources);
        router.get("api/DecryptSpeaking/GetStudyResInfo", this::detail);
        router.get("api/DecryptSpeaking/GetSingleTrainRecord", EnglishRoutes::lastRecord);
        router.post("api/DecryptSpeaking/AddTrainRecordEx", EnglishRoutes::addRecord);
        router.post("api/Public/uploadAnswerFile", EnglishRoutes::upload);
    }

    static JsonObject api(int status, Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", status);
        answer.add("Data", new com.google.gson.Gson().toJsonTree(data));
        return answer;
    }

    private List<JsonObject> inFolder(String folder) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement item : seed.getAsJsonArray("resources")) {
            if (item.getAsJsonObject().get("Folder").getAsString().equals(folder)) list.add(item.getAsJsonObject());
        }
        return list;
    }

    /** The user's records of one resource, oldest first. */
    private static List<JsonObject> records(Request r, String userId, String resCode) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (r.server.records("speaking")) {
            for (JsonObject record : r.server.records("speaking")) {
                if (userId.equals(record.get("UserID").getAsString()) && resCode.equals(record.get("ResCode").getAsString())) list.add(record);
            }
        }
        return list;
    }

    /** A resource row with the user's results: submitted records (LastProgress -1) give the scores and time. */
    private static JsonObject row(Request r, JsonObject res, String userId) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"ResCode", "ResName", "ResType", "ReviewStatus"}) row.add(key, res.get(key));
        float best = 0, last = 0;
        String time = "";
        int progress = 0;
        for (JsonObject record : records(r, userId, res.get("ResCode").getAsString())) {
            progress = record.get("LastProgress").getAsInt();
            if (progress == -1) {
                best = Math.max(best, record.get("Score").getAsFloat());
                last = record.get("Score").getAsFloat();
                time = record.get("EndTime").getAsString();
            }
        }
        row.addProperty("HightScore", best);
        row.addProperty("LastStudyScore", last);
        row.addProperty("LastStudytime", time);
        row.addProperty("LastProgress", progress);
        return row;
    }

    private Object folders(Request r) {
        JsonArray answer = new JsonArray();
        for (JsonElement name : seed.getAsJsonArray("folders")) {
            int all = 0, study = 0, standard = 0;
            String lastTime = "";
            for (JsonObject res : inFolder(name.getAsString())) {
                JsonObject row = row(r, res, r.param("UserID"));
                all++;
                if (!row.get("LastStudytime").getAsString().isEmpty()) study++;
                if (row.get("HightScore").getAsFloat() >= 60) standard++;
                if (row.get("LastStudytime").getAsString().compareTo(lastTime) > 0) lastTime = row.get("LastStudytime").getAsString();
            }
            JsonObject folder = new JsonObject();
            folder.addProperty("FolderName", name.getAsString());
            folder.addProperty("AllNum", all);
            folder.addProperty("StudyNum", study);
            folder.addProperty("StandardNum", standard);
            folder.addProperty("LastStudyTime", lastTime);
            answer.add(folder);
        }
        return api(1, answer);
    }

    /** OrderScore or OrderTime: 0 not this order, 1 high/new first, 2 low/old first (score before time). */
    private Object resources(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject res : inFolder(r.param("Source"))) {
            if (res.get("ResName").getAsString().toLowerCase().contains(r.param("Context").toLowerCase())) rows.add(row(r, res, r.param("UserID")));
        }
        int byScore = Integer.parseInt(r.param("OrderScore"));
        int byTime = Integer.parseInt(r.param("OrderTime"));
        Comparator<JsonObject> order = byScore > 0
                ? Comparator.comparing((JsonObject o) -> o.get("HightScore").getAsFloat())
                : Comparator.comparing((JsonObject o) -> o.get("LastStudytime").getAsString());
        if (byScore == 1 || (byScore == 0 && byTime == 1)) order = order.reversed();
        if (byScore > 0 || byTime > 0) rows.sort(order);
        int size = Integer.parseInt(r.param("PageSize"));
        int from = (Integer.parseInt(r.param("PageIndex")) - 1) * size;
        return api(1, rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    private Object detail(Request r) {
        for (JsonElement item : seed.getAsJsonArray("resources")) {
            JsonObject res = item.getAsJsonObject();
            if (!res.get("ResCode").getAsString().equals(r.param("ResCode"))) continue;
            JsonObject answer = new JsonObject();
            for (String key : new String[]{"ResCode", "ResName", "ResType", "ResLevel"}) answer.add(key, res.get(key));
            answer.add("Source", res.get("Folder"));
            JsonArray sentences = new JsonArray();
            StringBuilder text = new StringBuilder();
            int end = 0;
            for (JsonElement s : res.getAsJsonArray("Sentences")) {
                JsonObject sentence = new JsonObject();
                sentence.add("IntStartTime", s.getAsJsonArray().get(0));
                sentence.add("IntEndTime", s.getAsJsonArray().get(1));
                sentence.add("Etext", s.getAsJsonArray().get(2));
                sentences.add(sentence);
                text.append(text.length() == 0 ? "" : " ").append(s.getAsJsonArray().get(2).getAsString());
                end = s.getAsJsonArray().get(1).getAsInt();
            }
            JsonObject table = new JsonObject();
            table.addProperty("ResContent", text.toString());
            String media = r.server.url + "media/" + res.get("ResCode").getAsString() + (res.get("ResType").getAsString().equals("3") ? ".mp4" : ".mp3");
            table.addProperty("ResMediaPath", media);
            table.addProperty("ResMediaMobliePath", media);
            table.addProperty("ResMediaLength", String.valueOf((end + 999) / 1000));
            table.add("VideoTrainSynInfo", sentences);
            JsonArray tables = new JsonArray();
            tables.add(table);
            answer.add("Reslist", tables);
            return api(1, answer);
        }
        return api(0, null);
    }

    private static Object lastRecord(Request r) {
        List<JsonObject> list = records(r, r.param("UserID"), r.param("ResCode"));
        return api(1, list.isEmpty() ? null : list.get(list.size() - 1));
    }

    private static Object addRecord(Request r) {
        JsonObject record = r.body.getAsJsonObject().deepCopy();
        if (!record.has("UserID") || r.server.user(record.get("UserID").getAsString()) == null) return api(0, 0);
        record.addProperty("EndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        List<JsonObject> all = r.server.records("speaking");
        synchronized (all) {
            all.add(record);
            return api(1, all.size());
        }
    }

    /** The answer is the address the file is filed under. */
    private static Object upload(Request r) {
        List<JsonObject> files = r.server.records("speakingFiles");
        files.add(new JsonObject());
        JsonArray urls = new JsonArray();
        urls.add(r.server.url + "answers/" + files.size() + ".wav");
        return api(1, urls);
    }
}
