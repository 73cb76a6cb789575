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
 * The teacher's side: the class diagnosis of a course class (or of one of its students) and a paper's
 * progress in the class. The class's students are the seed's and those of standin/teacher.json; their work
 * is their papers in diagnosis.json and teacher.json, and what they have saved or submitted of the papers
 * in papers.json (records "paperAnswers"), a submitted one marked as PersonalPaperRoutes marks it.
 */
public final class TeacherRoutes implements Routes {
    private static final JsonObject SEED = load("teacher.json");
    private static final JsonObject DIAGNOSIS = load("diagnosis.json");
    private static final JsonObject PAPERS = load("papers.json");

    private static JsonObject load(String name) {
        return new JsonParser().parse(new InputStreamReader(
                TeacherRoutes.class.getResourceAsStream(name), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Override
    public void register(StandInServer.Router router) {
        router.get("RZZD/GetClassCognitiveInfo", TeacherRoutes::classCognitive);
        router.get("api/Kf/GetStuProgress", TeacherRoutes::progress);
    }

    /** The class's students, each {UserID, UserName, PhotoPath}. */
    private static List<JsonObject> students(StandInServer server, String classId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement u : server.seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            if (user.get("UserType").getAsInt() == 2 && user.getAsJsonArray("ClassIDs").toString().contains("\"" + classId + "\"")) list.add(user);
        }
        for (Map.Entry<String, JsonElement> e : SEED.getAsJsonObject("Students").entrySet()) {
            JsonObject stu = e.getValue().getAsJsonObject().deepCopy();
            stu.addProperty("UserID", e.getKey());
            if (stu.get("ClassID").getAsString().equals(classId)) list.add(stu);
        }
        return list;
    }

    /** The student's papers: diagnosis.json's, teacher.json's, then the submitted ones (records "paperAnswers"), marked. */
    private static List<JsonObject> papers(StandInServer server, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject source : new JsonObject[]{DIAGNOSIS, SEED}) {
            JsonObject stu = source.getAsJsonObject("Students").getAsJsonObject(userId);
            if (stu != null) for (JsonElement p : stu.getAsJsonArray("Papers")) list.add(p.getAsJsonObject());
        }
        synchronized (server.records("paperAnswers")) {
            for (JsonObject record : server.records("paperAnswers")) {
                if (!record.get("UserID").getAsString().equals(userId) || !record.get("Submitted").getAsBoolean()) continue;
                JsonObject marked = PersonalPaperRoutes.marked(server, userId, record.get("PaperID").getAsString());
                JsonArray items = new JsonArray();
                for (JsonElement type : marked.getAsJsonArray("typeList")) for (JsonElement q : type.getAsJsonObject().getAsJsonArray("quesList")) {
                    JsonObject ques = q.getAsJsonObject(), item = new JsonObject();
                    item.add("Zsd", ques.getAsJsonArray("mainKlgList").get(0).getAsJsonObject().get("name"));
                    item.add("Kind", ques.get("genreName"));
                    item.add("Type", ques.get("typeName"));
                    item.addProperty("Right", ques.get("scoreRate").getAsDouble() == 1);
                    items.add(item);
                }
                JsonObject paper = new JsonObject();
                paper.add("Score", marked.get("score"));
                paper.add("Items", items);
                list.add(paper);
            }
        }
        return list;
    }

    private static List<JsonObject> items(StandInServer server, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : papers(server, userId)) for (JsonElement i : p.getAsJsonArray("Items")) list.add(i.getAsJsonObject());
        return list;
    }

    private static double rate(int[] t) {
        return t == null || t[1] == 0 ? 0 : (double) t[0] / t[1];
    }

    private static String percent(double rate) {
        return Math.round(rate * 100) + "%";
    }

    /** The cognitive index: the share of right answers, out of 10000. */
    private static int index(StandInServer server, String userId) {
        List<JsonObject> items = items(server, userId);
        int right = 0;
        for (JsonObject i : items) if (i.get("Right").getAsBoolean()) right++;
        return (int) Math.round(10000 * rate(new int[]{right, items.size()}));
    }

