// Part of the stand-in server (see StandInServer): the main screen, i.e. the driver's messages
// (their types with counts on the home tab, and the full list) and the change of his phone number.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MainApi {
    static void register() {
        // 首页消息：该驾驶员有消息的各类型，含条数和最新一条的编号
        StandInServer.ROUTES.put("api/messageCenterTypeList", request -> {
            List<JsonObject> mine = messages(request.param("cardId"));
            JsonArray types = new JsonArray();
            for (JsonElement row : StandInServer.state.getAsJsonArray("messageTypes")) {
                JsonObject type = row.getAsJsonObject();
                int count = 0;
                JsonObject newest = null;
                for (JsonObject message : mine) {
                    if (message.get("msgtype").getAsInt() == type.get("msgType").getAsInt()) {
                        count++;
                        newest = newest == null ? message : newest;
                    }
                }
                if (count > 0) {
                    JsonObject item = type.deepCopy();
                    item.addProperty("count", count);
                    item.addProperty("msgId", newest.get("msgno").getAsInt());
                    types.add(item);
                }
            }
            request.ok(types);
        });
        // 通知消息：该驾驶员的全部消息，最新的在前
        StandInServer.ROUTES.put("api/getNewsList", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject message : messages(request.param("cardId"))) {
                JsonObject info = message.deepCopy();
                info.remove("receiver");
                JsonObject news = new JsonObject();
                news.addProperty("receiver", message.get("receiver").getAsString());
                news.add("info", info);
                list.add(news);
            }
            request.ok(list);
        });
        // 信息修改：手机号，之后的注册信息与登录都用新号码
        StandInServer.ROUTES.put("api/updateTel", request -> {
            String tel = request.param("tel");
            JsonObject user = StandInServer.find("payUsers", "idCard", String.valueOf(request.param("cardId")));
            if (user == null) {
                request.fail("未查询到您的注册信息");
            } else if (tel == null || !tel.matches("1[3-9]\\d{9}")) {
                request.fail("请输入正确的手机号");
            } else if (tel.equals(user.get("tel").getAsString())) {
                request.fail("新手机号与原手机号相同");
            } else {
                user.addProperty("tel", tel);
                JsonObject driver = StandInServer.find("drivers", "card_id", user.get("idCard").getAsString());
                if (driver != null) {
                    driver.addProperty("tel", tel);
                }
                request.ok(null);
            }
        });
    }

    /** The driver's messages, newest first. */
    private static List<JsonObject> messages(String cardId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement row : StandInServer.where("messages", "receiver", String.valueOf(cardId))) {
            mine.add(row.getAsJsonObject());
        }
        mine.sort((a, b) -> b.get("createtime").getAsString().compareTo(a.get("createtime").getAsString()));
        return mine;
    }
}
