package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;

/**
 * Word training (com.zenreren.wordtrian, sub-system 624): login registration and logout (records "wordLogins"), the
 * exams with the user's mastered words and the finish date for each daily number, and plan creation (records
 * "wordPlans"), from standin/words.json. An exam of a membership product needs that membership (records "members").
 */
public final class WordTrainRoutes implements Routes {
    private final JsonObject seed = new JsonParser().parse(new InputStreamReader(
            WordTrainRoutes.class.getResourceAsStream("words.json"), StandardCharsets.UTF_8)).getAsJsonObject();

    @Override
    public void register(StandInServer.Router router) {
        router.post("api/WordTrain/AddLoginSysInfo", WordTrainRoutes::login);
        router.post("api/WordTrain/LogoutSysInfo", WordTrainRoutes::logout);
        router.get("api/WordTrain/GetCreateExamList", this::exams);
        router.post("api/WordTrain/CreatePlan", this::createPlan);
    }

    private static Object login(Request r) {
        if (r.server.user(r.param("UserID")) == null || r.param("SysID").isEmpty()) return EnglishRoutes.api(0, null);
        JsonObject record = r.body.getAsJsonObject().deepCopy();
        String loginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date());
        record.addProperty("LoginTime", loginTime);
        record.addProperty("LogoutTime", "");
        r.server.records("wordLogins").add(record);
        return EnglishRoutes.api(1, loginTime);
    }

    private static Object logout(Request r) {
        synchronized (r.server.records("wordLogins")) {
            for (JsonObject record : r.server.records("wordLogins")) {
                if (record.get("UserID").getAsString().equals(r.param("UserID")) && record.get("LoginTime").getAsString().equals(r.param("LoginTime"))
                        && record.get("LogoutTime").getAsString().isEmpty()) {
                    record.addProperty("LogoutTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    return EnglishRoutes.api(1, true);
                }
            }
        }
        return EnglishRoutes.api(0, false);
    }

    private static JsonObject find(Request r, String kind, String userId, String code) {
        synchronized (r.server.records(kind)) {
            for (JsonObject record : r.server.records(kind)) {
                if (record.get("UserID").getAsString().equals(userId) && record.get("ExamTypeCode").getAsString().equals(code)) return record;
            }
        }
        return null;
    }

    private Object exams(Request r) {
        String userId = r.param("UserID");
        if (r.server.user(userId) == null) return EnglishRoutes.api(0, null);
        JsonArray answer = new JsonArray();
        for (JsonElement item : seed.getAsJsonArray("exams")) {
            JsonObject exam = item.getAsJsonObject();
            String code = exam.get("ExamTypeCode").getAsString();
            int mastered = 0;
            for (JsonElement m : seed.getAsJsonArray("mastered")) {
                JsonObject o = m.getAsJsonObject();
                if (o.get("UserID").getAsString().equals(userId) && o.get("ExamTypeCode").getAsString().equals(code)) mastered = o.get("Count").getAsInt();
            }
            int left = exam.get("WordCount").getAsInt() - mastered;
            JsonObject plan = find(r, "wordPlans", userId, code);
            JsonObject row = new JsonObject();
            for (String key : new String[]{"ExamTypeCode", "ExamName", "WordCount"}) row.add(key, exam.get(key));
            row.addProperty("MustMaster", mastered);
            row.addProperty("NotMustMaster", left);
            row.addProperty("IsCreate", plan == null ? 0 : 1);
            row.add("StudyNumOneDay", plan == null ? seed.get("DefaultDailyNum") : plan.get("StudyNumOneDay"));
            JsonArray arrange = new JsonArray();
            for (JsonElement num : seed.getAsJsonArray("DailyNums")) {
                int n = num.getAsInt();
                JsonObject day = new JsonObject();
                day.addProperty("DayStudyNum", n);
                day.addProperty("CompleteDate", LocalDate.now().plusDays((left + n - 1) / n).toString());
                day.addProperty("DayTrainTimeLength", (n * seed.get("SecondsPerWord").getAsInt() + 59) / 60);
                arrange.add(day);
            }
            row.add("ExamTrainDailyArrangeList", arrange);
            answer.add(row);
        }
        return EnglishRoutes.api(1, answer);
    }

    private Object createPlan(Request r) {
        String userId = r.param("UserID");
        String code = r.param("ExamTypeCode");
        JsonObject exam = null;
        for (JsonElement item : seed.getAsJsonArray("exams")) {
            if (item.getAsJsonObject().get("ExamTypeCode").getAsString().equals(code)) exam = item.getAsJsonObject();
        }
        boolean dailyNum = false;
        for (JsonElement num : seed.getAsJsonArray("DailyNums")) dailyNum |= num.getAsString().equals(r.param("StudyNumOneDay"));
        if (r.server.user(userId) == null || exam == null || !dailyNum || find(r, "wordPlans", userId, code) != null
                || (exam.get("ProductType").getAsInt() > 0 && !member(r, userId, exam.get("ProductType").getAsInt()))) {
            return EnglishRoutes.api(0, false);
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("UserID", userId);
        plan.addProperty("ExamTypeCode", code);
        plan.addProperty("StudyNumOneDay", Integer.parseInt(r.param("StudyNumOneDay")));
        r.server.records("wordPlans").add(plan);
        return EnglishRoutes.api(1, true);
    }

    private static boolean member(Request r, String userId, int productType) {
        synchronized (r.server.records("members")) {
            for (JsonObject record : r.server.records("members")) {
                if (record.get("UserID").getAsString().equals(userId) && record.get("ProductType").getAsInt() == productType) return true;
            }
        }
        return false;
    }
}
