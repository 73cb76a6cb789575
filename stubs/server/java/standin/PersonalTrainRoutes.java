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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * AI personal training (PersonalService): the trial quota, the cognitive grade, papers made from the bank's
 * questions (papers.json) that standin/personal.json lists for the exam type, and their briefs, knowledge points
 * and history. Made papers are kept in
 * records "personalPapers": UserID, PaperID, ExamType, PaperName, FullScore, QuesIDs, State (0 open,
 * 2 submitted and in review, 1 scored), Score, SubmitTime.
 */
public final class PersonalTrainRoutes implements Routes {
    private static final JsonObject SEED = new JsonParser().parse(new InputStreamReader(
            PersonalTrainRoutes.class.getResourceAsStream("personal.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    /** The seed's questions that the bank (papers.json) holds, with their type, score and knowledge point from the bank. */
    private static final JsonArray QUESTIONS = new JsonArray();

    static {
        JsonArray bank = new JsonParser().parse(new InputStreamReader(PersonalTrainRoutes.class
                .getResourceAsStream("papers.json"), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("questions");
        for (JsonElement q : SEED.getAsJsonArray("questions")) {
            for (JsonElement b : bank) {
                JsonObject ques = b.getAsJsonObject(), own = q.getAsJsonObject().deepCopy();
                if (!ques.get("quesID").equals(own.get("QuesID"))) continue;
                int score = 0;
                for (JsonElement child : ques.getAsJsonArray("childList")) {
                    for (JsonElement item : child.getAsJsonObject().getAsJsonArray("itemList")) score += item.getAsJsonObject().get("totalScore").getAsInt();
                }
                JsonObject klg = ques.getAsJsonArray("mainKlgList").get(0).getAsJsonObject(), ownKlg = new JsonObject();
                ownKlg.add("Name", klg.get("name"));
                ownKlg.add("UniqueCode", klg.get("uniqueCode"));
                own.add("TypeName", ques.get("typeName"));
                own.addProperty("Score", score);
                own.add("Klg", ownKlg);
                QUESTIONS.add(own);
            }
        }
    }

    @Override
    public void register(StandInServer.Router router) {
        router.get("RZZD/GetCognitiveGradeForCenter", PersonalTrainRoutes::cognitiveGrade);
        router.get("Paper/GetExpInfo", PersonalTrainRoutes::expInfo);
        router.get("Paper/GetUnSubmittedPaperID", PersonalTrainRoutes::unSubmittedPaperID);
        router.get("Paper/IsMakePaper", PersonalTrainRoutes::isMakePaper);
        router.get("PersonalMakePaper/AIMakePaper", PersonalTrainRoutes::makePaper);
        router.get("Paper/GetPaperBrief", PersonalTrainRoutes::paperBrief);
        router.get("Paper/GetPaperKlgInfo", PersonalTrainRoutes::paperKlgInfo);
        router.get("Paper/GetTempletBrief", PersonalTrainRoutes::templetBrief);
        router.get("Paper/GetHistoryPaperList", PersonalTrainRoutes::historyList);
        router.post("api/WrongQues/PostZSDCoursewareAct", PersonalTrainRoutes::coursewareAct);
    }

    private static JsonObject response(Object data, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", data == null ? 0 : 1);
        answer.addProperty("msg", msg);
        answer.add("data", new com.google.gson.Gson().toJsonTree(data));
        return answer;
    }

    private static List<JsonObject> papers(Request r, String userId, String examType) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (r.server.records("personalPapers")) {
            for (JsonObject p : r.server.records("personalPapers")) {
                if (p.get("UserID").getAsString().equals(userId) && p.get("ExamType").getAsString().equals(examType)) list.add(p);
            }
        }
        return list;
    }

    private static JsonObject paper(Request r) {
        synchronized (r.server.records("personalPapers")) {
            for (JsonObject p : r.server.records("personalPapers")) {
                if (p.get("PaperID").getAsString().equals(r.param("PaperID")) && r.user() != null
                        && p.get("UserID").getAsString().equals(r.user().get("UserID").getAsString())) return p;
            }
        }
        return null;
    }

    private static List<JsonObject> questions(JsonObject paper) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : paper.getAsJsonArray("QuesIDs")) {
            for (JsonElement q : QUESTIONS) {
                if (q.getAsJsonObject().get("QuesID").getAsString().equals(id.getAsString())) list.add(q.getAsJsonObject());
            }
        }
        return list;
    }

    private static boolean isMember(Request r, String userId, String examType) {
        int product = SEED.getAsJsonObject("examTypes").getAsJsonObject(examType).get("ProductType").getAsInt();
        synchronized (r.server.records("members")) {
            for (JsonObject m : r.server.records("members")) {
                if (m.get("UserID").getAsString().equals(userId) && m.get("ProductType").getAsInt() == product) return true;
            }
        }
        return false;
    }

    private static int leftCount(Request r, String userId, String examType) {
        return Math.max(0, SEED.get("FreeCount").getAsInt() - papers(r, userId, examType).size());
    }

    private static Object cognitiveGrade(Request r) {
        String userId = r.param("StuID");
        JsonObject user = r.server.user(userId);
        String type = r.param("HTestID");
        JsonObject exam = SEED.getAsJsonObject("examTypes").getAsJsonObject(type);
        if (user == null || exam == null) return MarkRoutes.baseData(null, "暂无认知数据");
        double index = index(r.server, userId, type, null)[1];
        JsonArray ranges = exam.getAsJsonArray("RangeList");
        String grade = grade(ranges, index);
        double total = exam.get("TotalEstimateScore").getAsDouble();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("CourseClassID", user.getAsJsonArray("ClassIDs").get(0).getAsString());
        data.put("StuID", userId);
        data.put("StuName", user.get("UserName").getAsString());
        data.put("PhotoPath", user.get("PhotoPath").getAsString());
        data.put("CurrentIndex", index);
        data.put("TotalCognitiveIndex", 10000);
        data.put("RangeList", ranges);
        data.put("TotalEstimateScore", total);
        data.put("CognitiveGrade", Map.of("CognitiveGradeName", grade));
        data.put("EstimateScoreModel", Map.of("CurrEstimateScore", Math.round(total * index / 10000)));
        return MarkRoutes.baseData(data, "");
    }

    /** The index from the seed and the user's scored papers of the type made before paperId, and with it (all of them when it is none). */
    private static double[] index(StandInServer server, String userId, String type, String paperId) {
        JsonObject own = SEED.getAsJsonObject("users").getAsJsonObject(userId);
        double index = own != null && own.getAsJsonObject("Index").has(type) ? own.getAsJsonObject("Index").get(type).getAsDouble() : 0;
        synchronized (server.records("personalPapers")) {
            for (JsonObject p : server.records("personalPapers")) {
                if (!p.get("UserID").getAsString().equals(userId) || !p.get("ExamType").getAsString().equals(type) || p.get("State").getAsInt() != 1) continue;
                double with = Math.min(10000, index + p.get("Score").getAsDouble() / p.get("FullScore").getAsDouble() * SEED.get("IndexPerScoreRate").getAsDouble());
                if (p.get("PaperID").getAsString().equals(paperId)) return new double[]{index, with};
                index = with;
            }
        }
        return new double[]{index, index};
    }

    private static String grade(JsonArray ranges, double index) {
        String grade = "E";
        for (int i = 1; i < 5; i++) if (index >= ranges.get(i).getAsDouble()) grade = "EDCBA".substring(i, i + 1);
        return grade;
    }

    /** A paper result's cognitionInfo: grade, index and estimate score before the paper (its exam type's, else the one sent) and after it, and the changes. */
    static JsonObject cognition(Request r, String userId, String paperId) {
        String type = r.param("ExamType");
        synchronized (r.server.records("personalPapers")) {
            for (JsonObject p : r.server.records("personalPapers")) if (p.get("PaperID").getAsString().equals(paperId)) type = p.get("ExamType").getAsString();
        }
        JsonObject exam = SEED.getAsJsonObject("examTypes").getAsJsonObject(type), cognition = new JsonObject();
        cognition.addProperty("returnFlag", true);
        if (exam == null) return cognition;
        double[] index = index(r.server, userId, type, paperId);
        double total = exam.get("TotalEstimateScore").getAsDouble(), last = Math.round(total * index[0] / 10000), curr = Math.round(total * index[1] / 10000);
        cognition.add("cognitiveRangeList", exam.getAsJsonArray("RangeList"));
        cognition.addProperty("lastCognitiveGradeName", grade(exam.getAsJsonArray("RangeList"), index[0]));
        cognition.addProperty("currCognitiveGradeName", grade(exam.getAsJsonArray("RangeList"), index[1]));
        cognition.addProperty("lastCognitiveIndex", index[0]);
        cognition.addProperty("currCognitiveIndex", index[1]);
        cognition.addProperty("lastEstimateScore", last);
        cognition.addProperty("currEstimateScore", curr);
        cognition.addProperty("incrCognitiveIndex", String.valueOf(Math.round(index[1] - index[0])));
        cognition.addProperty("incrEstimateScore", String.valueOf(Math.round(curr - last)));
        return cognition;
    }

    private static Object expInfo(Request r) {
        if (r.user() == null) return MarkRoutes.baseData(null, "请重新登录");
        String userId = r.param("UserID"), type = r.param("ExamType");
        return MarkRoutes.baseData(Map.of("PaperCount", papers(r, userId, type).size(), "LeftCount", leftCount(r, userId, type)), "");
    }

    private static Object unSubmittedPaperID(Request r) {
        if (r.user() == null) return response(null, "请重新登录");
        String id = "";
        for (JsonObject p : papers(r, r.param("UserID"), r.param("ExamType"))) {
            if (p.get("State").getAsInt() == 0) id = p.get("PaperID").getAsString();
        }
        return response(id, "");
    }

    /** A new paper only once the last submitted one has its result. */
    private static Object isMakePaper(Request r) {
        if (r.user() == null) return MarkRoutes.baseData(null, "请重新登录");
        boolean can = true;
        for (JsonObject p : papers(r, r.param("UserID"), r.param("ExamType"))) {
            if (p.get("State").getAsInt() == 2) can = false;
        }
        return MarkRoutes.baseData(can, "");
    }

    private static Object makePaper(Request r) {
        if (r.user() == null) return response(null, "请重新登录");
        String userId = r.param("UserID"), type = r.param("ExamType");
        JsonObject exam = SEED.getAsJsonObject("examTypes").getAsJsonObject(type);
        if (exam == null) return response(null, "暂不支持该考试类型");
        if (!isMember(r, userId, type) && leftCount(r, userId, type) <= 0) return response(null, "免费体验次数已用完");
        JsonArray ids = new JsonArray();
        int fullScore = 0;
        for (JsonElement q : QUESTIONS) {
            if (q.getAsJsonObject().get("ExamType").getAsString().equals(type)) {
                ids.add(q.getAsJsonObject().get("QuesID"));
                fullScore += q.getAsJsonObject().get("Score").getAsInt();
            }
        }
        int n = papers(r, userId, type).size() + 1;
        JsonObject paper = new JsonObject();
        paper.addProperty("UserID", userId);
        paper.addProperty("PaperID", "PP-" + userId + "-" + type + "-" + n);
        paper.addProperty("ExamType", type);
        paper.addProperty("PaperName", exam.get("Name").getAsString() + "专属提分卷" + n);
        paper.addProperty("FullScore", String.valueOf(fullScore));
        paper.add("QuesIDs", ids);
        paper.addProperty("State", 0);
        paper.addProperty("Score", "");
        paper.addProperty("SubmitTime", "");
        r.server.records("personalPapers").add(paper);
        Map<String, Object> brief = brief(paper, "0");
        brief.put("PaperID", paper.get("PaperID").getAsString());
        brief.put("AnswerState", 0);
        brief.put("TotalCount", ids.size());
        return response(brief, "");
    }

    /** What practising the paper would gain: each question's index, and the score that much index is worth. */
    private static Map<String, Object> brief(JsonObject paper, String fullScore) {
        Map<String, Object> data = new LinkedHashMap<>();
        List<String> skills = new ArrayList<>();
        double incr = 0;
        for (JsonObject q : questions(paper)) {
            skills.add(q.get("Skill").getAsString());
            incr += q.get("IncrIndex").getAsDouble();
        }
        data.put("AnsweredCount", paper.has("Answers") ? paper.getAsJsonArray("Answers").size() : 0);
        data.put("KlgCount", klgs(paper).size());
        data.put("IsReading", skills.contains("R"));
        data.put("IsWriting", skills.contains("W"));
        data.put("IsListening", skills.contains("L"));
        data.put("TargetIncrIndex", String.valueOf(incr));
        data.put("TargetIncrScore", String.valueOf(incr / 10000 * Double.parseDouble(fullScore.isEmpty() ? "0" : fullScore)));
        return data;
    }

    private static List<JsonObject> klgs(JsonObject paper) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : questions(paper)) if (!list.contains(q.getAsJsonObject("Klg"))) list.add(q.getAsJsonObject("Klg"));
        return list;
    }

