/*
 * Answers membership lookups as {code, message, data}; a user is a member of a product only where
 * the shared "members" records hold a matching entry.
 */
package standin;

import com.google.gson.JsonObject;

/** MarkService's calls (com.zenreren.znbkk.base), answered in its BaseData form {code, message, data}. */
public final class MarkRoutes implements Routes {
    @Override
    public void register(StandInServer.Router router) {
        router.get("api/Member/GetMemberInfo", MarkRoutes::memberInfo);
    }

    static JsonObject baseData(Object data, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", data == null ? 0 : 1);
        answer.addProperty("message", message);
        answer.add("data", new com.google.gson.Gson().toJsonTree(data));
        return answer;
    }

    /** The user's membership of one product: a member only where a test has made one (records "members"). */
    private static Object memberInfo(Request r) {
        String userId = r.param("userID");
        if (r.server.user(userId) == null) return baseData(null, "用户不存在");
        JsonObject info = new JsonObject();
        info.addProperty("ID", userId + "_" + r.param("productType"));
        info.addProperty("UserID", userId);
        info.addProperty("ProductType", Integer.parseInt(r.param("productType")));
        info.addProperty("IsMember", false);
        info.addProperty("ExpirationTime", "");
        synchronized (r.server.records("members")) {
            for (JsonObject record : r.server.records("members")) {
                if (record.get("UserID").getAsString().equals(userId)
                        && record.get("ProductType").getAsString().equals(r.param("productType"))) {
                    info.addProperty("IsMember", true);
                    info.add("ExpirationTime", record.get("ExpirationTime"));
                }
            }
        }
        return baseData(info, "");
    }
}
