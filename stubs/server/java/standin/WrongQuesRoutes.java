package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The wrong-question book (wrongques.json: each student's wrong questions of papers.json with their reason,
 * the teachers' solutions): reasons and types, detail, solutions, big-data push, export pack, similar
 * questions (same type and genre in the bank) with their submit marked against the bank's answers and the
 * result, a favourite's detail and the knowledge courseware record. Favourites are saved by PersonalPaperRoutes.
 */
public final class WrongQuesRoutes implements Routes {
    private static final JsonObject SEED = new JsonParser().parse(new InputStreamReader(
            WrongQuesRoutes.class.getResourceAsStream("wrongques.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    @Override
    public void register(StandInServer.Router router) {
        router.get("api/WrongQues/GetReasonDistribut", WrongQuesRoutes::reasons);
        router.post("api/WrongQues/GetWrongQuesDetail", WrongQuesRoutes::detail);
        router.get("api/WrongQues/GetTeaHardSolutionByStuID", WrongQuesRoutes::solutions);
        router.get("api/WrongQues/GetPushToBigData", r -> keep(r, "bigDataPushes"));
        router.post("api/WrongQues/PostZSDCoursewareAct", r -> keep(r, "zsdCoursewareActs"));
        router.post("api/WrongQues/ExportQuesToPack", WrongQuesRoutes::export);
        router.get("api/WrongQues/ExportPack", WrongQuesRoutes::pack);
        router.post("api/WrongQues/GetSameQuesDetail", WrongQuesRoutes::same);
        router.post("api/WrongQues/SubmitSameQuesAnswer", WrongQuesRoutes::submit);
        router.post("api/WrongQues/GetRecQuesPY", WrongQuesRoutes::result);
        router.get("api/WrongQues/GetSingleFavourite", WrongQuesRoutes::favourite);
    }

    private static String userId(Request r) {
        return r.user() == null ? null : r.user().get("UserID").getAsString();
    }

    /** Every question of the seed's papers, by ID, in the engine's form. */
    private static Map<String, JsonObject> bank(StandInServer server) {
        Map<String, JsonObject> bank = new LinkedHashMap<>();
        for (JsonElement id : SEED.getAsJsonArray("paperIDs")) {
            for (JsonElement type : PersonalPaperRoutes.paper(server, id.getAsString()).getAsJsonArray("typeList")) {
                for (JsonElement ques : type.getAsJsonObject().getAsJsonArray("quesList")) {
                    bank.put(ques.getAsJsonObject().get("quesID").getAsString(), ques.getAsJsonObject());
                }
            }
        }
        return bank;
    }

    private static List<JsonObject> wrong(String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement w : SEED.getAsJsonArray("wrong")) {
            if (w.getAsJsonObject().get("UserID").getAsString().equals(userId)) list.add(w.getAsJsonObject());
        }
        return list;
    }

    private static List<JsonObject> items(JsonObject ques) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement child : ques.getAsJsonArray("childList")) {
            for (JsonElement item : child.getAsJsonObject().getAsJsonArray("itemList")) items.add(item.getAsJsonObject());
        }
        return items;
    }

    /** The user's wrong questions grouped by reason, then by type. */
    private static Object reasons(Request r) {
        String userId = userId(r);
        if (userId == null) return MarkRoutes.baseData(null, "未登录");
        Map<String, JsonObject> bank = bank(r.server);
        List<JsonObject> wrong = wrong(userId);
        Map<String, Map<String, JsonObject>> byReason = new LinkedHashMap<>();
        for (JsonObject w : wrong) {
            JsonObject ques = bank.get(w.get("QuesID").getAsString());
            Map<String, JsonObject> types = byReason.computeIfAbsent(w.get("Reason").getAsString(), k -> new LinkedHashMap<>());
            JsonObject type = types.computeIfAbsent(ques.get("typeName").getAsString(), k -> {
                JsonObject t = new JsonObject();
                t.add("GenreName", ques.get("genreName"));
                t.add("TypeName", ques.get("typeName"));
                t.add("TypeNo", ques.get("typeNo"));
                t.add("QuesList", new JsonArray());
                return t;
            });
            JsonObject id = new JsonObject();
            id.add("QuestionID", w.get("QuesID"));
            id.add("UpdateTime", w.get("UpdateTime"));
            type.getAsJsonArray("QuesList").add(id);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, Map<String, JsonObject>> reason : byReason.entrySet()) {
            JsonObject d = new JsonObject();
            int count = 0;
            JsonArray types = new JsonArray();
            for (JsonObject type : reason.getValue().values()) {
                count += type.getAsJsonArray("QuesList").size();
                types.add(type);
            }
            d.addProperty("Reason", reason.getKey());
            d.addProperty("ReasonQueCount", count);
            d.addProperty("ReasonRate", Math.round(count * 100.0 / wrong.size()) / 100.0);
            d.add("TypeList", types);
            data.add(d);
        }
        return MarkRoutes.baseData(data, "");
    }

    /** A question of the bank (a note's question need not be a wrong one) with the wrong answer given where it is in the user's wrong book, and whether it is a favourite. */
    private static Object detail(Request r) {
        String userId = userId(r);
        String quesId = r.param("QuesID");
        JsonObject ques = bank(r.server).get(quesId);
        if (userId == null || ques == null) return MarkRoutes.baseData(null, "错题不存在");
        ques = ques.deepCopy();
        for (JsonObject w : wrong(userId)) {
            if (!w.get("QuesID").getAsString().equals(quesId)) continue;
            for (JsonObject item : items(ques)) item.add("stuAnswer", w.get("StuAnswer"));
        }
        ques.addProperty("isFavourite", PersonalPaperRoutes.favourite(r.server, userId, quesId) != null);
        ques.addProperty("wrongState", 0);
        return MarkRoutes.baseData(ques, "");
    }

    private static Object solutions(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement s : SEED.getAsJsonArray("solutions")) {
            if (s.getAsJsonObject().get("QuesID").getAsString().equals(r.param("QuesID"))) list.add(s);
        }
        return MarkRoutes.baseData(list, "");
    }

    /** Keeps the call's parameters and the user (records of the given kind). */
    private static Object keep(Request r, String kind) {
        JsonObject record = new JsonObject();
        r.params.forEach(record::addProperty);
        if (r.body != null && r.body.isJsonObject()) r.body.getAsJsonObject().entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
        r.server.records(kind).add(record);
        return MarkRoutes.baseData("", "");
    }

    /** Packs the wrong question and its similar questions, with answers and analysis (records "exportPacks"); answers the pack's address. */
    private static Object export(Request r) {
        if (userId(r) == null) return MarkRoutes.baseData(null, "未登录");
        JsonObject ques = bank(r.server).get(r.param("PrimitiveQuesID"));
        if (ques == null) return MarkRoutes.baseData(null, "导出失败");
        JsonArray pack = new JsonArray();
        pack.add(ques);
        for (JsonObject same : same(r.server, ques)) pack.add(same);
        JsonObject record = new JsonObject();
        record.add("Pack", pack);
        List<JsonObject> packs = r.server.records("exportPacks");
        synchronized (packs) {
            packs.add(record);
            return MarkRoutes.baseData(r.server.url + "api/WrongQues/ExportPack?PackID=" + (packs.size() - 1), "");
        }
    }

    private static Object pack(Request r) {
        return r.server.records("exportPacks").get(Integer.parseInt(r.param("PackID"))).get("Pack");
    }

    /** The bank's other questions of the same type and genre. */
    private static List<JsonObject> same(StandInServer server, JsonObject ques) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : bank(server).values()) {
            if (!q.get("quesID").equals(ques.get("quesID")) && q.get("typeNo").equals(ques.get("typeNo")) && q.get("genreID").equals(ques.get("genreID"))) list.add(q);
        }
        return list;
    }

    /** The similar questions of PrimitiveQuesID, without their answers. */
    private static Object same(Request r) {
        JsonObject ques = bank(r.server).get(r.param("PrimitiveQuesID"));
        if (ques == null || userId(r) == null) return MarkRoutes.baseData(null, "暂无推荐题");
        JsonArray list = new JsonArray();
        for (JsonObject same : same(r.server, ques)) {
            JsonObject q = same.deepCopy();
            for (JsonElement child : q.getAsJsonArray("childList")) {
                child.getAsJsonObject().remove("childAnswer");
                child.getAsJsonObject().remove("childAnalysis");
            }
            for (JsonObject item : items(q)) {
                item.remove("itemAnswer");
                item.remove("itemAnalysis");
            }
            list.add(q);
        }
        return MarkRoutes.baseData(list, "");
    }

    /** Marks RecQuesInfo[] {QuesID, Duration, AnswerList[] {ItemList[] {StuAnswer}}} against the bank (records "sameActs"); answers the ActID. */
    private static Object submit(Request r) {
        JsonObject body = r.body.getAsJsonObject();
        if (userId(r) == null || !body.has("RecQuesInfo")) return MarkRoutes.baseData(null, "提交失败");
        Map<String, JsonObject> bank = bank(r.server);
        JsonArray marked = new JsonArray();
        for (JsonElement answer : body.getAsJsonArray("RecQuesInfo")) {
            JsonObject a = answer.getAsJsonObject();
            JsonObject ques = bank.get(a.get("QuesID").getAsString()).deepCopy();
            List<JsonObject> items = items(ques);
            List<String> given = new ArrayList<>();
            for (JsonElement child : a.getAsJsonArray("AnswerList")) {
                for (JsonElement item : child.getAsJsonObject().getAsJsonArray("ItemList")) given.add(item.getAsJsonObject().get("StuAnswer").getAsString());
            }
            double got = 0, full = 0;
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i);
                String stuAnswer = i < given.size() ? given.get(i).trim() : "";
                double total = item.get("totalScore").getAsDouble();
                double score = !stuAnswer.isEmpty() && stuAnswer.equalsIgnoreCase(item.get("itemAnswer").getAsString().trim()) ? total : 0;
                item.addProperty("stuAnswer", stuAnswer);
                item.addProperty("evalScore", score);
                item.addProperty("scoreRate", total > 0 ? score / total : 0);
                item.addProperty("state", 1);
                got += score;
                full += total;
            }
            ques.addProperty("scoreRate", full > 0 ? got / full : 0);
            ques.add("duration", a.get("Duration"));
            marked.add(ques);
        }
        List<JsonObject> acts = r.server.records("sameActs");
        synchronized (acts) {
            JsonObject act = new JsonObject();
            act.addProperty("ActID", "SAME-" + acts.size());
            act.addProperty("UserID", userId(r));
            act.add("WrongQuesID", body.get("WrongQuesID"));
            act.add("QuesList", marked);
            acts.add(act);
            return MarkRoutes.baseData(act.get("ActID").getAsString(), "");
        }
    }

    /** The marked similar questions of ActID among RecQues, in the order they were submitted (answered), consolidated when all are right. */
    private static Object result(Request r) {
        for (JsonObject act : r.server.records("sameActs")) {
            if (!act.get("ActID").getAsString().equals(r.param("ActID"))) continue;
            JsonArray quesList = new JsonArray();
            boolean allRight = true;
            List<String> recQues = Arrays.asList(r.param("RecQues").split("\\|"));
            for (JsonElement q : act.getAsJsonArray("QuesList")) {
                JsonObject ques = q.getAsJsonObject();
                String id = ques.get("quesID").getAsString();
                if (!recQues.contains(id)) continue;
                ques.addProperty("isFavourite", PersonalPaperRoutes.favourite(r.server, userId(r), id) != null);
                allRight &= ques.get("scoreRate").getAsDouble() == 1;
                quesList.add(ques);
            }
            JsonObject type = new JsonObject();
            type.add("genreName", quesList.get(0).getAsJsonObject().get("genreName"));
            type.add("typeName", quesList.get(0).getAsJsonObject().get("typeName"));
            type.add("quesList", quesList);
            JsonArray types = new JsonArray();
            types.add(type);
            JsonObject data = new JsonObject();
            data.addProperty("isConsolidated", allRight ? 1 : 0);
            data.add("typeList", types);
            return MarkRoutes.baseData(data, "");
        }
        return MarkRoutes.baseData(null, "暂无结果");
    }

    /** A question the user has made a favourite, with its answers. */
    private static Object favourite(Request r) {
        JsonObject ques = bank(r.server).get(r.param("QuesID"));
        if (ques == null || PersonalPaperRoutes.favourite(r.server, userId(r), r.param("QuesID")) == null) {
            return MarkRoutes.baseData(null, "该题未收藏");
        }
        JsonObject detail = new JsonObject();
        detail.add("genreName", ques.get("genreName"));
        detail.add("typeName", ques.get("typeName"));
        JsonObject data = new JsonObject();
        data.add("quesDetail", detail);
        JsonArray quesList = new JsonArray();
        quesList.add(ques);
        data.add("quesList", quesList);
        return MarkRoutes.baseData(data, "");
    }
}