    private static Object paperBrief(Request r) {
        JsonObject paper = paper(r);
        return paper == null ? response(null, "试卷不存在") : response(brief(paper, r.param("FullScore")), "");
    }

    private static Object paperKlgInfo(Request r) {
        JsonObject paper = paper(r);
        return paper == null ? response(null, "试卷不存在") : response(klgs(paper), "");
    }

    private static Object templetBrief(Request r) {
        JsonObject paper = paper(r);
        if (paper == null) return MarkRoutes.baseData(null, "试卷不存在");
        Map<String, Integer> types = new LinkedHashMap<>();
        for (JsonObject q : questions(paper)) types.merge(q.get("TypeName").getAsString(), 1, Integer::sum);
        List<Map<String, Object>> typeList = new ArrayList<>();
        for (Map.Entry<String, Integer> t : types.entrySet()) {
            typeList.add(Map.of("TypeIndex", String.valueOf(typeList.size() + 1), "TypeName", t.getKey(), "ItemCount", t.getValue()));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("TempletName", paper.get("PaperName").getAsString());
        data.put("TypeCount", types.size());
        data.put("ItemCount", questions(paper).size());
        data.put("FullScore", paper.get("FullScore").getAsString());
        data.put("AnswerLength", SEED.get("AnswerLength").getAsInt());
        data.put("TypeList", typeList);
        return MarkRoutes.baseData(data, "");
    }

    /** Submitted papers, newest first, a page of PageSize. */
    private static Object historyList(Request r) {
        if (r.user() == null) return MarkRoutes.baseData(null, "请重新登录");
        List<JsonObject> submitted = new ArrayList<>();
        for (JsonObject p : papers(r, r.param("UserID"), r.param("ExamType"))) {
            if (p.get("State").getAsInt() != 0) submitted.add(p);
        }
        submitted.sort((a, b) -> b.get("SubmitTime").getAsString().compareTo(a.get("SubmitTime").getAsString()));
        int size = Integer.parseInt(r.param("PageSize")), from = (Integer.parseInt(r.param("PageIndex")) - 1) * size;
        JsonArray page = new JsonArray();
        for (JsonObject p : submitted.subList(Math.min(from, submitted.size()), Math.min(from + size, submitted.size()))) {
            JsonObject row = new JsonObject();
            for (String k : new String[]{"PaperID", "PaperName", "FullScore", "Score", "SubmitTime", "State"}) row.add(k, p.get(k));
            page.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("PaperList", page);
        data.addProperty("TotalCount", submitted.size());
        return MarkRoutes.baseData(data, "");
    }

    /** Time spent on a knowledge point's courseware, kept as records "zsdCoursewareAct". */
    private static Object coursewareAct(Request r) {
        if (r.server.user(r.param("StuID")) == null) return MarkRoutes.baseData(null, "用户不存在");
        JsonObject act = new JsonObject();
        for (String k : new String[]{"ZSDName", "StuID", "UseTime", "SysID"}) act.addProperty(k, r.param(k));
        act.addProperty("UserID", r.param("StuID"));
        act.addProperty("Time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        r.server.records("zsdCoursewareAct").add(act);
        return MarkRoutes.baseData("", "");
    }
}
