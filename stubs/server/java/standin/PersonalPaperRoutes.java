package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The student's own papers (papers.json, in the answer engine's field names): detail, save, submit (marked
 * against the seed's right answers), result, state, note and favourite info, favourites, comment detail,
 * learning records and answer-file uploads. The papers are shared with other areas' routes through paper().
 */
public final class PersonalPaperRoutes implements Routes {
    private static final JsonObject SEED = new JsonParser().parse(new InputStreamReader(
            PersonalPaperRoutes.class.getResourceAsStream("papers.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    @Override
    public void register(StandInServer.Router router) {
        router.get("Paper/GetPaperDetailPersonal", PersonalPaperRoutes::detail);
        router.post("Paper/SavePaperPersonal", r -> save(r, false));
        router.post("Paper/SubmitPaperPersonal", r -> save(r, true));
        router.get("Paper/GetPersonalPaperRecognitionAndResult", PersonalPaperRoutes::result);
        router.get("Paper/GetPaperState", PersonalPaperRoutes::state);
        router.get("Paper/GetNoteAndFavInfo", PersonalPaperRoutes::noteAndFav);
        router.post("api/WrongQues/SaveOrDeletelFavourite", PersonalPaperRoutes::favourite);
        router.get("Paper/GetPaperCommentDetail", PersonalPaperRoutes::comment);
        router.post("Paper/PostLearnActivityC", PersonalPaperRoutes::learn);
        router.post("api/Obs/PutObject", PersonalPaperRoutes::putObject);
    }

    /**
     * A paper in the engine's form, or null: a seed paper, or one made by PersonalTrainRoutes (records
     * "personalPapers"); its questions (papers.json "questions", by quesIDs) grouped into types by typeName.
     */
    static JsonObject paper(StandInServer server, String paperId) {
        JsonObject found = null;
        for (JsonElement paper : SEED.getAsJsonArray("papers")) {
            if (paper.getAsJsonObject().get("paperID").getAsString().equals(paperId)) found = paper.getAsJsonObject();
        }
        synchronized (server.records("personalPapers")) {
            for (JsonObject made : server.records("personalPapers")) {
                if (made.get("PaperID").getAsString().equals(paperId)) {
                    found = new JsonObject();
                    found.add("paperName", made.get("PaperName"));
                    found.add("quesIDs", made.get("QuesIDs"));
                }
            }
        }
        if (found == null) return null;
        JsonObject paper = new JsonObject();
        paper.addProperty("paperID", paperId);
        paper.add("paperName", found.get("paperName"));
        JsonArray types = new JsonArray();
        for (JsonElement id : found.getAsJsonArray("quesIDs")) {
            JsonObject ques = find(SEED.getAsJsonArray("questions"), id.getAsString());
            if (ques == null) continue;
            JsonObject type = types.size() == 0 ? null : types.get(types.size() - 1).getAsJsonObject();
            if (type == null || !type.get("typeName").equals(ques.get("typeName"))) {
                type = new JsonObject();
                type.addProperty("typeIndex", types.size() + 1);
                type.add("typeName", ques.get("typeName"));
                type.add("genreName", ques.get("typeName"));
                type.add("quesList", new JsonArray());
                types.add(type);
            }
            type.getAsJsonArray("quesList").add(ques.deepCopy());
        }
        paper.add("typeList", types);
        return paper;
    }

    /** The user's answers to a paper (records "paperAnswers": the last save, or the submit), or null. */
    static JsonObject answers(StandInServer server, String userId, String paperId) {
        synchronized (server.records("paperAnswers")) {
            for (JsonObject record : server.records("paperAnswers")) {
                if (record.get("UserID").getAsString().equals(userId) && record.get("PaperID").getAsString().equals(paperId)) return record;
            }
        }
        return null;
    }

    private static String userId(Request r) {
        return r.user() == null ? null : r.user().get("UserID").getAsString();
    }

    /** The paper without its answers and analysis, with the student's saved answers, time and page. */
    private static Object detail(Request r) {
        JsonObject paper = paper(r.server, r.param("PaperID"));
        if (paper == null || userId(r) == null) return MarkRoutes.baseData(null, "试卷不存在");
        JsonObject answers = answers(r.server, userId(r), r.param("PaperID"));
        fill(paper, answers);
        for (JsonObject child : children(paper)) {
            child.remove("childAnswer");
            child.remove("childAnalysis");
            for (JsonElement item : array(child, "itemList")) {
                item.getAsJsonObject().remove("itemAnswer");
                item.getAsJsonObject().remove("itemAnalysis");
            }
        }
        paper.addProperty("duration", answers == null ? "0" : answers.get("Duration").getAsString());
        paper.addProperty("currentIndex", answers == null ? 0 : answers.get("CurrentIndex").getAsInt());
        return MarkRoutes.baseData(paper, "");
    }

    private static Object save(Request r, boolean submit) {
        JsonObject body = r.body.getAsJsonObject();
        String paperId = r.param("PaperID");
        if (paper(r.server, paperId) == null || userId(r) == null) return MarkRoutes.baseData(null, "试卷不存在");
        synchronized (r.server.records("paperAnswers")) {
            JsonObject record = answers(r.server, userId(r), paperId);
            if (record != null && record.get("Submitted").getAsBoolean()) return MarkRoutes.baseData(null, "试卷已提交");
            if (record == null) {
                record = new JsonObject();
                record.addProperty("UserID", userId(r));
                record.addProperty("PaperID", paperId);
                r.server.records("paperAnswers").add(record);
            }
            record.addProperty("Duration", r.param("Duration"));
            record.addProperty("CurrentIndex", r.param("CurrentIndex"));
            record.addProperty("Submitted", submit);
            record.addProperty("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            // a save sends only the questions answered since, so earlier answers are kept
            JsonArray quesList = record.has("QuesList") ? record.getAsJsonArray("QuesList") : new JsonArray();
            for (JsonElement ques : body.getAsJsonArray("QuesList")) {
                JsonObject old = find(quesList, ques.getAsJsonObject().get("QuesID").getAsString());
                if (old != null) quesList.remove(old);
                quesList.add(ques);
            }
            record.add("QuesList", quesList);
        }
        if (submit) {
            JsonObject marked = marked(r.server, userId(r), paperId);
            synchronized (r.server.records("personalPapers")) {
                for (JsonObject made : r.server.records("personalPapers")) {
                    if (made.get("PaperID").getAsString().equals(paperId)) {
                        made.addProperty("State", 1);
                        made.add("Score", marked.get("score"));
                        made.addProperty("SubmitTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    }
                }
            }
        }
        return MarkRoutes.baseData("", "");
    }

    /** The submitted paper marked item by item, with the class's average and highest scores and the cognition (PersonalTrainRoutes.cognition), each question's score rate. */
    private static Object result(Request r) {
        String userId = userId(r);
        JsonObject paper = marked(r.server, userId, r.param("PaperID"));
        if (paper == null) return MarkRoutes.baseData(null, "试卷未提交");
        double best = 0, sum = 0;
        int count = 0;
        synchronized (r.server.records("paperAnswers")) {
            for (JsonObject record : r.server.records("paperAnswers")) {
                if (!record.get("Submitted").getAsBoolean()) continue;
                String other = record.get("UserID").getAsString();
                if (record.get("PaperID").getAsString().equals(r.param("PaperID")) && sameClass(r.server, userId, other)) {
                    double score = marked(r.server, other, r.param("PaperID")).get("score").getAsDouble();
                    best = Math.max(best, score);
                    sum += score;
                    count++;
                }
            }
        }
        paper.addProperty("classAverageScore", number(sum / count));
        paper.addProperty("classHighestScore", number(best));
        paper.add("cognitionInfo", PersonalTrainRoutes.cognition(r, userId, r.param("PaperID")));
        return MarkRoutes.baseData(paper, "");
    }

    /** The paper with the user's submitted answers, each item marked against its right answer; null if not submitted. */
    static JsonObject marked(StandInServer server, String userId, String paperId) {
        JsonObject paper = paper(server, paperId);
        JsonObject answers = userId == null ? null : answers(server, userId, paperId);
        if (paper == null || answers == null || !answers.get("Submitted").getAsBoolean()) return null;
        fill(paper, answers);
        double score = 0, full = 0;
        for (JsonElement ques : quesList(paper)) {
            double quesScore = score, quesFull = full;
            for (JsonElement child : array(ques.getAsJsonObject(), "childList")) for (JsonElement element : array(child.getAsJsonObject(), "itemList")) {
                JsonObject item = element.getAsJsonObject();
                String answer = item.has("stuAnswer") ? item.get("stuAnswer").getAsString().trim() : "";
                double total = item.get("totalScore").getAsDouble();
                double got = !answer.isEmpty() && answer.equalsIgnoreCase(item.get("itemAnswer").getAsString().trim()) ? total : 0;
                item.addProperty("evalScore", got);
                item.addProperty("scoreRate", total > 0 ? got / total : 0);
                item.addProperty("state", 1);
                score += got;
                full += total;
            }
            ques.getAsJsonObject().addProperty("scoreRate", full > quesFull ? (score - quesScore) / (full - quesFull) : 0);
        }
        paper.addProperty("score", number(score));
        paper.addProperty("fullScore", number(full));
        paper.addProperty("scoreRate", full > 0 ? Math.round(score / full * 100) / 100.0 : 0);
        paper.addProperty("duration", answers.get("Duration").getAsString());
        return paper;
    }

    /** 1: still to answer; 2: submitted. */
    private static Object state(Request r) {
        if (paper(r.server, r.param("PaperID")) == null || userId(r) == null) return MarkRoutes.baseData(null, "试卷不存在");
        JsonObject answers = answers(r.server, userId(r), r.param("PaperID"));
        return MarkRoutes.baseData(answers != null && answers.get("Submitted").getAsBoolean() ? 2 : 1, "");
    }

    /** For each of QuesIDs ("a|b"): the user's latest note on it (NoteRoutes' records "notes") and whether it is a favourite. */
    static Object noteAndFav(Request r) {
        if (userId(r) == null) return MarkRoutes.baseData(null, "未登录");
        JsonArray data = new JsonArray();
        for (String quesId : r.param("QuesIDs").split("\\|")) {
            JsonObject info = new JsonObject();
            info.addProperty("quesID", quesId);
            info.addProperty("noteID", "");
            synchronized (r.server.records("notes")) {
                for (JsonObject note : r.server.records("notes")) {
                    if (note.get("UserID").getAsString().equals(userId(r)) && quesId.equals(note.get("MaterialID").getAsString())) {
                        info.add("noteID", note.get("NoteID"));
                    }
                }
            }
            info.addProperty("isFavourite", favourite(r.server, userId(r), quesId) != null);
            data.add(info);
        }
        return MarkRoutes.baseData(data, "");
    }

    /** The user's favourite of a question (records "favourites": the request's fields and UserID), or null. */
    static JsonObject favourite(StandInServer server, String userId, String quesId) {
        synchronized (server.records("favourites")) {
            for (JsonObject fav : server.records("favourites")) {
                if (fav.get("UserID").getAsString().equals(userId) && fav.get("QuesID").getAsString().equals(quesId)) return fav;
            }
        }
        return null;
    }

    /** Flag 1 keeps the question among the user's favourites, 0 takes it out. */
    private static Object favourite(Request r) {
        if (userId(r) == null) return MarkRoutes.baseData(null, "未登录");
        JsonObject body = r.body.getAsJsonObject();
        synchronized (r.server.records("favourites")) {
            r.server.records("favourites").remove(favourite(r.server, userId(r), r.param("QuesID")));
            if (body.get("Flag").getAsInt() == 1) {
                JsonObject fav = body.deepCopy();
                fav.addProperty("UserID", userId(r));
                r.server.records("favourites").add(fav);
            }
        }
        return MarkRoutes.baseData("", "");
    }

    /** The marking of one answered item (ChildIndex and ItemIndex 1-based): its score and its sentences. */
    private static Object comment(Request r) {
        JsonObject paper = marked(r.server, userId(r), r.param("PaperID"));
        JsonObject ques = paper == null ? null : find(quesList(paper), r.param("QuesID"));
        if (ques == null) return MarkRoutes.baseData(null, "暂无批改详情");
        JsonObject item = array(array(ques, "childList").get(Integer.parseInt(r.param("ChildIndex")) - 1).getAsJsonObject(), "itemList")
                .get(Integer.parseInt(r.param("ItemIndex")) - 1).getAsJsonObject();
        JsonObject cat = new JsonObject();
        cat.addProperty("name", "得分");
        cat.addProperty("score", item.get("evalScore").getAsString() + "/" + item.get("totalScore").getAsString());
        JsonArray cats = new JsonArray();
        cats.add(cat);
        JsonArray sentences = new JsonArray();
        for (String text : item.get("stuAnswer").getAsString().split("(?<=[.!?。！？])\\s*")) {
            JsonObject sentence = new JsonObject();
            sentence.addProperty("sentOri", text);
            sentence.addProperty("sentList", item.get("scoreRate").getAsDouble() == 1 ? "正确" : "参考答案：" + item.get("itemAnswer").getAsString());
            sentences.add(sentence);
        }
        JsonObject detail = new JsonObject();
        detail.add("scoreCatList", cats);
        detail.add("sentList", sentences);
        JsonObject data = new JsonObject();
        data.add("detailComment", detail);
        return MarkRoutes.baseData(data, "");
    }

    /** Keeps the learning record (records "learnRecords"). */
    private static Object learn(Request r) {
        if (userId(r) == null) return MarkRoutes.baseData(null, "未登录");
        JsonObject record = r.body.getAsJsonObject().deepCopy();
        record.addProperty("UserID", userId(r));
        r.server.records("learnRecords").add(record);
        return MarkRoutes.baseData(true, "");
    }

    /** Stores the form's File under its ObjectKey (records "obsFiles") and answers the file's address. */
    private static Object putObject(Request r) {
        String key = part(r.text, "ObjectKey");
        if (key == null || part(r.text, "File") == null) return MarkRoutes.baseData(null, "上传失败");
        JsonObject file = new JsonObject();
        file.addProperty("ObjectKey", r.param("BucketName") + "/" + key);
        file.addProperty("Content", part(r.text, "File"));
        r.server.records("obsFiles").add(file);
        return MarkRoutes.baseData(r.server.url + "obs/" + r.param("BucketName") + "/" + key, "");
    }

    /** The content of a multipart form's part, or null. */
    private static String part(String form, String name) {
        int at = form.indexOf("name=\"" + name + "\"");
        if (at < 0) return null;
        int start = form.indexOf("\r\n\r\n", at) + 4;
        return form.substring(start, form.indexOf("\r\n--", start));
    }

    /** Writes the answers (QuesList[] {QuesID, Duration, ChildList[] {ItemList[] {StuAnswer, ImagePath, AudioPath, ItemAskList[]}}}) into the paper. */
    private static void fill(JsonObject paper, JsonObject answers) {
        if (answers == null) return;
        for (JsonElement answer : answers.getAsJsonArray("QuesList")) {
            JsonObject ques = find(quesList(paper), answer.getAsJsonObject().get("QuesID").getAsString());
            if (ques == null) continue;
            ques.add("duration", answer.getAsJsonObject().get("Duration"));
            JsonArray children = array(ques, "childList"), given = array(answer.getAsJsonObject(), "ChildList");
            for (int c = 0; c < Math.min(children.size(), given.size()); c++) {
                JsonArray items = array(children.get(c).getAsJsonObject(), "itemList"), sent = array(given.get(c).getAsJsonObject(), "ItemList");
                for (int i = 0; i < Math.min(items.size(), sent.size()); i++) {
                    JsonObject item = items.get(i).getAsJsonObject(), from = sent.get(i).getAsJsonObject();
                    String stuAnswer = from.get("StuAnswer").getAsString();
                    JsonArray asks = array(from, "ItemAskList");
                    if (stuAnswer.isEmpty() && asks.size() > 0) {
                        StringBuilder joined = new StringBuilder();
                        for (JsonElement ask : asks) joined.append(ask.getAsJsonObject().get("StuAnswer").getAsString());
                        stuAnswer = joined.toString();
                    }
                    item.addProperty("stuAnswer", stuAnswer);
                    item.add("imagePath", from.get("ImagePath"));
                    item.add("audioPath", from.get("AudioPath"));
                    JsonArray itemAsks = new JsonArray();
                    for (JsonElement ask : asks) {
                        JsonObject copy = new JsonObject();
                        for (String field : new String[]{"Ask", "AskTip", "Answer", "StuAnswer", "ImagePath", "AudioPath"}) {
                            if (ask.getAsJsonObject().has(field)) copy.add(Character.toLowerCase(field.charAt(0)) + field.substring(1), ask.getAsJsonObject().get(field));
                        }
                        itemAsks.add(copy);
                    }
                    item.add("itemAskList", itemAsks);
                }
            }
        }
    }

    private static JsonArray quesList(JsonObject paper) {
        JsonArray all = new JsonArray();
        for (JsonElement type : array(paper, "typeList")) all.addAll(array(type.getAsJsonObject(), "quesList"));
        return all;
    }

    private static List<JsonObject> children(JsonObject paper) {
        List<JsonObject> all = new java.util.ArrayList<>();
        for (JsonElement ques : quesList(paper)) {
            for (JsonElement child : array(ques.getAsJsonObject(), "childList")) all.add(child.getAsJsonObject());
        }
        return all;
    }

    /** The question (engine form "quesID" or request form "QuesID") with this ID in a list, or null. */
    private static JsonObject find(JsonArray list, String quesId) {
        for (JsonElement ques : list) {
            JsonObject q = ques.getAsJsonObject();
            JsonElement id = q.has("quesID") ? q.get("quesID") : q.get("QuesID");
            if (id.getAsString().equals(quesId)) return q;
        }
        return null;
    }

    private static JsonArray array(JsonObject object, String name) {
        return object.has(name) && object.get(name).isJsonArray() ? object.getAsJsonArray(name) : new JsonArray();
    }

    private static boolean sameClass(StandInServer server, String userId, String other) {
        for (JsonElement id : server.user(userId).getAsJsonArray("ClassIDs")) {
            if (server.user(other).getAsJsonArray("ClassIDs").contains(id)) return true;
        }
        return false;
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(Math.round(value * 10) / 10.0);
    }
}
