package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Membership: every product of the seed's "vip" list, a member only where a test has made one (records "members") not yet expired. */
public final class VipRoutes implements Routes {
    @Override
    public void register(StandInServer.Router router) {
        router.get("api/Vip/GetMemberInfo", VipRoutes::memberInfo);
    }

    private static Object memberInfo(Request r) {
        String userId = r.param("UserID");
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", r.server.user(userId) == null ? 0 : 1);
        if (r.server.user(userId) == null) return answer;
        JsonArray data = new JsonArray();
        for (JsonElement product : r.server.seed.getAsJsonObject("vip").getAsJsonArray("Products")) {
            JsonObject member = null;
            synchronized (r.server.records("members")) {
                for (JsonObject record : r.server.records("members")) {
                    if (record.get("UserID").getAsString().equals(userId)
                            && record.get("ProductType").getAsInt() == product.getAsInt()) member = record;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("UserID", userId);
            item.add("ProductType", product);
            item.addProperty("IsMember", member != null
                    && member.get("ExpirationTime").getAsString().compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) >= 0);
            item.addProperty("ExpirationTime", member == null ? "" : member.get("ExpirationTime").getAsString());
            data.add(item);
        }
        answer.add("Data", data);
        return answer;
    }

    static void makeMember(StandInServer server, String userId) {
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.YEAR, 1);
        for (JsonElement product : server.seed.getAsJsonObject("vip").getAsJsonArray("Products")) {
            JsonObject record = new JsonObject();
            record.addProperty("UserID", userId);
            record.add("ProductType", product);
            record.addProperty("ExpirationTime", new SimpleDateFormat("yyyy-MM-dd").format(expiry.getTime()));
            server.records("members").add(record);
        }
    }
}
