package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Learning diagnosis (stuanalysis DiagnosisService): the overview and the detail rows of a student for one
 * target (StudyLevel), computed from the student's papers: the seed's (standin/diagnosis.json, each with its
 * answered knowledge points) and the scored AI papers in records "personalPapers". Each overview is one
 * trial, kept in records "diagnosisViews" (UserID, Target) and answered as ExperienceCount. A seed paper is of its
 * ClassID's class (names in "Classes"), else of the student's first class; the grade list is the classes with papers.
 */
public final class DiagnosisRoutes implements Routes {
    private static final JsonObject SEED = new JsonParser().parse(new InputStreamReader(
            DiagnosisRoutes.class.getResourceAsStream("diagnosis.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    @Override
    public void register(StandInServer.Router router) {
        router.get("RZZD/GetStuRzzdOverview", DiagnosisRoutes::overview);
        router.get("RZZD/GetStuRzzdDetail", DiagnosisRoutes::detail);
        router.get("RZZD/GetStuRzzdGradeList", DiagnosisRoutes::grades);
    }

    /** The student's own (first) class. */
    private static String ownClass(Request r, String userId) {
        return LoginRoutes.find(r.server.seed.getAsJsonArray("users"), "UserID", userId).getAsJsonArray("ClassIDs").get(0).getAsString();
    }

    /** The student's papers for the target in the class (null: any class), oldest first. */
    private static List<JsonObject> papers(Request r, String userId, String target, String classId) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject student = SEED.getAsJsonObject("Students").getAsJsonObject(userId);
        String own = ownClass(r, userId);
        if (student != null) {
            for (JsonElement p : student.getAsJsonArray("Papers")) {
                String cls = p.getAsJsonObject().has("ClassID") ? p.getAsJsonObject().get("ClassID").getAsString() : own;
                if (p.getAsJsonObject().get("ExamType").getAsString().equals(target)
                        && (classId == null || classId.equals(cls))) list.add(p.getAsJsonObject());
            }
        }
        if (classId == null || classId.equals(own)) synchronized (r.server.records("personalPapers")) {
            for (JsonObject p : r.server.records("personalPapers")) {
                if (p.get("UserID").getAsString().equals(userId) && p.get("ExamType").getAsString().equals(target)
                        && p.get("State").getAsInt() == 1) {
                    JsonObject paper = new JsonObject();
                    paper.add("PaperName", p.get("PaperName"));
                    paper.addProperty("Date", p.get("SubmitTime").getAsString().substring(0, 10));
                    paper.addProperty("Minutes", 0);
                    paper.add("Score", p.get("Score"));
                    paper.add("FullScore", p.get("FullScore"));
                    paper.add("Items", new JsonArray());
                    list.add(paper);
                }
            }
        }
        list.sort((a, b) -> a.get("Date").getAsString().compareTo(b.get("Date").getAsString()));
        return list;
    }

    private static List<JsonObject> items(List<JsonObject> papers) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : papers) for (JsonElement i : p.getAsJsonArray("Items")) list.add(i.getAsJsonObject());
        return list;
    }

    /** Right and total answers by the item field key (Zsd or Type), for items of kind (null: all). */
    static Map<String, int[]> tally(List<JsonObject> items, String key, String kind) {
        Map<String, int[]> map = new LinkedHashMap<>();
        for (JsonObject i : items) {
            if (kind != null && !i.get("Kind").getAsString().equals(kind)) continue;
            int[] t = map.computeIfAbsent(i.get(key).getAsString(), k -> new int[2]);
            if (i.get("Right").getAsBoolean()) t[0]++;
            t[1]++;
        }
        return map;
    }

    private static double rate(int right, int total) {
        return total == 0 ? 0 : (double) right / total;
    }

    private static int mastered(Map<String, int[]> tally) {
        int n = 0;
        for (int[] t : tally.values()) if (rate(t[0], t[1]) >= 0.6) n++;
        return n;
    }

    private static int star(double rate) {
        return (int) Math.round(Math.min(1, rate) * 5);
    }

    private static int score(List<JsonObject> papers, int fromEnd) {
        return papers.size() < fromEnd ? 0 : papers.get(papers.size() - fromEnd).get("Score").getAsInt();
    }

    private static int index(List<JsonObject> items) {
        int right = 0;
        for (JsonObject i : items) if (i.get("Right").getAsBoolean()) right++;
        return (int) Math.round(10000 * rate(right, items.size()));
    }

    private static double hours(List<JsonObject> papers) {
        int minutes = 0;
        for (JsonObject p : papers) minutes += p.get("Minutes").getAsInt();
        return Math.round(minutes / 6.0) / 10.0;
    }