    private static Map<String, Object> item(String id, String name, String value) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("ID", id);
        item.put("Name", name);
        item.put("Value", value);
        return item;
    }

    private static Object classCognitive(Request r) {
        JsonObject teacher = r.user();
        if (teacher == null || teacher.get("UserType").getAsInt() != 1) return MarkRoutes.baseData(null, "仅教师可查看班级诊断");
        String classId = r.param("CourseClassID");
        if (!teacher.getAsJsonArray("ClassIDs").toString().contains("\"" + classId + "\"")) return MarkRoutes.baseData(null, "不是您任教的班级");
        List<Map<String, Object>> levels = new ArrayList<>();
        for (JsonElement c : teacher.getAsJsonArray("ClassIDs")) {
            JsonObject cls = LoginRoutes.find(r.server.seed.getAsJsonArray("classes"), "ClassID", c.getAsString());
            levels.add(item(c.getAsString(), cls.get("ClassName").getAsString(), ""));
        }
        List<JsonObject> students = students(r.server, classId);
        students.sort((a, b) -> index(r.server, b.get("UserID").getAsString()) - index(r.server, a.get("UserID").getAsString()));
        List<Map<String, Object>> stuInfo = new ArrayList<>();
        List<Map<String, Object>> reports = new ArrayList<>();
        List<Map<String, Object>> good = new ArrayList<>();
        List<Map<String, Object>> focus = new ArrayList<>();
        List<JsonObject> scope = new ArrayList<>();
        for (JsonObject stu : students) {
            String id = stu.get("UserID").getAsString();
            int index = index(r.server, id);
            List<JsonObject> papers = papers(r.server, id);
            List<JsonObject> items = items(r.server, id);
            if (r.param("StuID").isEmpty() || r.param("StuID").equals(id)) scope.addAll(items);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("stuID", id);
            info.put("stuName", stu.get("UserName").getAsString());
            info.put("stuPhotoPath", stu.get("PhotoPath").getAsString());
            stuInfo.add(info);
            Map<String, int[]> types = DiagnosisRoutes.tally(items, "Type", null);
            Map<String, Object> report = new LinkedHashMap<>();
            report.put("ClassRank", String.valueOf(reports.size() + 1));
            report.put("CurrentIndex", String.valueOf(index));
            report.put("Index", reports.size() + 1);
            report.put("KY", percent(rate(types.get("口语"))));
            report.put("PhotoPath", stu.get("PhotoPath").getAsString());
            report.put("PredictedScore", papers.isEmpty() ? "0" : papers.get(papers.size() - 1).get("Score").getAsString());
            report.put("StuID", id);
            report.put("StuName", stu.get("UserName").getAsString());
            report.put("TL", percent(rate(types.get("听力理解"))));
            report.put("VocabularyScore", String.valueOf(DiagnosisRoutes.tally(items, "Zsd", "词汇").values().stream().filter(t -> rate(t) >= 0.6).count()));
            report.put("XZ", percent(rate(types.get("写作"))));
            report.put("YD", percent(rate(types.get("阅读理解"))));
            report.put("ZH", percent(index / 10000.0));
            reports.add(report);
            Map<String, Object> brief = new LinkedHashMap<>();
            brief.put("StuName", stu.get("UserName").getAsString());
            brief.put("PhotoPath", stu.get("PhotoPath").getAsString());
            brief.put("Index", index);
            if (index >= 6000 && good.size() < 4) good.add(brief);
        }
        for (int i = reports.size() - 1; i >= 0 && focus.size() < 4; i--) {
            int index = Integer.parseInt((String) reports.get(i).get("CurrentIndex"));
            if (index < 6000) focus.add(Map.of("StuName", reports.get(i).get("StuName"), "PhotoPath", reports.get(i).get("PhotoPath"), "Index", index));
        }
        List<Map<String, Object>> vocabulary = new ArrayList<>();
        for (Map.Entry<String, int[]> e : DiagnosisRoutes.tally(scope, "Zsd", "词汇").entrySet()) {
            vocabulary.add(item("", e.getKey(), "答对率" + percent(rate(e.getValue()))));
        }
        Map<String, int[]> types = DiagnosisRoutes.tally(scope, "Type", null);
        List<Map<String, Object>> typeRates = new ArrayList<>();
        for (Map.Entry<String, int[]> e : types.entrySet()) {
            typeRates.add(item("", e.getKey(), e.getValue()[0] + "/" + e.getValue()[1] + " 答对率" + percent(rate(e.getValue()))));
        }
        List<Map<String, Object>> ability = new ArrayList<>();
        String[][] kinds = {{"听力", "听力理解"}, {"阅读", "阅读理解"}, {"写作", "写作"}};
        for (String[] kind : kinds) ability.add(item("", kind[0], percent(rate(types.get(kind[1])))));
        int[] all = {0, 0};
        for (int[] t : types.values()) { all[0] += t[0]; all[1] += t[1]; }
        ability.add(item("", "综合", percent(rate(all))));
        List<Map<String, Object>> paperList = new ArrayList<>();
        for (JsonElement p : PAPERS.getAsJsonArray("papers")) {
            String paperId = p.getAsJsonObject().get("paperID").getAsString();
            long submitted = students.stream().filter(s -> state(r.server, s.get("UserID").getAsString(), paperId) >= 2).count();
            paperList.add(item(paperId, p.getAsJsonObject().get("paperName").getAsString(), "已提交 " + submitted + "/" + students.size()));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Levels", levels);
        data.put("Students", Map.of("classStuInfo", stuInfo));
        data.put("TopFour", Map.of("ExcellentStudents", good, "FocusStudents", focus));
        data.put("StuReportList", reports);
        data.put("VocabularyList", vocabulary);
        data.put("TypeRateList", typeRates);
        data.put("LanguageAbility", ability);
        data.put("PaperList", paperList);
        return MarkRoutes.baseData(data, "");
    }

    /** 0: not opened; 1: saved, not submitted; 2: submitted. */
    private static int state(StandInServer server, String userId, String paperId) {
        JsonObject answers = PersonalPaperRoutes.answers(server, userId, paperId);
        return answers == null ? 0 : answers.get("Submitted").getAsBoolean() ? 2 : 1;
    }

    private static Object progress(Request r) {
        JsonObject teacher = r.user();
        if (teacher == null || teacher.get("UserType").getAsInt() != 1) return MarkRoutes.baseData(null, "仅教师可查看学生进度");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject stu : students(r.server, r.param("CourseClassID"))) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("state", state(r.server, stu.get("UserID").getAsString(), r.param("PaperID")));
            info.put("stuID", stu.get("UserID").getAsString());
            info.put("stuName", stu.get("UserName").getAsString());
            list.add(info);
        }
        return MarkRoutes.baseData(list, "");
    }
}
