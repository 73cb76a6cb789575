/*
 * Answers the platform's sign-in and lookup calls from the server's seed JSON, wrapping each
 * result as {StatusCode, Data}, with StatusCode 0 when there is no data. A sign-in finds the user
 * by LoginName alone, then stores a fresh random UUID token against the UserID in the server's
 * token map, and the token check looks in that map. The server time and the current term come from
 * this machine's clock.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/** The platform: sign-in, token check, the sub-systems' addresses, the term, and the server time. */
public final class LoginRoutes implements Routes {
    @Override
    public void register(StandInServer.Router router) {
        router.post("api/Login/Login", LoginRoutes::login);
        router.get("api/Login/TokenCheck", r -> platform(r.server.tokens.containsKey(r.param("Token")) ? 1 : 0));
        router.get("api/Platform/GetSubSystemsMainServerBySubjectID", LoginRoutes::subSystems);
        router.get("api/Platform/GetTerm", LoginRoutes::term);
        router.get("api/Public/GetServerTime", r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("Status", 1);
            answer.addProperty("Data", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return answer;
        });
    }

    static JsonObject platform(Object data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("StatusCode", data == null ? 0 : 1);
        answer.add("Data", new Gson().toJsonTree(data));
        return answer;
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement item : list) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) return item.getAsJsonObject();
        }
        return null;
    }

    private static Object login(Request r) {
        JsonObject user = find(r.server.seed.getAsJsonArray("users"), "LoginName", r.param("LoginName"));
        if (user == null) return platform(null);
        JsonObject school = r.server.seed.getAsJsonObject("school");
        JsonObject group = find(r.server.seed.getAsJsonArray("classes"), "ClassID",
                user.getAsJsonArray("ClassIDs").get(0).getAsString());
        String token = UUID.randomUUID().toString();
        r.server.tokens.put(token, user.get("UserID").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("Token", token);
        for (String key : new String[]{"UserID", "UserName", "UserType", "PhotoPath"}) data.add(key, user.get(key));
        for (String key : new String[]{"SchoolID", "SchoolName", "ProvinceID", "CityID"}) data.add(key, school.get(key));
        for (String key : new String[]{"StudyLevel", "GradeID", "GradeName", "GlobalGrade"}) data.add(key, group.get(key));
        data.add("GroupID", group.get("ClassID"));
        data.add("GroupName", group.get("ClassName"));
        data.add("HTestID", user.get("ExamType"));
        return platform(data);
    }

    /** The school's sub-systems among the asked sys IDs (and for the asked subject), all at this server's address (P41 and P47 under their prefix). */
    private static Object subSystems(Request r) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(r.param("Token").getBytes());
        String sign = new StringBuilder(String.format("%032x", new BigInteger(1, md5))).reverse().toString();
        JsonObject school = r.server.seed.getAsJsonObject("school");
        if (!sign.equals(r.param("Sign")) || !school.get("SchoolID").getAsString().equals(r.param("SchoolID"))) {
            return platform(null);
        }
        JsonArray answer = new JsonArray();
        for (String sysId : r.param("SysIDs").split(",")) {
            for (JsonElement item : school.getAsJsonArray("SubSystems")) {
                JsonObject system = item.getAsJsonObject();
                if (system.get("SysID").getAsString().equals(sysId)
                        && system.get("SubjectID").getAsString().contains(r.param("SubjectID"))) {
                    JsonObject entry = system.deepCopy();
                    entry.addProperty("WsSvrAddr", r.server.url + (StandInServer.PREFIXED.contains(sysId) ? sysId + "/" : ""));
                    answer.add(entry);
                }
            }
        }
        return platform(answer);
    }

    /** The school's latest term that has started. */
    private static Object term(Request r) {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonObject current = null;
        for (JsonElement item : r.server.seed.getAsJsonObject("school").getAsJsonArray("Terms")) {
            if (item.getAsJsonObject().get("Start").getAsString().compareTo(today) <= 0) current = item.getAsJsonObject();
        }
        return platform(current);
    }
}