    /** 1 + how many students of the class (or of its grade) have a higher latest score for the target. */
    private static int rank(Request r, String classId, boolean wholeGrade, String target, int own) {
        JsonObject cls = LoginRoutes.find(r.server.seed.getAsJsonArray("classes"), "ClassID", classId);
        int rank = 1;
        for (JsonElement u : r.server.seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            if (user.get("UserType").getAsInt() != 2) continue;
            boolean in = false;
            for (JsonElement c : user.getAsJsonArray("ClassIDs")) {
                JsonObject other = LoginRoutes.find(r.server.seed.getAsJsonArray("classes"), "ClassID", c.getAsString());
                in |= c.getAsString().equals(classId)
                        || wholeGrade && cls != null && other.get("GradeID").getAsString().equals(cls.get("GradeID").getAsString());
            }
            if (in && score(papers(r, user.get("UserID").getAsString(), target, null), 1) > own) rank++;
        }
        return rank;
    }

    private static Object overview(Request r) {
        JsonObject user = r.user();
        String target = r.param("StudyLevel");
        if (user == null) return MarkRoutes.baseData(null, "登录已失效");
        if (!SEED.getAsJsonObject("FullScores").has(target)) return MarkRoutes.baseData(null, "请先选择英语等级");
        String userId = user.get("UserID").getAsString();
        JsonObject view = new JsonObject();
        view.addProperty("UserID", userId);
        view.addProperty("Target", target);
        r.server.records("diagnosisViews").add(view);
        long views = 0;
        synchronized (r.server.records("diagnosisViews")) {
            for (JsonObject v : r.server.records("diagnosisViews")) {
                if (v.get("UserID").getAsString().equals(userId) && v.get("Target").getAsString().equals(target)) views++;
            }
        }
        List<JsonObject> papers = papers(r, userId, target, r.param("CourseClassID"));
        List<JsonObject> items = items(papers);
        List<JsonObject> before = items(papers.subList(0, Math.max(0, papers.size() - 1)));
        int score = score(papers, 1);

        Map<String, Object> indexAndScore = new LinkedHashMap<>();
        indexAndScore.put("ClassRank", rank(r, r.param("CourseClassID"), false, target, score));
        indexAndScore.put("FullScore", SEED.getAsJsonObject("FullScores").get(target).getAsInt());
        indexAndScore.put("GradeRank", rank(r, r.param("CourseClassID"), true, target, score));
        indexAndScore.put("IndexChange", papers.size() < 2 ? 0 : index(items) - index(before));
        indexAndScore.put("PersonIndex", index(items));
        indexAndScore.put("PersonScore", score);
        indexAndScore.put("ScoreChange", papers.size() < 2 ? 0 : score - score(papers, 2));

        Map<String, int[]> zsd = tally(items, "Zsd", null);
        int wrong = 0;
        for (JsonObject i : items) if (!i.get("Right").getAsBoolean()) wrong++;
        JsonObject student = SEED.getAsJsonObject("Students").getAsJsonObject(userId);
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("ConsolidateQuesCount", wrong);
        summary.put("PaperCount", papers.size());
        summary.put("TrainNewWords", student == null ? 0 : student.get("TrainNewWords").getAsInt());
        summary.put("UsingDays", student == null ? 0 : student.get("UsingDays").getAsInt());
        summary.put("ZsdCount", zsd.size());
        summary.put("ExperienceCount", views);

        Map<String, int[]> voca = tally(items, "Zsd", "词汇");
        Map<String, int[]> grammar = tally(items, "Zsd", "语法");
        int[] grammarAll = tally(items, "Kind", "语法").getOrDefault("语法", new int[2]);
        double language = papers.isEmpty() ? 0 : rate(score, papers.get(papers.size() - 1).get("FullScore").getAsInt());
        double exercise = index(items) / 10000.0;
        double speed = hours(papers) == 0 ? 0 : mastered(zsd) / hours(papers);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("ExerciseTraitMasterRate", exercise);
        detail.put("ExerciseTraitStar", star(exercise));
        detail.put("GrammerMasterRate", rate(mastered(grammar), grammar.size()));
        detail.put("GrammerStar", star(rate(mastered(grammar), grammar.size())));
        detail.put("GrammerTotalRate", rate(grammarAll[0], grammarAll[1]));
        detail.put("LanguageStar", star(language));
        detail.put("StudySpeedConclusion", papers.size() < 2 ? 0 : 1);
        detail.put("StudySpeedStar", star(speed));
        detail.put("StudyTime", hours(papers));
        detail.put("VocaNum", mastered(voca));
        detail.put("VocaStar", star(rate(mastered(voca), voca.size())));
        detail.put("VocaTotalNum", voca.size());
        detail.put("ZHLanguageConclusion", papers.isEmpty() ? 0 : 1);
        detail.put("ZHLanguageData", language);

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("DetailInfo", detail);
        data.put("IndexAndScoreInfo", indexAndScore);
        data.put("StuSummaryAnalysisInfo", summary);
        return MarkRoutes.baseData(data, "");
    }

