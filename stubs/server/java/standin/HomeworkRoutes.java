package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The class homework of the P41 (考辅作业) and P47 (薄弱点复习) servers, each its own papers (homework.json, questions from papers.json): the list with its filters
 * and paging, search, the last release, unsubmitted counts, paper state, detail, save, submit (marked against the
 * questions' right answers), result with cognition, learning records and the school's page info.
 */
public final class HomeworkRoutes implements Routes {
    private static final JsonObject SEED = read("homework.json");
    private static final JsonArray QUESTIONS = read("papers.json").getAsJsonArray("questions");

    private static JsonObject read(String name) {
        return new JsonParser().parse(new InputStreamReader(HomeworkRoutes.class.getResourceAsStream(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Override
    public void register(StandInServer.Router router) {
        router.get("api/School/GetSchoolMainPageInfo", HomeworkRoutes::pageInfo);
        router.post("api/Kf/GetLastRelease", HomeworkRoutes::lastRelease);
        router.post("api/Kf/GetUnSubmitPaperRecord", HomeworkRoutes::unSubmitted);
        router.get("api/Kf/GetPapersBySearch", HomeworkRoutes::search);
        router.get("api/Kf/GetTaskScan", r -> MarkRoutes.baseData(homework(r) == null ? null : homework(r).get("TaskScan").getAsBoolean(), "试卷不存在"));
        router.get("api/Kf/GetMobilePaperState", HomeworkRoutes::state);
        router.get("api/Kf/GetPaperDetail", HomeworkRoutes::detail);
        router.post("api/Kf/SavePaperStuAnswer", r -> save(r, false));
        router.post("api/Kf/SubmitPaperStuAnswer", r -> save(r, true));
        router.get("api/Kf/GetPaperAnalysisInfo", HomeworkRoutes::analysis);
        router.get("api/Kf/GetNoteAndFavInfor", PersonalPaperRoutes::noteAndFav);
        router.post("api/Kf/PostClassLearnActivity", HomeworkRoutes::learn);
    }

    private static Object pageInfo(Request r) {
        if (!r.server.seed.getAsJsonObject("school").get("SchoolID").getAsString().equals(r.param("SchoolID"))) return MarkRoutes.baseData(null, "学校不存在");
        JsonObject data = new JsonObject();
        data.add("pageName", SEED.get("pageName"));
        return MarkRoutes.baseData(data, "");
    }

    private static String userId(Request r) {
        return r.user() == null ? null : r.user().get("UserID").getAsString();
    }

    private static JsonObject homework(Request r) {
        for (JsonElement hw : SEED.getAsJsonArray("homework")) {
            if (hw.getAsJsonObject().get("PaperID").getAsString().equals(r.param("PaperID")) && hw.getAsJsonObject().get("SysID").getAsString().equals(r.sysId)) return hw.getAsJsonObject();
        }
        return null;
    }

    /** The user's answers (records "kfAnswers", else the seed's), or null. */
    private static JsonObject answers(StandInServer server, String userId, String paperId) {
        synchronized (server.records("kfAnswers")) {
            for (JsonObject record : server.records("kfAnswers")) {
                if (record.get("UserID").getAsString().equals(userId) && record.get("PaperID").getAsString().equals(paperId)) return record;
            }
        }
        for (JsonElement record : SEED.getAsJsonArray("answers")) {
            JsonObject a = record.getAsJsonObject();
            if (a.get("UserID").getAsString().equals(userId) && a.get("PaperID").getAsString().equals(paperId)) return a;
        }
        return null;
    }

    private static boolean submitted(StandInServer server, String userId, String paperId) {
        JsonObject answers = answers(server, userId, paperId);
        return answers != null && answers.get("Submitted").getAsBoolean();
    }

    private static boolean expired(JsonObject hw) {
        return hw.get("EndTime").getAsString().compareTo(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())) < 0;
    }

    /** 0 untouched, 1 saved, 2 submitted, 5 expired before a submit. */
    private static int state(StandInServer server, String userId, JsonObject hw) {
        JsonObject answers = answers(server, userId, hw.get("PaperID").getAsString());
        if (answers != null && answers.get("Submitted").getAsBoolean()) return 2;
        if (expired(hw)) return 5;
        return answers == null ? 0 : 1;
    }

    /** The homework of the user's classes among CourseClassID ("a|b"; empty: all) and of the Layer (negative: all). */
    private static List<JsonObject> ofClass(Request r) {
        List<JsonObject> found = new ArrayList<>();
        List<String> asked = java.util.Arrays.asList(r.param("CourseClassID").split("\\|"));
        int layer = r.param("Layer").isEmpty() ? -1 : Integer.parseInt(r.param("Layer"));
        for (JsonElement element : SEED.getAsJsonArray("homework")) {
            JsonObject hw = element.getAsJsonObject();
            if (!hw.get("SysID").getAsString().equals(r.sysId)) continue;
            if (!r.user().getAsJsonArray("ClassIDs").contains(hw.get("ClassID"))) continue;
            if (!r.param("CourseClassID").isEmpty() && !asked.contains(hw.get("ClassID").getAsString())) continue;
            if (layer >= 0 && hw.get("Layer").getAsInt() != layer) continue;
            found.add(hw);
        }
        return found;
    }

    private static Object lastRelease(Request r) {
        if (userId(r) == null) return MarkRoutes.baseData(null, "未登录");
        JsonObject last = null;
        for (JsonObject hw : ofClass(r)) {
            if (last == null || hw.get("ReleaseTime").getAsString().compareTo(last.get("ReleaseTime").getAsString()) > 0) last = hw;
        }
        JsonObject data = new JsonObject();
        data.add("examType", last == null ? null : last.get("ExamType"));
        return MarkRoutes.baseData(data, "");
    }

    /** Open, unsubmitted homework counted by exam type. */
    private static Object unSubmitted(Request r) {
        if (userId(r) == null) return MarkRoutes.baseData(null, "未登录");
        JsonArray data = new JsonArray();
        for (JsonObject hw : ofClass(r)) {
            if (state(r.server, userId(r), hw) >= 2) continue;
            JsonObject record = null;
            for (JsonElement e : data) if (e.getAsJsonObject().get("examType").equals(hw.get("ExamType"))) record = e.getAsJsonObject();
            if (record == null) {
                record = new JsonObject();
                record.add("examType", hw.get("ExamType"));
                record.addProperty("count", 0);
                data.add(record);
            }
            record.addProperty("count", record.get("count").getAsInt() + 1);
        }
        return MarkRoutes.baseData(data, "");
    }

    /** One page of the homework of ExamType, State (0 unsubmitted, 1 submitted, -1 all) and whose name holds KeyWords. */
    private static Object search(Request r) {
        if (userId(r) == null) return MarkRoutes.baseData(null, "未登录");
        int wanted = Integer.parseInt(r.param("State")), page = Integer.parseInt(r.param("PageNumber")), size = Integer.parseInt(r.param("PageSize"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject hw : ofClass(r)) {
            int state = state(r.server, userId(r), hw);
            if (!hw.get("ExamType").getAsString().equals(r.param("ExamType")) || !hw.get("PaperName").getAsString().contains(r.param("KeyWords"))) continue;
            if (wanted == 0 && state == 2 || wanted == 1 && state != 2) continue;
            JsonObject row = new JsonObject();
            for (String field : new String[]{"PaperID", "PaperName", "SetID", "SetName", "ExamType", "EndTime"}) row.add(field, hw.get(field));
            row.add("CourseClassID", hw.get("ClassID"));
            row.addProperty("State", state == 2 ? 1 : state == 5 ? 2 : 0);
            rows.add(row);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.add(rows.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("Count", rows.size());
        data.add("List", list);
        data.addProperty("PageIndex", page);
        data.addProperty("PageSize", size);
        return MarkRoutes.baseData(data, "");
    }

    private static Object state(Request r) {
        JsonObject hw = homework(r);
        if (hw == null || userId(r) == null) return MarkRoutes.baseData(null, "试卷不存在");
        return MarkRoutes.baseData(state(r.server, userId(r), hw), "");
    }

    /** The paper's types, each with its questions' places, details and the user's answers (marked when [marked]). */
    private static JsonObject paper(JsonObject hw, JsonObject answers, boolean marked) {
        JsonObject paper = new JsonObject();
        paper.add("paperID", hw.get("PaperID"));
        paper.add("paperName", hw.get("PaperName"));
        paper.add("setName", hw.get("SetName"));
        paper.addProperty("duration", answers == null ? "0" : answers.get("Duration").getAsString());
        paper.addProperty("currentIndex", answers == null ? 0 : answers.get("CurrentIndex").getAsInt());
        JsonArray types = new JsonArray();
        double score = 0, full = 0;
        int number = 0;
        for (JsonElement id : hw.getAsJsonArray("quesIDs")) {
            JsonObject ques = find(QUESTIONS, "quesID", id.getAsString()).deepCopy();
            JsonObject type = types.size() == 0 ? null : types.get(types.size() - 1).getAsJsonObject();
            if (type == null || !type.get("typeName").equals(ques.get("typeName"))) {
                type = new JsonObject();
                type.addProperty("typeIndex", types.size() + 1);
                for (String field : new String[]{"typeName", "genreName", "typeNo", "genreID"}) type.add(field, ques.get(field));
                for (String list : new String[]{"quesList", "quesDetailList", "quesAnswerList"}) type.add(list, new JsonArray());
                types.add(type);
            }
            JsonObject given = answers == null ? null : find(answers.getAsJsonArray("TestQuesList"), "QuesID", id.getAsString());
            JsonArray sortIndexList = new JsonArray(), childAnswerList = new JsonArray();
            JsonArray children = ques.getAsJsonArray("childList");
            for (int c = 0; c < children.size(); c++) {
                JsonObject child = children.get(c).getAsJsonObject();
                JsonArray givenItems = given == null || given.getAsJsonArray("AnswerList").size() <= c ? new JsonArray()
                        : given.getAsJsonArray("AnswerList").get(c).getAsJsonObject().getAsJsonArray("ItemList");
                JsonArray items = new JsonArray();
                for (int i = 0; i < child.getAsJsonArray("itemList").size(); i++) {
                    JsonObject item = child.getAsJsonArray("itemList").get(i).getAsJsonObject();
                    JsonObject from = givenItems.size() > i ? givenItems.get(i).getAsJsonObject() : new JsonObject();
                    JsonObject answer = new JsonObject();
                    answer.addProperty("stuAnswer", text(from, "StuAnswer"));
                    answer.addProperty("imagePath", text(from, "ImagePath"));
                    answer.addProperty("audioPath", text(from, "AudioPath"));
                    answer.addProperty("writtingAnswerType", from.has("WrittingAnswerType") ? from.get("WrittingAnswerType").getAsInt() : 1);
                    JsonArray asks = new JsonArray();
                    if (from.has("ItemAskList")) for (JsonElement ask : from.getAsJsonArray("ItemAskList")) {
                        JsonObject a = new JsonObject();
                        a.addProperty("stuAnswer", text(ask.getAsJsonObject(), "StuAnswer"));
                        asks.add(a);
                    }
                    answer.add("itemAskList", asks);
                    double total = item.get("totalScore").getAsDouble();
                    double got = text(from, "StuAnswer").trim().equalsIgnoreCase(item.get("itemAnswer").getAsString().trim()) ? total : 0;
                    full += total;
                    if (marked) {
                        score += got;
                        answer.addProperty("state", 1);
                        answer.addProperty("evalScore", got);
                        answer.addProperty("totalScore", total);
                        answer.addProperty("scoreRate", total > 0 ? got / total : 0);
                        JsonObject sort = new JsonObject();
                        sort.add("sortIndex", item.get("sortIndex"));
                        sort.add("newSortIndex", item.get("sortIndex"));
                        sort.addProperty("isAnswer", !text(from, "StuAnswer").isEmpty());
                        sort.addProperty("score", got);
                        sort.addProperty("state", got == total ? 1 : 2);
                        sort.addProperty("scoreRate", total > 0 ? got / total : 0);
                        sortIndexList.add(sort);
                    } else {
                        item.remove("itemAnswer");
                        item.remove("itemAnalysis");
                    }
                    items.add(answer);
                }
                if (!marked) {
                    child.remove("childAnswer");
                    child.remove("childAnalysis");
                }
                JsonObject childAnswer = new JsonObject();
                childAnswer.add("itemList", items);
                childAnswerList.add(childAnswer);
            }
            JsonObject place = new JsonObject();
            place.add("quesID", ques.get("quesID"));
            place.addProperty("quesIndexText", String.valueOf(++number));
            place.add("sortIndexList", sortIndexList);
            JsonObject quesAnswer = new JsonObject();
            quesAnswer.addProperty("duration", given == null ? "0" : text(given, "Duration"));
            quesAnswer.add("childAnswerList", childAnswerList);
            type.getAsJsonArray("quesList").add(place);
            type.getAsJsonArray("quesDetailList").add(ques);
            type.getAsJsonArray("quesAnswerList").add(quesAnswer);
        }
        paper.add("typeList", types);
        if (marked) {
            paper.addProperty("score", number(score));
            paper.addProperty("fullScore", number(full));
            paper.addProperty("paperScoreRate", full > 0 ? String.valueOf(Math.round(score / full * 100) / 100.0) : "0");
        }
        return paper;
    }

    private static Object detail(Request r) {
        JsonObject hw = homework(r);
        if (hw == null || userId(r) == null) return MarkRoutes.baseData(null, "试卷不存在");
        return MarkRoutes.baseData(paper(hw, answers(r.server, userId(r), r.param("PaperID")), false), "");
    }

    /** Keeps the answers (records "kfAnswers"); a save sends only the questions worked on since, so earlier ones stay. */
    private static Object save(Request r, boolean submit) {
        JsonObject hw = homework(r);
        String userId = userId(r);
        if (hw == null || userId == null) return MarkRoutes.baseData(null, "试卷不存在");
        if (state(r.server, userId, hw) == 5) return MarkRoutes.baseData(null, "作业已过期");
        synchronized (r.server.records("kfAnswers")) {
            if (submitted(r.server, userId, r.param("PaperID"))) return MarkRoutes.baseData(null, "试卷已提交");
            JsonObject record = answers(r.server, userId, r.param("PaperID"));
            if (record == null) {
                record = new JsonObject();
                record.addProperty("UserID", userId);
                record.add("PaperID", hw.get("PaperID"));
                record.add("TestQuesList", new JsonArray());
                r.server.records("kfAnswers").add(record);
            }
            record.addProperty("Duration", r.param("Duration"));
            record.addProperty("CurrentIndex", Integer.parseInt(r.param("CurrentIndex")));
            record.addProperty("Submitted", submit);
            record.addProperty("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            JsonArray kept = record.getAsJsonArray("TestQuesList");
            JsonArray sent = r.body.getAsJsonObject().has("TestQuesList") ? r.body.getAsJsonObject().getAsJsonArray("TestQuesList") : new JsonArray();
            for (JsonElement ques : sent) {
                JsonObject old = find(kept, "QuesID", ques.getAsJsonObject().get("QuesID").getAsString());
                if (old != null) kept.remove(old);
                kept.add(ques);
            }
        }
        return MarkRoutes.baseData("", "");
    }

    /** The marked paper with the class's average and highest scores; recognition is done from the second call after the submit. */
    private static Object analysis(Request r) {
        JsonObject hw = homework(r);
        String userId = r.param("StuID");
        if (hw == null || r.user() == null || !submitted(r.server, userId, r.param("PaperID"))) return MarkRoutes.baseData(null, "试卷未提交");
        JsonObject result = paper(hw, answers(r.server, userId, r.param("PaperID")), true);
        double best = 0, sum = 0;
        int count = 0;
        for (JsonElement user : r.server.seed.getAsJsonArray("users")) {
            String other = user.getAsJsonObject().get("UserID").getAsString();
            if (!user.getAsJsonObject().getAsJsonArray("ClassIDs").contains(hw.get("ClassID")) || !submitted(r.server, other, r.param("PaperID"))) continue;
            double score = paper(hw, answers(r.server, other, r.param("PaperID")), true).get("score").getAsDouble();
            best = Math.max(best, score);
            sum += score;
            count++;
        }
        result.addProperty("classAverageScore", number(sum / count));
        result.addProperty("classHighestScore", number(best));
        double rate = Double.parseDouble(result.get("paperScoreRate").getAsString());
        JsonObject recognition = new JsonObject();
        recognition.addProperty("currCognitiveGradeName", rate >= 0.85 ? "优秀" : rate >= 0.7 ? "良好" : rate >= 0.6 ? "合格" : "待提高");
        recognition.addProperty("currCognitiveIndex", rate);
        recognition.addProperty("currEstimateScore", result.get("score").getAsDouble());
        synchronized (r.server.records("kfRecognitions")) {
            JsonObject seen = null;
            for (JsonObject asked : r.server.records("kfRecognitions")) {
                if (asked.get("UserID").getAsString().equals(userId) && asked.get("PaperID").getAsString().equals(r.param("PaperID"))) seen = asked;
            }
            recognition.addProperty("returnFlag", seen != null);
            if (seen == null) {
                JsonObject asked = new JsonObject();
                asked.addProperty("UserID", userId);
                asked.add("PaperID", hw.get("PaperID"));
                r.server.records("kfRecognitions").add(asked);
            }
        }
        JsonObject data = new JsonObject();
        data.add("paperResult", result);
        data.add("recognitionInfo", recognition);
        return MarkRoutes.baseData(data, "");
    }

    /** Keeps the learning record (records "learnRecords"). */
    private static Object learn(Request r) {
        if (userId(r) == null) return MarkRoutes.baseData(null, "未登录");
        JsonObject record = r.body.getAsJsonObject().deepCopy();
        record.addProperty("UserID", userId(r));
        r.server.records("learnRecords").add(record);
        return MarkRoutes.baseData("", "");
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static String text(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(Math.round(value * 10) / 10.0);
    }
}