    private static Map<String, Object> row(String name, String value, String note, boolean master) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("Name", name);
        row.put("Value", value);
        row.put("Note", note);
        row.put("IsMaster", master);
        return row;
    }

    private static String percent(double rate) {
        return Math.round(rate * 100) + "%";
    }

    private static Object detail(Request r) {
        JsonObject user = r.user();
        if (user == null) return MarkRoutes.baseData(null, "登录已失效");
        String target = r.param("StudyLevel");
        List<JsonObject> papers = papers(r, user.get("UserID").getAsString(), target, r.param("CourseClassID"));
        List<Map<String, Object>> rows = new ArrayList<>();
        switch (r.param("DetailType")) {
            case "VocabCognitive":
                for (String kind : new String[]{"词汇", "语法"}) {
                    for (Map.Entry<String, int[]> e : tally(items(papers), "Zsd", kind).entrySet()) {
                        double rate = rate(e.getValue()[0], e.getValue()[1]);
                        rows.add(row(e.getKey(), "答对率" + percent(rate), kind, rate >= 0.6));
                    }
                }
                break;
            case "ExerciseTrait":
                for (Map.Entry<String, int[]> e : tally(items(papers), "Type", null).entrySet()) {
                    double rate = rate(e.getValue()[0], e.getValue()[1]);
                    rows.add(row(e.getKey(), e.getValue()[0] + "/" + e.getValue()[1], "答对率" + percent(rate), rate >= 0.6));
                }
                break;
            case "StudyTime":
                for (JsonObject p : papers) {
                    rows.add(row(p.get("PaperName").getAsString(), p.get("Minutes").getAsInt() + "分钟", p.get("Date").getAsString(), false));
                }
                break;
            case "StudySpeed":
                for (JsonObject p : papers) {
                    int minutes = p.get("Minutes").getAsInt();
                    int master = mastered(tally(items(List.of(p)), "Zsd", null));
                    rows.add(row(p.get("PaperName").getAsString(), minutes == 0 ? "-" : Math.round(master * 600.0 / minutes) / 10.0 + "个/小时",
                            p.get("Date").getAsString(), false));
                }
                break;
            case "HistoryScoreTrail":
                for (JsonObject p : papers) {
                    int score = p.get("Score").getAsInt();
                    int full = p.get("FullScore").getAsInt();
                    rows.add(row(p.get("PaperName").getAsString(), score + "/" + full, p.get("Date").getAsString(), score >= full * 0.6));
                }
                break;
            case "LanguageAbility":
                rows.add(row("个人", percent(language(r, user, target, r.param("CourseClassID"))), "", false));
                double sum = 0;
                double best = 0;
                int n = 0;
                JsonObject own = LoginRoutes.find(r.server.seed.getAsJsonArray("classes"), "ClassID", r.param("CourseClassID"));
                for (JsonElement u : r.server.seed.getAsJsonArray("users")) {
                    JsonObject other = u.getAsJsonObject();
                    if (other.get("UserType").getAsInt() != 2) continue;
                    JsonObject cls = LoginRoutes.find(r.server.seed.getAsJsonArray("classes"), "ClassID",
                            other.getAsJsonArray("ClassIDs").get(0).getAsString());
                    double rate = language(r, other, target, null);
                    if (cls.get("ClassID").getAsString().equals(r.param("CourseClassID"))) {
                        sum += rate;
                        n++;
                    }
                    if (own != null && cls.get("GradeID").getAsString().equals(own.get("GradeID").getAsString())) best = Math.max(best, rate);
                }
                rows.add(row("班级平均", percent(n == 0 ? 0 : sum / n), "", false));
                rows.add(row("年级最高", percent(best), "", false));
                break;
            default:
                return MarkRoutes.baseData(null, "没有这项诊断");
        }
        return MarkRoutes.baseData(rows, "");
    }

    /** The student's classes, own first, then those its seed papers name: gradeID and grade (ChangeGradeBean). */
    private static Object grades(Request r) {
        JsonObject user = r.user();
        if (user == null) return MarkRoutes.baseData(null, "登录已失效");
        Map<String, String> classes = new LinkedHashMap<>();
        for (JsonElement c : user.getAsJsonArray("ClassIDs")) {
            classes.put(c.getAsString(), LoginRoutes.find(r.server.seed.getAsJsonArray("classes"), "ClassID", c.getAsString()).get("ClassName").getAsString());
        }
        JsonObject student = SEED.getAsJsonObject("Students").getAsJsonObject(user.get("UserID").getAsString());
        if (student != null) {
            for (JsonElement p : student.getAsJsonArray("Papers")) {
                if (p.getAsJsonObject().has("ClassID")) {
                    String id = p.getAsJsonObject().get("ClassID").getAsString();
                    classes.putIfAbsent(id, SEED.getAsJsonObject("Classes").get(id).getAsString());
                }
            }
        }
        List<Map<String, String>> list = new ArrayList<>();
        for (Map.Entry<String, String> e : classes.entrySet()) list.add(Map.of("gradeID", e.getKey(), "grade", e.getValue()));
        return MarkRoutes.baseData(list, "");
    }

    /** The latest paper's score rate. */
    private static double language(Request r, JsonObject user, String target, String classId) {
        List<JsonObject> papers = papers(r, user.get("UserID").getAsString(), target, classId);
        if (papers.isEmpty()) return 0;
        JsonObject last = papers.get(papers.size() - 1);
        return rate(last.get("Score").getAsInt(), last.get("FullScore").getAsInt());
    }
}
